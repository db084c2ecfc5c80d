/*
 * Java-serializable value pairing an integer id with a name, equal when both match.
 */
package com.veltenix.gskonboard.model

data class Item(val id: Int, val name: String) : java.io.Serializable
