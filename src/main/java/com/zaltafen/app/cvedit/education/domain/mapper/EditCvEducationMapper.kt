/*
 * Builds the education API request from a domain education record by copying each field through
 * setters, with dates turned into strings by the injected formatter.
 */
package com.zaltafen.app.cvedit.education.domain.mapper

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.cv.domain.model.CVEducationModel
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel

class EditCvEducationMapper(private val simpleDateFormat: CustomDateFormat) {

    fun convert(src: CVEducationModel): CVEducationApiRequestModel {
        val dest = CVEducationApiRequestModel()
        dest.setId(src.id)
        dest.setEducationLevelCode(src.educationLevelCode)

        // A null course gives a null course code instead of failing.
        dest.setCourseCode(src.course?.key)
        dest.setCourseName(src.courseName)

        // Each date is set only when present, so a null date leaves its setter uncalled.
        src.startingDate?.let { dest.setStartingDate(simpleDateFormat.format(it)) }
        src.finishingDate?.let { dest.setFinishingDate(simpleDateFormat.format(it)) }

        dest.setStillEnrolled(src.stillEnrolled)

        dest.setInstitutionName(src.institutionName)

        dest.setHideEducation(src.hideEducation)

        return dest

    }

}
