package ixmelia.com.iconnect.model.uploadRecord.multipleRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One record the server reports as saved, identified by its phone number.
 */
public class UploadedRecord {

    @SerializedName("phone")
    @Expose
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

}
