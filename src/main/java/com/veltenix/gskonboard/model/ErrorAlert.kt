/*
 * Java-serializable pair of an integer status and a message, compared by value.
 */
package com.veltenix.gskonboard.model

data class ErrorAlert(
    val status: Int,
    val message: String
) : java.io.Serializable
