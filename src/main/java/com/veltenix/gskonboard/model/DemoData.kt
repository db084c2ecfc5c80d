/*
 * Bundles a heading, five text strings, two reg strings and a mutable string list into one
 * Java-serializable value.
 */
package com.veltenix.gskonboard.model

data class DemoData(
    val heading: String, val t1: String, val t2: String,
    val data: ArrayList<String>, val t3: String, val t4: String, val t5: String,
    val reg_hi: String, val reg_en: String
) : java.io.Serializable
