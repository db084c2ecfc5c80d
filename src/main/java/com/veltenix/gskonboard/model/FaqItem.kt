/*
 * Java-serializable question paired with a list of Value entries, compared by value.
 */
package com.veltenix.gskonboard.model

data class FaqItem(
    val question: String,
    val data: List<Value>
) : java.io.Serializable
