/*
 * Pairs an optional RmDetails payload, null when absent, with a message and integer status.
 */
package com.veltenix.gskonboard.model

data class RmResult(
    val data: RmDetails?,
    val message: String,
    val status: Int
)
