/*
 * Serializable record of four non-null strings: user id, name, email and mobile.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class RefItem(
    val user_id: String,
    val name: String,
    val email: String,
    val mobile: String
) : Serializable
