/*
 * Serializable menu tree node; data holds child Menus, and the two-argument constructor leaves it
 * null.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class Menu(
        val id: Int, val name: String, val data: java.util.ArrayList<Menu>?) : Serializable {
    constructor(id: Int, name: String) : this(id, name, null)
}
