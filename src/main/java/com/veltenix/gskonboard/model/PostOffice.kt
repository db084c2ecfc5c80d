/*
 * Serializable record holding a post office's name, circle, district and state strings.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class PostOffice(
    val Name: String,
    val Circle: String,
    val District: String,
    val State: String
) : Serializable
