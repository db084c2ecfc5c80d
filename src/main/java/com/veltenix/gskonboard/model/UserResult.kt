/*
 * Serializable response wrapping a non-null User together with an integer status and a message.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class UserResult(
    val status: Int,
    val message: String,
    val data: User
) : Serializable{
}
