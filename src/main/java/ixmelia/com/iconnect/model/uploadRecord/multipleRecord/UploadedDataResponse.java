/*
 * Gson wrapper that maps a response's top-level "data" object onto UploadedData; data stays null
 * when that key is absent.
 */
package ixmelia.com.iconnect.model.uploadRecord.multipleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadedDataResponse {

    @SerializedName("data")
    @Expose
    private UploadedData data;

    public UploadedData getData() {
        return data;
    }

    public void setData(UploadedData data) {
        this.data = data;
    }


}
