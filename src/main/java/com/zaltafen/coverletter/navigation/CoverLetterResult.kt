/*
 * Parcelable holder of a cover letter's optional key, name, text and single-offer flag.
 */
package com.zaltafen.coverletter.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverLetterResult(
    val key: String?,
    val name: String,
    val text: String,
    val useOnlyForThisOffer: Boolean,
) : Parcelable
