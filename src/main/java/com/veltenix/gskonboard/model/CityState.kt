/*
 * Serializable record of Message, Status and a list of PostOffice entries.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class CityState(val Message: String, val Status: String, val PostOffice: List<PostOffice>) :
    Serializable
