/*
 * Serializable entry combining an Int rating with icon, name and content strings.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ReviewItem(
    val rating: Int,
    val icon: String,
    val name: String,
    val content: String
) : Serializable
