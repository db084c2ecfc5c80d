/*
 * Pairs a status code and message with the full list of courses.
 */
package com.veltenix.gskonboard.model

import java.util.ArrayList

data class CrmTraingResult(val status:Int,val message:String,val course_full_data:ArrayList<CrmTraingItem>)
