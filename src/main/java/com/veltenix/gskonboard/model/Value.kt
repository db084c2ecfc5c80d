/*
 * Type-tagged holder pairing a type string with a value of any kind, declared as Any.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class Value(
    val type: String,
    val value: Any
) : Serializable{
}
