/*
 * Parcelable pair of a language id and its display text, returned as the activity result.
 */
package com.zaltafen.app.selectlanguage.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectLanguageResultParams (
    val id: Int,
    val value: String
): Parcelable
