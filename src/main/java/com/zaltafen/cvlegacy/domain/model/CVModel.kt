package com.zaltafen.cvlegacy.domain.model

import java.util.Date

/**
 * cvcode defaults to an empty string, and lists default to empty, never null.
 */
data class CVModel (val cvcode: String = "",
               private var lastCVUpdate: Date = Date(),
               private var cvPersonalDataModel: CVPersonalDataModel? = null,
               private var cvEducationModels: List<CVEducationModel> = emptyList(),
               private var cvExperienceModels: List<CVExperienceModel> = emptyList(),
               private var cvLanguages: List<CvLanguage> = emptyList(),
               private var cvSkillsModel: List<CVSkillModel> = emptyList(),
               private var cvText: String? = null,
               private var isHasStudiesCompleted: Boolean = false,
               private var isHasExperiencesCompleted: Boolean = false,
               private var isHasPersonalDataCompleted: Boolean = false,
               private var advertisementSegment: String? = null);
