package ixmelia.com.iconnect.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of both sendotp and verifyotp.
 */
public class OTPResponse {

    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private OTPData data;

    public OTPData getData() {
        return data;
    }

}
