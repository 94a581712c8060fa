/*
 * Holds start and end date texts, each with a nullable error.
 */
package com.zaltafen.app.cvedit.experience.view.model

data class EditCvExperienceFormDates(
        val startDateText: String?,
        val endDateText: String?,
        val startDateError: String?,
        val endDateError: String?
)
