package ixmelia.com.iconnect.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for sendotp, carrying only the mobile number.
 */
public class SendMobileNumber {

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public SendMobileNumber(String mobile) {
        this.mobile = mobile;
    }

}
