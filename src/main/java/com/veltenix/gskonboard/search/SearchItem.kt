/*
 * Serializable search result; the Keep annotation stops code shrinking from removing it.
 */
package com.veltenix.gskonboard.search

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchItem(
    val id: String,
    val title: String,
    val text: String,
    val url: String
) : Serializable
