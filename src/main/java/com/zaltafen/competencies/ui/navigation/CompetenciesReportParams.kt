/*
 * Stateless Parcelable singleton used as CompetenciesReportContract's input, which needs no data.
 */
package com.zaltafen.competencies.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object CompetenciesReportParams : Parcelable
