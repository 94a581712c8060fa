package com.zaltafen.app.cvedit.education.domain.mapper

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.cv.domain.model.CVEducationModel
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel

/**
 * Builds the request body from a CV education entry, formatting dates with the injected formatter.
 */
class EditCvEducationMapper(private val simpleDateFormat: CustomDateFormat) {

    fun convert(src: CVEducationModel): CVEducationApiRequestModel {
        val dest = CVEducationApiRequestModel()
        dest.id = src.id
        dest.educationLevelCode = src.educationLevelCode

        // Sends only the course key; a null course leaves the code null.
        dest.courseCode = src.course?.key
        dest.courseName = src.courseName

        // A null date skips the assignment, so the request keeps its default value.
        src.startingDate?.let { dest.startingDate = simpleDateFormat.format(it) }
        src.finishingDate?.let { dest.finishingDate = simpleDateFormat.format(it) }

        dest.stillEnrolled = src.stillEnrolled

        dest.institutionName = src.institutionName

        dest.hideEducation = src.hideEducation

        return dest

    }

}
