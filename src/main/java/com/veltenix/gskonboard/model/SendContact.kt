/*
 * Serializable bundle tying one user_id string to a mutable list of ContactItem entries.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class SendContact(
    val user_id: String,
    val data: ArrayList<ContactItem>
) : Serializable
