/*
 * Order-creation response carrying amount, message, order_id, razorpay_key_id, receipt and an
 * integer status.
 */
package com.veltenix.gskonboard.model

data class OrderCreated(val amount: String, val message: String, val order_id: String, val razorpay_key_id: String, val receipt: String, val status: Int)
