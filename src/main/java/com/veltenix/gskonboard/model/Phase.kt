/*
 * Serializable record pairing a phase string with an accompanying text string.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class Phase(
    val phase: String,
    val text: String
): Serializable
