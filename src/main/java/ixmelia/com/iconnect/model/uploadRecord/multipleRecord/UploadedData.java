/*
 * Gson model holding the "records" list of a response; the list starts empty, so getRecords
 * returns an empty list rather than null when the key is absent.
 */
package ixmelia.com.iconnect.model.uploadRecord.multipleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadedData {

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
