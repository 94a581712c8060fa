/*
 * Holds one experience entry; every text and date field may be null, while both flags are always
 * set.
 */
package com.zaltafen.cv.domain.model

import java.time.LocalDate

data class Experience(
    val id: String,
    val title: String?,
    val company: String?,
    val description: String?,
    val startingDate: LocalDate?,
    val finishingDate: LocalDate?,
    val isHidden: Boolean,
    val isLastExperience: Boolean,
)
