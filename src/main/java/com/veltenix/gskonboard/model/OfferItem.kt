/*
 * Serializable priced offer: name and color, with reguler, offer, discount, percent and final
 * amounts held as Doubles.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class OfferItem(val name:String, val color:String
                     , val reguler:Double, val offer: Double
                     , val discount:Double, val percent: Double, val final: Double): Serializable
