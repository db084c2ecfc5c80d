// Stand-in for com.razorpay.PaymentResultWithDataListener (Razorpay checkout): told how a checkout ended.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData data);

    void onPaymentError(int code, String response, PaymentData data);
}
