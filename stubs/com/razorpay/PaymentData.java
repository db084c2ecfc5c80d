// Stand-in for com.razorpay.PaymentData (Razorpay checkout): the payment id and signature a checkout ended with.
package com.razorpay;

public class PaymentData {
    private final String paymentId;
    private final String signature;

    public PaymentData(String paymentId, String signature) {
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
