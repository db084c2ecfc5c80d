/*
 * Serializable pair of integer id and integer icon values.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class AwardItem(
    val id: Int,
    val icon: Int
) : Serializable
