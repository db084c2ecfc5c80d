/*
 * Recursive tree node: an id and name plus a list of child SubServiceItem nodes.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class SubServiceItem(
    val id: Int,
    val name: String,
    val data: ArrayList<SubServiceItem>
) : Serializable
