/*
 * When the alert action runs, it closes Payments with result code 0 and the refused order's
 * message. It holds the Payments reference until then.
 */
package com.veltenix.gskonboard.view.activity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Alert action for a create-order response whose status is not 1. It finishes with code 0 and that
 * response's message. The handler stores the order before showing the alert, so getOrderCreated
 * does not throw here.
 */
public final class OrderRefusedAction extends Lambda implements Function0 {
    public final Payments payments;

    @Override
    public final Object invoke() {
        // The message is read when the action runs, from whatever order Payments holds at that
        // moment.
        this.payments.finishWithResult(0, this.payments.getOrderCreated().getMessage());
        return Unit.INSTANCE;
    }

    public OrderRefusedAction(Payments payments) {
        super(0);
        this.payments = payments;
    }
}
