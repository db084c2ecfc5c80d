// Stand-in for com.razorpay.Checkout (Razorpay checkout), a billing service: it answers unpaid. open() reports a
// cancelled payment to the activity (its PaymentResultWithDataListener) on the main thread. Only a test's own call,
// payNextForTest, makes the next open() report a success with the payment id and signature the test gives, and
// failNextForTest a failure with the response it gives.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** Checkout.PAYMENT_CANCELED */
    public static final int PAYMENT_CANCELED = 0;
    /** Checkout.NETWORK_ERROR */
    public static final int NETWORK_ERROR = 2;
    private static final String CANCELLED_RESPONSE = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\","
            + "\"description\":\"Payment processing cancelled by user\",\"reason\":\"payment_cancelled\"}}";

    private static PaymentData nextPayment;
    private static String nextFailure;

    private String keyId;
    private int image;

    /** Test hook: the next open() reports this payment as a success. */
    public static synchronized void payNextForTest(String paymentId, String signature) {
        nextPayment = new PaymentData(paymentId, signature);
    }

    /** Test hook: the next open() reports a network failure with this response. */
    public static synchronized void failNextForTest(String response) {
        nextFailure = response;
    }

    // The stand-in keeps no checkout page and no user data: nothing to preload or clear.
    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * The key, image and options are ignored and no page is shown; Razorpay's checkout opens its
     * payment page from them.
     */
    public void open(Activity activity, JSONObject options) {
        // This throws ClassCastException for an activity without this listener; Razorpay also
        // accepts a PaymentResultListener.
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        PaymentData paid;
        String failure;
        synchronized (Checkout.class) {
            paid = nextPayment;
            nextPayment = null;
            failure = nextFailure;
            nextFailure = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null) {
                listener.onPaymentSuccess(paid.getPaymentId(), paid);
            } else if (failure != null) {
                listener.onPaymentError(NETWORK_ERROR, failure, new PaymentData(null, null));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, CANCELLED_RESPONSE, new PaymentData(null, null));
            }
        });
    }
}
