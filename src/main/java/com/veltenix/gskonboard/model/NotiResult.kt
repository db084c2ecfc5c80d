/*
 * Response wrapper pairing an integer status and a message with a list of NotiItem records.
 */
package com.veltenix.gskonboard.model

data class NotiResult(val status: Int, val message: String, val data: ArrayList<NotiItem>)
