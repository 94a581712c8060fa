package com.zaltafen.app.cv.domain.model

import java.util.Date

/**
 * lastExperience defaults to false; every other field is null until set.
 */
data class CVExperienceModel(
    var id: Long? = null,
    var job: String? = null,
    var company: String? = null,
    var startingDate: Date? = null,
    var finishingDate: Date? = null,
    var hidden: Boolean? = null,
    var lastExperience: Boolean = false
)
