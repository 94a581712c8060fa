/*
 * One-shot events the personal-data screen reacts to: hiding the keyboard, moving on with the CV
 * code and experience count, or showing an error.
 */
package com.zaltafen.signup.ui.personalData

sealed interface SignUpPersonalDataSideEffect {
    data object HideKeyboard : SignUpPersonalDataSideEffect
    data class NavigateNext(val cvCode: String, val experiencesCount: Int) :
        SignUpPersonalDataSideEffect

    data object NoInternet : SignUpPersonalDataSideEffect
    data object GenericError : SignUpPersonalDataSideEffect
}
