/*
 * Serializable notification record in which every field, including created_date, is held as a
 * String.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class NotiItem(
        val noti_title: String, val noti_body: String, val noti_type: String, val noti_web_url: String,
        val noti_image: String, val created_date: String) : Serializable
