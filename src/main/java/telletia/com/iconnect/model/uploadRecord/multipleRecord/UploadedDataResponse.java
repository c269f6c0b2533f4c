/*
 * Wraps the multi-record upload payload that Gson reads from the "data" key of a reply.
 */
package telletia.com.iconnect.model.uploadRecord.multipleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadedDataResponse {

    /**
     * Has no initializer, so a reply without "data" leaves this null and getData returns null.
     */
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
