/*
 * Events the edit screen can emit apart from its state: a back confirmation, leaving, a completed
 * update, and two error kinds, none carrying data.
 */
package com.zaltafen.personaldata.ui

internal sealed interface EditPersonalDataSideEffect {
    data object ShowBackConfirmation : EditPersonalDataSideEffect
    data object Back : EditPersonalDataSideEffect
    data object Updated : EditPersonalDataSideEffect
    data object UnknownError : EditPersonalDataSideEffect
    data object SaveError : EditPersonalDataSideEffect
}
