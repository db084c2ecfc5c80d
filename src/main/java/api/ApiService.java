package api;

import com.veltenix.gskonboard.model.AgentResult;
import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.model.AppVersion;
import com.veltenix.gskonboard.model.CityState;
import com.veltenix.gskonboard.model.CouponResult;
import com.veltenix.gskonboard.model.CrmTraingResult;
import com.veltenix.gskonboard.model.NotiResult;
import com.veltenix.gskonboard.model.OfferResult;
import com.veltenix.gskonboard.model.OrderCreated;
import com.veltenix.gskonboard.model.ProfileImage;
import com.veltenix.gskonboard.model.RefItem;
import com.veltenix.gskonboard.model.RmResult;
import com.veltenix.gskonboard.model.StudentResponse;
import com.veltenix.gskonboard.model.UserResult;
import com.veltenix.gskonboard.model.YoutubeArray;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;

import net.body.MultipartBody;
import net.body.RequestBody;

import ob.Response;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. The trailing Continuation is the Java form of a Kotlin suspend function, so
 * these are called from coroutines and return Response<T>.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("onboarding-app-email-login-url/")
    Object loginWithEmail(@Field("email") String email, @Field("google_name") String google_name, @Field("utm_source") String utm_source, Continuation<? super Response<UserResult>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-login-url/")
    Object loginWithOtp(@Field("mobile") String mobile, @Field("action") String action,
                        @Field("otp_to_verify") String otp_to_verify, @Field("userid") String userid, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * This Cookie header is sent on this call only, in addition to the headers HeaderInterceptor
     * adds. A null key or value in the field map makes Retrofit throw.
     */
    @FormUrlEncoded
    @Headers({
            "Cookie: PHPSESSID=YOUR_SESSION_ID"
    })
    @POST("onboarding-app-email-verification/")
    Object verifyEmail(@FieldMap HashMap<String, String> params,
                       Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Many calls share this path and differ only in the requesttype query value and the fields
     * they send, so both must match what the server reads.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/?")
    Object updateDetails(@Query("requesttype") String requesttype, @FieldMap HashMap<String,String> params, Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object updateGoal(@Query("requesttype") String requesttype, @Field("userid") String userid,
                      @Field("gsk_goal") String gsk_goal, Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object updateStepStatus(@Query("requesttype") String requesttype, @Field("userid") String userid,
                            @Field("gsk_step_status") String gsk_step_status, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * This call sends user_id rather than userid; the field name is part of the server contract.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object updateLanguage(@Query("requesttype") String requesttype, @Field("user_id") String user_id,
                          @Field("lang_code") String lang_code, Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getUserInfo(@Field("userid") String userid, @Query("requesttype") String reqtype, Continuation<? super Response<UserResult>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getUserDetails(@Field("userid") String userid,@Field("device_token") String device_token, @Query("requesttype") String reqtype, Continuation<? super Response<UserResult>> continuation);

    /**
     * The pincode goes into the URL path, URL-encoded by Retrofit; a null code throws.
     */
    @GET("api/pincode/{code}")
    Object getCityState(@Path("code") String code, Continuation<? super Response<CityState>> continuation);

    @Multipart
    @POST("onboarding-app-update-details-url/")
    Object uploadProfileImage(@Query("requesttype") String requesttype, @PartMap() HashMap<String, RequestBody> partMap,
                              @Part MultipartBody.Part file, Continuation<? super Response<ProfileImage>> continuation);


    /**
     * Map values are sent as their toString() text; null keys or values make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("onboarding-app-razorpay-create-order-2-0/")
    Object createOrder(@FieldMap HashMap<String, Object> params,
                       Continuation<? super Response<OrderCreated>> continuation);


    @FormUrlEncoded
    @POST("onboarding-app-razorpay-verify-order-payment/")
    Object verifyPayment(@FieldMap HashMap<String,String> params,
                         Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-lead-board-api/")
    Object getAgentLeads(@Query("requesttype") String requesttype, @Field("userid") String userid, @Field("action") String action, Continuation<? super Response<AgentResult>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-lead-board-api/")
    Object getOffers(@Query("requesttype") String requesttype, @Field("userid") String userid, @Field("action") String action, Continuation<? super Response<OfferResult>> continuation);

    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    Object checkReferCode(@Query("requesttype") String requesttype, @Field("refer_code") String refer_code,
                          Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Same path as checkReferCode; only requesttype and the fields sent differ.
     */
    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    Object setReferredBy(@Query("requesttype") String requesttype, @Field("refer_by") String refer_by, @Field("user_id") String user_id,
                         Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object applyCoupon(@Query("requesttype") String requesttype, @FieldMap HashMap<String, String> params,
                       Continuation<? super Response<CouponResult>> continuation);


    /**
     * The response body is a bare JSON array, parsed straight into a list.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getStudents(@Query("requesttype") String requesttype, @Field("userid") String userid, Continuation<? super Response<ArrayList<StudentResponse>>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getRelationshipManager(@Query("requesttype") String requesttype, @Field("user_id") String user_id, Continuation<? super Response<RmResult>> continuation);


    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    Object getReferrals(@Query("requesttype") String requesttype, @Field("user_id") String user_id, Continuation<? super Response<ArrayList<RefItem>>> continuation);


    @GET("Home/app_course_api_data")
    Object getCourseData(Continuation<? super Response<CrmTraingResult>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getAppVersion(@Query("requesttype") String requesttype, @Field("os") String os,
                         Continuation<? super Response<AppVersion>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object submitFeedback(@Query("requesttype") String requestType, @Field("userid") String userid,
                          @Field("type") String type, @Field("rating") String rating,
                          @Field("suggestion") String suggestion,
                          Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    Object getNotifications(@Query("requesttype") String requesttype, @Field("userid") String userid, Continuation<? super Response<NotiResult>> continuation);

    /**
     * Both ints are sent as decimal text in the query string.
     */
    @GET("youtube-api-call-for-mobile/")
    Object getYoutubeVideos(@Query("size") int size, @Query("item") int item,
                            Continuation<? super Response<YoutubeArray>> continuation);

}
