/*
 * Holds nullable name, mobile and meet values for agent and tl.
 */
package com.veltenix.gskonboard.model

data class AgentData(
    val agent_google_meet: String?,
    val agent_mobile: String?,
    val agent_name: String?,

    val tl_google_meet: String?,
    val tl_mobile: String?,
    val tl_name: String?,
)
