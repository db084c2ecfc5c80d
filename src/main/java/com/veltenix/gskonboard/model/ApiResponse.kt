/*
 * Serializable pair of an integer status and a message string.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ApiResponse(
    val status: Int,
    val message: String
) :Serializable
