package com.zaltafen.education.ui

/**
 * ShowDeleteConfirmation carries the name to display; the other effects carry nothing.
 */
sealed interface EditEducationSideEffect {
    data object Back : EditEducationSideEffect
    data object ShowBackConfirmation : EditEducationSideEffect
    data object Updated : EditEducationSideEffect
    data class ShowDeleteConfirmation(val name: String) : EditEducationSideEffect
    data object Deleted : EditEducationSideEffect
    data object UnknownError : EditEducationSideEffect
}
