/*
 * The start and end stages of CV parsing, each holding the lowercase string that
 * SignUpCvParsingViewed reports.
 */
package com.zaltafen.signup.ui.events

enum class SignUpCvParsingType(val value: String) {
    Start("start"),
    End("end")
}
