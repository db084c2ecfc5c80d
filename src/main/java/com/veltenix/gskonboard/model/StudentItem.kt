/*
 * Serializable item holding a required title and a video string that may be null.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class StudentItem(
    val title: String,
    val video: String?
) : Serializable{
}
