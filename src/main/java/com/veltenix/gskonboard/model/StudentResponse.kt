/*
 * Serializable grouping of StudentCourseItem entries under a single course_type string, in a
 * read-only list.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

data class StudentResponse(
    val course_type: String,
    val course_data: List<StudentCourseItem>
): Serializable{
}
