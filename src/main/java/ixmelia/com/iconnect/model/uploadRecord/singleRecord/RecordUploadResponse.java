/*
 * Gson wrapper that maps a response's top-level "data" object onto RecordUploadData; data stays
 * null when that key is absent.
 */
package ixmelia.com.iconnect.model.uploadRecord.singleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordUploadResponse {

    @SerializedName("data")
    @Expose
    private RecordUploadData data;

    public RecordUploadData getData() {
        return data;
    }

    public void setData(RecordUploadData data) {
        this.data = data;
    }

}
