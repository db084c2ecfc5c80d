/*
 * Builds Retrofit-backed ApiService instances over a shared OkHttp setup and turns request
 * failures into user-facing ErrorAlert values. Both service factories pass their base URL through
 * hostUrl, so the gsk.api.url system property can redirect the host. They then attach a client
 * from createHttpClient, which carries the one static logging interceptor plus a
 * HeaderInterceptor. toErrorAlert maps exception types to messages by testing them in a fixed
 * order.
 */
package api;

import android.util.Log;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.utils.CommonUtilsKt;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * One interceptor instance, set to BASIC level in the static block, is shared by every client
     * that createHttpClient builds.
     */
    public static final HttpLoggingInterceptor loggingInterceptor;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor = interceptor;
    }

    /**
     * The setting "gsk.api.url" (a system property, e.g. http://127.0.0.1:8080) points every host
     * the app calls at that server; unset, the URLs stay as the code names them.
     */
    public static String hostUrl(String url) {
        String base = System.getProperty("gsk.api.url");
        return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
    }

    public static ErrorAlert toErrorAlert(Throwable e){
        ErrorAlert alert;
        // Checks run in order and the first match wins, and a subclass of a listed type takes that
        // branch. Code 0 marks the named categories and code 1 marks the fallback.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException)
            alert = new ErrorAlert(0,"Timeout Error");
        else if (e instanceof CertPathValidatorException || e instanceof SSLHandshakeException)
            alert = new ErrorAlert(0,"Trust anchor for certification path not found");
        else if (e instanceof NullPointerException)
            alert = new ErrorAlert(0,"Something went wrong, please try again");
        else if (e instanceof JsonParseException)
            alert = new ErrorAlert(0,"Response Parsing error");
        else if (e instanceof MalformedJsonException)
            alert = new ErrorAlert(0,"Response Json body error");
        else {
            // Every other exception, including a plain IOException from a lost connection, gets
            // the localized internet_error string, so CommonUtilsKt.application must be set before
            // the first call.
            String msg = CommonUtilsKt.application.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(msg,"application.getString(R.string.internet_error)");
             alert = new ErrorAlert(1,msg);
        }

        // Logged for every input, whichever branch built the alert.
        Log.e("AppLog","ApiError: "+e.getLocalizedMessage());

        return alert;
    }

     /**
      * Behaves like createService with a fixed host; each call builds a new client and a new
      * Retrofit instance.
      */
     public static ApiService createDefaultService(){

         OkHttpClient client = createHttpClient();
         Retrofit retrofitUrl = new Retrofit.Builder()
                 .baseUrl(hostUrl("https://service.example"))
                 .client(client)
                 .addConverterFactory(GsonConverterFactory.create(new Gson()))
                 .build();
         ApiService apiService = retrofitUrl.create(ApiService.class);
         Intrinsics.checkNotNullExpressionValue(apiService,"retrofitUrl");
         return apiService;
     }

    public static ApiService createService(String baseUrl){

        OkHttpClient client = createHttpClient();
        Retrofit retrofitUrl = new Retrofit.Builder()
                .baseUrl(hostUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        ApiService apiService = retrofitUrl.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(apiService,"retrofitUrl");
        return apiService;
    }

    /**
     * Each call returns a separate client whose connect, read and write limits are 60 seconds
     * each. Interceptors run in the order added, so the logging interceptor sees each request
     * before HeaderInterceptor adds its headers.
     */
    public static OkHttpClient createHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // three timeouts, in SECONDS
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.writeTimeout(60, unit);
        builder.addInterceptor(loggingInterceptor)
                .addInterceptor(new HeaderInterceptor());
        // leave this builder option unset
        builder.cache(null);
        return builder.build();
    }

}
