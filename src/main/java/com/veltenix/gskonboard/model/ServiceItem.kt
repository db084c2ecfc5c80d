/*
 * Serializable service entry with a reassignable icon, an optional text1, and a list of
 * SubServiceItem children.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class ServiceItem(
    val id: Int,
    var icon: String,
    val name: String,
    val text1: String?,
    val data: ArrayList<SubServiceItem>
) : Serializable
