/*
 * Serializable pair of a course title and a video string, neither of them nullable.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class StudentCourseItem(
    val course_title: String,
    val course_video: String
) : Serializable{
}
