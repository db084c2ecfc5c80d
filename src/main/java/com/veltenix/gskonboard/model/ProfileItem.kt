package com.veltenix.gskonboard.model

import java.io.Serializable

/**
 * background is an Int while line_color and btn_color are Strings; every ProfileRow in data must
 * serialize.
 */
data class ProfileItem(
    val id: Int,
    val background: Int,
    val line_color: String,
    val btn_color: String,
    val name: String,
    val data: List<ProfileRow>
) : Serializable
