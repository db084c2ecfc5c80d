/*
 * Pairs a Status code with a message; @Keep stops code shrinking from stripping this class.
 */
package com.veltenix.gskonboard.model

import androidx.annotation.Keep

@Keep
data class DownloadResult(
    val code: Status,
    val message: String
)
