/*
 * One-shot navigation event telling whether the preferences form was filled.
 */
package com.zaltafen.signup.ui.preferences

sealed interface SignUpPreferencesSideEffect {

    data class NavigateNext(val preferencesFilled: Boolean) : SignUpPreferencesSideEffect
}
