/*
 * Declares the app's server calls as Retrofit suspend functions. Retrofit generates the
 * implementation, turns each annotated parameter into a form field, query value, path segment or
 * multipart part, and parses the body into the declared model. Many calls post to one
 * update-details path and differ only in the requesttype query value and the fields they send.
 * Each call returns the raw Response, so callers must check the HTTP status and a possibly null
 * body themselves. Null values for @Field and @Query parameters are left out of the request rather
 * than sent empty.
 */
package api

import com.veltenix.gskonboard.model.AgentResult
import com.veltenix.gskonboard.model.ApiResponse
import com.veltenix.gskonboard.model.AppVersion
import com.veltenix.gskonboard.model.CityState
import com.veltenix.gskonboard.model.CouponResult
import com.veltenix.gskonboard.model.CrmTraingResult
import com.veltenix.gskonboard.model.NotiResult
import com.veltenix.gskonboard.model.OfferResult
import com.veltenix.gskonboard.model.OrderCreated
import com.veltenix.gskonboard.model.ProfileImage
import com.veltenix.gskonboard.model.RefItem
import com.veltenix.gskonboard.model.RmResult
import com.veltenix.gskonboard.model.StudentResponse
import com.veltenix.gskonboard.model.UserResult
import com.veltenix.gskonboard.model.YoutubeArray

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints. Java callers pass a trailing Continuation, the Java form of these suspend
 * functions; they are called from coroutines and return Response<T>.
 */
interface ApiService {

    /**
     * Answers with a UserResult, while the OTP login answers with the generic ApiResponse, so the
     * two login paths read different models. A null argument is dropped from the form, so a call
     * with only an email still sends a valid body.
     */
    @FormUrlEncoded
    @POST("onboarding-app-email-login-url/")
    suspend fun loginWithEmail(@Field("email") email: String?, @Field("google_name") google_name: String?, @Field("utm_source") utm_source: String?): Response<UserResult>

    /**
     * The action field tells the server which OTP step this is. Because null fields are dropped, a
     * step can send only mobile and action and leave otp_to_verify and userid out.
     */
    @FormUrlEncoded
    @POST("onboarding-app-login-url/")
    suspend fun loginWithOtp(@Field("mobile") mobile: String?, @Field("action") action: String?, @Field("otp_to_verify") otp_to_verify: String?, @Field("userid") userid: String?): Response<ApiResponse>

    /**
     * This Cookie header is sent on this call only, in addition to the headers HeaderInterceptor
     * adds. A null key or value in the field map makes Retrofit throw.
     */
    @FormUrlEncoded
    @Headers(
            "Cookie: PHPSESSID=YOUR_SESSION_ID"
    )
    @POST("onboarding-app-email-verification/")
    suspend fun verifyEmail(@FieldMap params: HashMap<String, String>): Response<ApiResponse>

    /**
     * Many calls share this path and differ only in the requesttype query value and the fields
     * they send, so both must match what the server reads.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/?")
    suspend fun updateDetails(@Query("requesttype") requesttype: String?, @FieldMap params: HashMap<String, String>): Response<ApiResponse>

    /**
     * A null requesttype is left out of the URL entirely, and the server then gets no request
     * type, so the caller must always pass the one this path expects.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun updateGoal(@Query("requesttype") requesttype: String?, @Field("userid") userid: String?, @Field("gsk_goal") gsk_goal: String?): Response<ApiResponse>

    /**
     * Same shape as updateGoal, with gsk_step_status in place of gsk_goal; the status is sent as
     * the exact string given.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun updateStepStatus(@Query("requesttype") requesttype: String?, @Field("userid") userid: String?, @Field("gsk_step_status") gsk_step_status: String?): Response<ApiResponse>

    /**
     * This call sends user_id rather than userid; the field name is part of the server contract.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun updateLanguage(@Query("requesttype") requesttype: String?, @Field("user_id") user_id: String?, @Field("lang_code") lang_code: String?): Response<ApiResponse>

    /**
     * Unlike its neighbours, this call takes userid before requesttype, which matters to Java
     * callers that pass arguments by position.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getUserInfo(@Field("userid") userId: String?, @Query("requesttype") action: String?): Response<UserResult>

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getUserDetails(@Field("userid") userId: String?, @Field("device_token") deviceToken: String?, @Query("requesttype") action: String?): Response<UserResult>

    /**
     * The pincode goes into the URL path, URL-encoded by Retrofit; a null code throws.
     */
    @GET("api/pincode/{code}")
    suspend fun getCityState(@Path("code") code: String?): Response<CityState>

    /**
     * Sent as multipart, not as a form. Each map entry becomes a part named by its key, while
     * imageFile already carries its own part name and filename, so the caller must build it with
     * the name the server reads.
     */
    @Multipart
    @POST("onboarding-app-update-details-url/")
    suspend fun uploadProfileImage(@Query("requesttype") query: String?, @PartMap map: HashMap<String, RequestBody>, @Part imageFile: MultipartBody.Part): Response<ProfileImage>


    /**
     * Map values are sent as their toString() text; null keys or values make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("onboarding-app-razorpay-create-order-2-0/")
    suspend fun createOrder(@FieldMap params: HashMap<String, Any>): Response<OrderCreated>


    /**
     * Unlike createOrder, every value here must already be a string, and the answer is the generic
     * ApiResponse rather than an order model.
     */
    @FormUrlEncoded
    @POST("onboarding-app-razorpay-verify-order-payment/")
    suspend fun verifyPayment(@FieldMap params: HashMap<String, String>): Response<ApiResponse>

    /**
     * Shares its path and fields with getOffers. Only the requesttype and action values and the
     * parsed model differ, so those values must ask for a body that fits AgentResult.
     */
    @FormUrlEncoded
    @POST("onboarding-app-lead-board-api/")
    suspend fun getAgentLeads(@Query("requesttype") api_action: String?, @Field("userid") user_id: String?, @Field("action") function_call: String?): Response<AgentResult>

    /**
     * Same request shape as getAgentLeads; here the body is read as an OfferResult.
     */
    @FormUrlEncoded
    @POST("onboarding-app-lead-board-api/")
    suspend fun getOffers(@Query("requesttype") api_action: String?, @Field("userid") user_id: String?, @Field("action") function_call: String?): Response<OfferResult>

    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    suspend fun checkReferCode(@Query("requesttype") requesttype: String?, @Field("refer_code") refer_code: String?): Response<ApiResponse>

    /**
     * Same path as checkReferCode; only requesttype and the fields sent differ.
     */
    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    suspend fun setReferredBy(@Query("requesttype") query: String?, @Field("refer_by") referredBy: String?, @Field("user_id") userId: String?): Response<ApiResponse>

    /**
     * The request is built like updateDetails, but the body is parsed as a CouponResult.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun applyCoupon(@Query("requesttype") requesttype: String?, @FieldMap params: HashMap<String, String>): Response<CouponResult>


    /**
     * The response body is a bare JSON array, parsed straight into a list.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getStudents(@Query("requesttype") requesttype: String?, @Field("userid") userid: String?): Response<ArrayList<StudentResponse>>

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getRelationshipManager(@Query("requesttype") api_action: String?, @Field("user_id") user_id: String?): Response<RmResult>


    @FormUrlEncoded
    @POST("onboarding-refer-code-check/")
    suspend fun getReferrals(@Query("requesttype") requesttype: String?, @Field("user_id") user_id: String?): Response<ArrayList<RefItem>>


    /**
     * Takes no parameters and uses a path outside the onboarding paths above; it resolves against
     * the same base URL as every other call.
     */
    @GET("Home/app_course_api_data")
    suspend fun getCourseData(): Response<CrmTraingResult>

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getAppVersion(@Query("requesttype") action: String?, @Field("os") device: String?): Response<AppVersion>

    /**
     * rating is a string field, so the caller must turn a numeric rating into text; a null
     * suggestion is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun submitFeedback(@Query("requesttype") requestType: String?, @Field("userid") userid: String?, @Field("type") type: String?, @Field("rating") rating: String?, @Field("suggestion") suggestion: String?): Response<ApiResponse>

    @FormUrlEncoded
    @POST("onboarding-app-update-details-url/")
    suspend fun getNotifications(@Query("requesttype") requesttype: String?, @Field("userid") userid: String?): Response<NotiResult>

    /**
     * Both ints are sent as decimal text in the query string.
     */
    @GET("youtube-api-call-for-mobile/")
    suspend fun getYoutubeVideos(@Query("size") size: Int, @Query("item") item: Int): Response<YoutubeArray>

}
