/*
 * Java-serializable heading with three text strings, compared field by field.
 */
package com.veltenix.gskonboard.model

data class JobData(
    val heading: String, val t1: String, val t2: String, val t3: String
) : java.io.Serializable
