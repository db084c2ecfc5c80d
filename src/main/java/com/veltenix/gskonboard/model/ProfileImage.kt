/*
 * Serializable result carrying an Int status, a message and a profile URL string.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ProfileImage(
    val status: Int,
    val message: String,
    val profile_url: String
): Serializable
