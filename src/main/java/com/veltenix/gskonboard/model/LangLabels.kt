/*
 * Holds one display string per interface label key in an immutable value object, each property a
 * non-null String, and implements java.io.Serializable so a whole label set can pass through Java
 * serialization as a single object.
 */
package com.veltenix.gskonboard.model

import java.io.Serializable

/**
 * Every constructor parameter is required and non-null, so a label set can only be built once each
 * text is known. Declaration order also fixes the generated component functions, so positional
 * calls or destructuring shift silently if a property is inserted mid-list, while named arguments
 * do not. As a data class, copy can change one label and equality compares every text.
 */
data class LangLabels(val add_contact: String, val added_in_cart: String, val application: String, val assigned: String, val award_recong: String,
                                val busi_proposal: String, val cal_income: String, val cancel: String, val cart_empty: String, val change_plan: String,
                                val chat_expert: String, val choose_lang: String, val choose_plan: String, val click_chat: String, val comi_chart: String,
                                val contact: String, val download: String, val edit: String, val edit_profile: String, val email_id: String,
                                val expert_name: String, val faq: String, val get_social: String, val google_meet: String, val gst_expert: String,
                                val gst_expert_details: String, val income_potential: String, val landline_no: String, val language: String, val login: String,
                                val login_again: String, val logout: String, val logout_msg: String, val member_plan: String, val mobile_no: String,
                                val my_cart: String, val na: String, val name: String, val next: String, val not_assigned: String, val not_assigning_ex: String,
                                val not_assigning_rm: String, val notification: String, val offer: String, val offers: String, val personal_assistant: String,
                                val previous: String, val profile: String, val reviews: String, val services: String, val summary: String, val supervisor_details: String,
                                val view_cart: String, val add_to_cart: String, val added_to_cart: String, val plan: String, val original_pricing: String,
                                val discount: String, val final_pricing: String, val warning: String, val session_error: String,
                                val session_storing_error: String, val somthing_went_wrong_alert: String) : Serializable
