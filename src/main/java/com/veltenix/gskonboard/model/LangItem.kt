/*
 * Like Item but with a string id; Java-serializable and compared by value.
 */
package com.veltenix.gskonboard.model

data class LangItem(val id: String, val name: String) : java.io.Serializable
