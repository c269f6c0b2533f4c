/*
 * Declares the Retrofit REST calls the app makes, each returning an RxJava Observable so callers
 * can choose threads and chain results, with the request made when the Observable is subscribed.
 * Three GETs fetch the city, skill and user lists, and five POSTs send a JSON body to send and
 * verify an OTP, register one record or a batch of records, and log in.
 */
package ixmelia.com.iconnect.network;

import ixmelia.com.iconnect.model.citylist.CityDataRoot;
import ixmelia.com.iconnect.model.login.LoginResponse;
import ixmelia.com.iconnect.model.login.SendLoginCred;
import ixmelia.com.iconnect.model.otp.OTPResponse;
import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.model.otp.SendOTPVerifyDetail;
import ixmelia.com.iconnect.model.skills.SkillResponse;
import ixmelia.com.iconnect.model.uploadRecord.SendRecord;
import ixmelia.com.iconnect.model.uploadRecord.multipleRecord.UploadedDataResponse;
import ixmelia.com.iconnect.model.uploadRecord.singleRecord.RecordUploadResponse;
import ixmelia.com.iconnect.model.usersList.UsersDataRoot;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface ApiServices {

    @GET("cities")
    Observable<CityDataRoot> getCityList();

    @GET("skills")
    Observable<SkillResponse>getSkills();

    @GET("users")
    Observable<UsersDataRoot> getUsersList();

    @POST("sendotp")
    Observable<OTPResponse> sendOtp(@Body SendMobileNumber mobileNumber);

    @POST("verifyotp")
    Observable<OTPResponse> verifyOTP(@Body SendOTPVerifyDetail verifyDetail);

    @POST("register")
    Observable<RecordUploadResponse> uploadRecord(@Body SendRecord sendRecord);

    /**
     * Sends the list as one JSON array body, so one request carries a whole batch of records.
     */
    @POST("multipleregister")
    Observable<UploadedDataResponse> uploadeMultiRecord(@Body List<SendRecord> records);

    @POST("login")
    Observable<LoginResponse> userLogin(@Body SendLoginCred loginCred);


}
