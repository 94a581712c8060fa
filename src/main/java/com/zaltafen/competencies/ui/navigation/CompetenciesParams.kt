/*
 * Parcelable input that CompetenciesContract passes to CompetenciesActivity.buildIntent; surveyUrl
 * may be null.
 */
package com.zaltafen.competencies.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetenciesParams(
    val surveyUrl: String?
) : Parcelable
