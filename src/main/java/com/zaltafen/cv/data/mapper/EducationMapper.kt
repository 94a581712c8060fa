package com.zaltafen.cv.data.mapper

import com.zaltafen.base.utils.extensions.asIsoInstantToLocalDate
import com.zaltafen.cv.data.model.EducationApiResponse
import com.zaltafen.cv.data.model.EducationListApiResponse
import com.zaltafen.cv.domain.model.Education
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class EducationMapper(
    private val dictionaryDataSource: DictionaryDataSource
) {
    suspend fun toDomain(
        educationListApiResponse: EducationListApiResponse?
    ): List<Education> {
        // A null response and a null education list both give an empty list, so callers never
        // receive null.
        if (educationListApiResponse == null) return listOf()
        return educationListApiResponse.education?.map { toDomain(it) } ?: listOf()
    }

    private suspend fun toDomain(educationApiResponse: EducationApiResponse): Education {
        // The three dictionary lookups are suspend calls that run one after another. A looked-up
        // entry whose id is zero or below is stored as null; for example, a degree entry with id 0
        // leaves degree null. Null start or finishing dates stay null.
        return Education(
            id = educationApiResponse.id,
            acronym = educationApiResponse.acronym,
            educationLevel = dictionaryDataSource
                .findByKey(DictionaryKeys.STUDY, educationApiResponse.educationLevelKey)
                .takeIf { it.id > 0 },
            course = dictionaryDataSource
                .findByKey(DictionaryKeys.STUDY_DETAIL, educationApiResponse.courseKey)
                .takeIf { it.id > 0 },
            courseName = educationApiResponse.courseName,
            degree = dictionaryDataSource
                .findByKey(DictionaryKeys.STUDY_DEGREE, educationApiResponse.degreeKey)
                .takeIf { it.id > 0 },
            startingDate = educationApiResponse.startingDate?.asIsoInstantToLocalDate(),
            finishingDate = educationApiResponse.finishingDate?.asIsoInstantToLocalDate(),
            stillEnrolled = educationApiResponse.stillEnrolled,
            institutionName = educationApiResponse.institutionName,
            isHidden = educationApiResponse.isHidden,
        )
    }
}
