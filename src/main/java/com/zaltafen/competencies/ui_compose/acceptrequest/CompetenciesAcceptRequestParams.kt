package com.zaltafen.competencies.ui_compose.acceptrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Token of the competencies access request link being accepted.
 */
@Parcelize
data class CompetenciesAcceptRequestParams(val token: String) : Parcelable
