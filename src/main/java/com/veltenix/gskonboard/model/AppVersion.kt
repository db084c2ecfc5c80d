/*
 * Holds an integer code and a name string for a version.
 */
package com.veltenix.gskonboard.model

data class AppVersion(val code: Int, val name: String)
