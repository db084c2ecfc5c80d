/*
 * Holds a plan's order prices; coupon code and coupon price stay mutable, defaulting to empty and
 * zero.
 */
package com.veltenix.gskonboard.model

data class CreateOrder(
    val plan_name: String,
    val regular_price: Number,
    val offer_price: Number,
    val final_price: Number,
    val gst_amount: Number,
    val total_amout: Number,
    var coupon_code: String="",
    var coupon_price: Number=0

)
