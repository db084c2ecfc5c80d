/*
 * Serializable block made of a heading, two text fields, two mutable string lists and a closing
 * note.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class TrainingData(
    val heading:String,
    val t1:String,
    val t2:String,
    val data1:ArrayList<String>,
    val data2:ArrayList<String>,
    val note:String
): Serializable{
}
