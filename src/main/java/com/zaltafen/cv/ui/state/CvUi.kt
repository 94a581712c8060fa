/*
 * Holds one CV as a screen shows it: contact details, experience and education entries, skill and
 * language chips, and personal fields where null means not given.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.cv.domain.model.CvId
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import java.time.LocalDate

/**
 * As a data class it compares by value and changes through copy.
 */
data class CvUi(
    val id: CvId,
    val email: String,
    val photo: String?,
    val name: String,
    val location: String?,
    val phone: String?,
    val experience: List<CvItemState>,
    val education: List<CvItemState>,
    val skills: List<CvChipState<Skill>>,
    val languages: List<CvChipState<Language>>,
    val updatedAt: UpdateCvDateAt,
    val updatingCvDate: Boolean,
    val birthDay: LocalDate?,
    val drivingLicense: String?,
    val vehicleOwner: Boolean?,
    val nationality: String?,
    val workPermit: String?,
    val isFreelance: Boolean?,
    val employmentStatus: CvEmploymentStatusState?,
)
