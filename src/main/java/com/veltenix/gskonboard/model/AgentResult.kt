/*
 * Pairs optional AgentData with non-null err_msg and status strings.
 */
package com.veltenix.gskonboard.model

data class AgentResult(
    val data: AgentData?,
    val err_msg: String,
    val status: String
)
