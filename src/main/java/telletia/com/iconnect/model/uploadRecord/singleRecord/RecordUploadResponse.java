/*
 * Wraps the single-record upload result that Gson reads from the "data" key of a reply.
 */
package telletia.com.iconnect.model.uploadRecord.singleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordUploadResponse {

    /**
     * Has no initializer, so a reply without "data" leaves this null and getData returns null.
     */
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
