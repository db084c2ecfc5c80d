/*
 * Immutable record of an email, name, phone and integer status, compared by value.
 */
package com.veltenix.gskonboard.model

data class RmDetails(
    val email: String,
    val name: String,
    val phone: String,
    val status: Int
)
