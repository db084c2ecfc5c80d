/*
 * Java-serializable heading and text together with a mutable list of strings.
 */
package com.veltenix.gskonboard.model

data class GoalData(
    val heading: String, val text: String,
    val data: ArrayList<String>
) : java.io.Serializable
