/*
 * Holds one CV as an immutable data class, so changes go through copy. cvText stays private and
 * cannot be read from outside the class.
 */
package com.zaltafen.cv.domain.model

import java.time.Instant

data class Cv(
    val id: CvId,
    val email: String,
    val photo: String?,
    val updatedAt: Instant,
    val personalData: PersonalData?,
    val education: List<Education>,
    val experience: List<CvExperience>,
    val languages: List<Language>,
    val skills: List<Skill>,
    private val cvText: String?,
    val isPersonalDataCompleted: Boolean,
    val isEducationCompleted: Boolean,
    val isExperienceCompleted: Boolean,
    val advertisementSegment: String?,
    val employmentStatus: EmploymentStatus?,
    val preferences: Preferences?
) {
    /**
     * True only if all three section flags are set, so personal, experience and education set to
     * true, true, false gives false.
     */
    val isCompleted
        get() =
            isPersonalDataCompleted && isExperienceCompleted && isEducationCompleted
}
