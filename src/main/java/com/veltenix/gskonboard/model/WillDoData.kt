/*
 * Serializable holder for a heading, two text fields, a string list and a Phase list.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class WillDoData(
        val heading: String,
        val t1: String,
        val t2: String,
        val data: ArrayList<String>,
        val phase: ArrayList<Phase>
) : Serializable
