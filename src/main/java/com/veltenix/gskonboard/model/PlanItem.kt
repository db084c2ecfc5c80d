/*
 * Serializable item whose id and type can be reassigned; value is typed Any, so it must itself be
 * Serializable at runtime for writing to succeed.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class PlanItem(
    var id: String?,
    var type: String,
    val gravity: String?,
    val color: String?,
    val value: Any
) : Serializable
