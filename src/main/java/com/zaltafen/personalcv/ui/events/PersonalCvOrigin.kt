/*
 * Where the CV flow was entered from, with each origin's analytics string.
 */
package com.zaltafen.personalcv.ui.events

enum class PersonalCvOrigin(val value: String) {
    CV("cv"),
    APPLICATION("application"),
    SIGNUP("signUp"),
    SIGNUP_PERSONA_DATA("signUp_personal_data")
}
