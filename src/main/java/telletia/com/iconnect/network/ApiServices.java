/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable that performs
 * the request when subscribed. POST methods send their argument as the request body, and GET
 * methods take no parameters. Paths are relative to the base URL the client is built with.
 */
package telletia.com.iconnect.network;

import telletia.com.iconnect.model.citylist.CityDataRoot;
import telletia.com.iconnect.model.login.LoginResponse;
import telletia.com.iconnect.model.login.SendLoginCred;
import telletia.com.iconnect.model.otp.OTPResponse;
import telletia.com.iconnect.model.otp.SendMobileNumber;
import telletia.com.iconnect.model.otp.SendOTPVerifyDetail;
import telletia.com.iconnect.model.skills.SkillResponse;
import telletia.com.iconnect.model.uploadRecord.SendRecord;
import telletia.com.iconnect.model.uploadRecord.multipleRecord.UploadedDataResponse;
import telletia.com.iconnect.model.uploadRecord.singleRecord.RecordUploadResponse;
import telletia.com.iconnect.model.usersList.UsersDataRoot;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface ApiServices {

    @POST("register")
    Observable<RecordUploadResponse> uploadRecord(@Body SendRecord sendRecord);

    /**
     * Posts the whole batch as one array body; the upload presenter reads the returned records'
     * mobile numbers to mark local rows as uploaded.
     */
    @POST("multipleregister")
    Observable<UploadedDataResponse> uploadeMultiRecord(@Body List<SendRecord> sendRecord);

    @POST("sendotp")
    Observable<OTPResponse> sendOtp(@Body SendMobileNumber mobile);

    @POST("verifyotp")
    Observable<OTPResponse> verifyOTP(@Body SendOTPVerifyDetail verifyDetail);

    @POST("login")
    Observable<LoginResponse> userLogin(@Body SendLoginCred loginCred);

    @GET("cities")
    Observable<CityDataRoot> getCityList();

    @GET("skills")
    Observable<SkillResponse> getSkills();

    @GET("users")
    Observable<UsersDataRoot> getUsersList();
}
