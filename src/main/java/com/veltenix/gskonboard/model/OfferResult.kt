/*
 * Offer response holding a string status, err_msg and a nullable list of OfferRow entries.
 */
package com.veltenix.gskonboard.model

data class OfferResult(val status: String,  val err_msg:String, val data: List<OfferRow>?)
