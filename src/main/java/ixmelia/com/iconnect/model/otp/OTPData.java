package ixmelia.com.iconnect.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data part of {@link OTPResponse}.
 */
public class OTPData {

    /**
     * The number the OTP was sent to or verified for. Null (or empty for sendotp) means the
     * request did not succeed.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getMobile() {
        return mobile;
    }

}
