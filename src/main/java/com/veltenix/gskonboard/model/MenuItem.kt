/*
 * Serializable tree node with a mutable icon; its child list is required and never null.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class MenuItem(
        val id: Int, val name: String, var icon: String, val data: ArrayList<MenuItem>) : Serializable
