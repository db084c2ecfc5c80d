package com.veltenix.gskonboard.model

import java.io.Serializable

/**
 * icon is held as a String here, unlike the Int icon in ProfileRow.
 */
data class PayItem(
    val name: String,
    val icon: String
) : Serializable
