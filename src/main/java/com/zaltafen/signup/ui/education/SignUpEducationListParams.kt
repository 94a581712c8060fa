/*
 * Parcelable launch arguments stored under the params extra; skipInterest is passed to
 * navigateToNext.
 */
package com.zaltafen.signup.ui.education

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpEducationListParams(
    val cvCode: String,
    val skipInterest: Boolean,
    val educationCount: Int,
) : Parcelable
