/*
 * Represents how a language selection ended as parcelable values: either cancelled, or selected
 * with its parameters.
 */
package com.zaltafen.language.ui.selectlanguage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SelectLanguageResult : Parcelable {

    @Parcelize
    object Cancelled : SelectLanguageResult

    @Parcelize
    data class Selected(val result: SelectLanguageResultParams) : SelectLanguageResult
}
