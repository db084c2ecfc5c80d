/*
 * A contact: name, three phone numbers, nullable email, Int color; Java-serializable.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ContactItem(val name: String, val mobile: String, val alt_mobile_1: String, val alt_mobile_2: String, val email: String?,val color:Int) :
    Serializable
