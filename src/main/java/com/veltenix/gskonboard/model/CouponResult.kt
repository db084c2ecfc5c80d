/*
 * Pairs a status code and message with a list of coupons.
 */
package com.veltenix.gskonboard.model

import java.util.ArrayList

data class CouponResult(val status:Int,val message:String,val data:ArrayList<CouponItem>)
