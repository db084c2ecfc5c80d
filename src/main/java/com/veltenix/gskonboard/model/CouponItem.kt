/*
 * Describes one coupon for a plan; its expiry date may be null.
 */
package com.veltenix.gskonboard.model

data class CouponItem(
    val coupon_name: String,
    val coupon_type: String,
    val coupon_amount: Double,
    val coupon_expiry_date: String?,
    val plan_name: String
)
