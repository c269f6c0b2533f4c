/*
 * Holds the list of uploaded records that Gson fills from the "records" key of a JSON reply.
 */
package telletia.com.iconnect.model.uploadRecord.multipleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadedData {

    /**
     * Starts as an empty list, so a reply without "records" leaves getRecords returning an empty
     * list rather than null.
     */
    @SerializedName("records")
    @Expose
    private List<UploadedRecord> records = new ArrayList<>();


    public List<UploadedRecord> getRecords() {
        return records;
    }

    public void setRecords(List<UploadedRecord> records) {
        this.records = records;
    }
}
