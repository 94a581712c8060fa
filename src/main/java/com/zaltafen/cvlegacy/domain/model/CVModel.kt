/*
 * Gathers a whole CV: its code, last update time, personal data, education, experience, language
 * and skill lists, free text, future job data and four completion flags.
 */
package com.zaltafen.cvlegacy.domain.model

import java.util.Date

/**
 * Defaults give an empty CV with lastCVUpdate set at construction, so default instances made at
 * different moments differ, and copy shares the same lists and Date.
 */
data class CVModel (val cvcode: String = "",
               var lastCVUpdate: Date = Date(),
               var cvPersonalDataModel: CVPersonalDataModel? = null,
               var cvEducationModels: List<CVEducationModel> = emptyList(),
               var cvExperienceModels: List<CVExperienceModel> = emptyList(),
               var cvLanguages: List<CvLanguage> = emptyList(),
               var cvSkillsModel: List<CVSkillModel> = emptyList(),
               var cvText: String? = null,
               var isHasStudiesCompleted: Boolean = false,
               var isHasExperiencesCompleted: Boolean = false,
               var isHasPersonalDataCompleted: Boolean = false,
               var advertisementSegment: String? = null,
               var cvFutureJobModel: CVFutureJobModel? = null,
               var isHasFutureJobCompleted: Boolean = false);
