/*
 * Parcelable id and string value carried by a selected language result.
 */
package com.zaltafen.language.ui.selectlanguage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectLanguageResultParams(val id: Int, val value: String) : Parcelable
