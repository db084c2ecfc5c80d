/*
 * One offer row of strings, where offer alone may be null, unlike plan and regular.
 */
package com.veltenix.gskonboard.model

data class OfferRow(val color:String,val offer:String?,val plan: String,val regular:String)
