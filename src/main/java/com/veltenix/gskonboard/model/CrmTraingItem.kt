/*
 * Holds one course title with English and Hindi registration links and English and Hindi video
 * links.
 */
package com.veltenix.gskonboard.model

data class CrmTraingItem(val course_title:String,
                         val register_url_english:String,
                         val register_url_hindi:String,
                         val video_url_english:String,
                         val video_url_hindi:String)
