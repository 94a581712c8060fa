/*
 * Launch arguments, parcelable so the activity can receive them as an intent extra.
 */
package com.zaltafen.personaldata.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPersonalDataParams(
    val cvCode: String?,
    val scrollToOtherData: Boolean
) : Parcelable
