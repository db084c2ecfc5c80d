package api;

import android.util.Log;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

import f9.Gson;

import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.internal.Intrinsics;

import lb.LoggingInterceptor;

import m9.JsonBodyException;

import net.body.OkHttpClient;

import ob.Retrofit;

import app.utils.CommonUtilsKt;

import pb.GsonConverterFactory;

/**
 * Builds ApiService instances. Each call creates its own OkHttpClient, but all of them share one
 * logging interceptor.
 */
public final class ApiClient {
    /**
     * Shared by every client built here, so changing its level affects all of them at once.
     */
    public static final LoggingInterceptor loggingInterceptor;

    static {
        LoggingInterceptor interceptor = new LoggingInterceptor(0);
        interceptor.level = 1;
        loggingInterceptor = interceptor;
    }

    /**
     * Maps a failed call's exception to an alert. Anything not matched, including other
     * IOExceptions, falls to the last branch, the only one passing true and the localized
     * internet-error text.
     */
    public static ErrorAlert toErrorAlert(Throwable e){
        ErrorAlert alert;
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException)
            alert = new ErrorAlert(false,"Timeout Error");
        else if (e instanceof CertPathValidatorException || e instanceof SSLHandshakeException)
            alert = new ErrorAlert(false,"Trust anchor for certification path not found");
        else if (e instanceof NullPointerException)
            alert = new ErrorAlert(false,"Something went wrong, please try again");
        else if (e instanceof f9.r_2)
            alert = new ErrorAlert(false,"Response Parsing error");
        else if (e instanceof JsonBodyException)
            alert = new ErrorAlert(false,"Response Json body error");
        else {
            String msg = CommonUtilsKt.application.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(msg,"application.getString(R.string.internet_error)");
             alert = new ErrorAlert(true,msg);
        }

        // Logged for every mapped error, whichever branch was taken.
        Log.e("AppLog","ApiError: "+e.getLocalizedMessage());

        return alert;
    }

     /**
      * Uses the fixed default host; createService takes any base URL for the same endpoints.
      */
     public static ApiService createDefaultService(){

         OkHttpClient client = createHttpClient();
         Retrofit retrofitUrl = new Retrofit.Builder()
                 .baseUrl("https://service.example")
                 .client(client)
                 .addConverterFactory(new GsonConverterFactory(new Gson()))
                 .build();
         ApiService apiService = retrofitUrl.create(ApiService.class);
         Intrinsics.checkNotNullExpressionValue(apiService,"retrofitUrl");
         return apiService;
     }

    /**
     * ApiService paths are relative, so a base URL with a path must end in '/'; Retrofit rejects
     * it otherwise.
     */
    public static ApiService createService(String baseUrl){

        OkHttpClient client = createHttpClient();
        Retrofit retrofitUrl = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .build();
        ApiService apiService = retrofitUrl.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(apiService,"retrofitUrl");
        return apiService;
    }

    public static OkHttpClient createHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // three timeouts, each computed from SECONDS by the helper
        builder.s = za.c_2.b(unit);
        builder.t = za.c_2.b(unit);
        builder.u = za.c_2.b(unit);
        // Interceptors run in the order added, so the logging interceptor sees each request before
        // HeaderInterceptor adds its headers.
        builder.addInterceptor(loggingInterceptor)
                .addInterceptor(new HeaderInterceptor());
        // leave this builder option unset
        builder.k = null;
        return builder.build();
    }

}
