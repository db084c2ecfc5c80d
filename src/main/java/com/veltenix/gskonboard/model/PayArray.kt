/*
 * Serializable named group holding a mutable ArrayList of PayItem entries.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class PayArray(
    val name: String,
    val data: ArrayList<PayItem>,
): Serializable
