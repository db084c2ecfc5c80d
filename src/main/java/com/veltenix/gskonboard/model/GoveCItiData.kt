/*
 * Holds a heading, pairs h1/t1 and h2/t2, lists data1 and data2, a note and four more strings, all
 * Java-serializable.
 */
package com.veltenix.gskonboard.model

data class GoveCItiData(
    val heading: String, val h1: String, val t1: String, val h2: String, val t2: String,
    val data1: ArrayList<String>, val data2: ArrayList<String>, val note: String,
    val g2c_hi: String, val g2c_en: String, val watch_hi: String, val watch_en: String
) : java.io.Serializable
