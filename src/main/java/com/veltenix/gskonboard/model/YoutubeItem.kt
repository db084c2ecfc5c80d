/*
 * Plain data for one YouTube video entry; its image URL may be null.
 */
package com.veltenix.gskonboard.model

data class YoutubeItem(
    val id: String,
    val videoId: String,
    val image_url: String?,
    val title: String,
    val publishedAt: String,
)
