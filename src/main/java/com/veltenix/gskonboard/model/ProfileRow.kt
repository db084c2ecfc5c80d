/*
 * Serializable row with an Int id and icon; only value may be null.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ProfileRow(
    val id: Int,
    val icon: Int,
    val name: String,
    val value: String?
) : Serializable
