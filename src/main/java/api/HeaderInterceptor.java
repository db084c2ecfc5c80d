/*
 * Adds fixed app, API-version and OS headers, plus device name and id from CommonUtilsKt, to every
 * outgoing request before passing it down the chain. addHeader appends rather than replaces, so a
 * request that already has one of these names ends up with two values.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.utils.CommonUtilsKt;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain it) throws IOException {

       Request req = it.request();
       req = req.newBuilder()
            .addHeader("app-key", "YOUR_APP_KEY")
            .addHeader("api-ver", "1.2")
            .addHeader("os","android")
            .addHeader("device-name", CommonUtilsKt.deviceInfo)
            .addHeader("device-id", CommonUtilsKt.deviceId)
            .build();


        return it.proceed(req);
    }

}
