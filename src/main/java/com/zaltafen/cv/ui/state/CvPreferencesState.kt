/*
 * Display model for the CV preferences section, either Empty or Filled with text that
 * CvPreferencesMapper has already formatted.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.cv.domain.model.JobTitle

sealed interface CvPreferencesState {
    data class Filled(
        val jobTitles: List<JobTitle>,
        val locations: List<String>,
        val remoteWork: List<String>,
        val contractTypes: String,
        val workdays: String,
        val salary: String,
    ) : CvPreferencesState

    data object Empty : CvPreferencesState
}
