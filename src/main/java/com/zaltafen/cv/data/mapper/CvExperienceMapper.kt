package com.zaltafen.cv.data.mapper

import com.zaltafen.base.utils.extensions.asIsoInstantToLocalDate
import com.zaltafen.cv.data.model.CvExperienceApiResponse
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.dictionary.data.api.toDomainNullable

class CvExperienceMapper {

    fun toDomain(experience: List<CvExperienceApiResponse>?): List<CvExperience> {
        // A null list gives an empty list rather than null, so callers never need a null check.
        return experience?.map { toDomain(it) } ?: emptyList()
    }

    private fun toDomain(cvExperienceApiResponse: CvExperienceApiResponse): CvExperience {
        // The visibility flag is inverted and a missing value counts as visible, so isVisible null
        // or true passes false and isVisible false passes true. hideSalary and isLastExperience
        // default to false, subcategories that map to null are dropped, and expertise is reduced
        // to its skill values.
        return CvExperience(
            cvExperienceApiResponse.id,
            cvExperienceApiResponse.title,
            cvExperienceApiResponse.company,
            cvExperienceApiResponse.description,
            cvExperienceApiResponse.startingDate?.asIsoInstantToLocalDate(),
            cvExperienceApiResponse.finishingDate?.asIsoInstantToLocalDate(),
            !(cvExperienceApiResponse.isVisible ?: true),
            cvExperienceApiResponse.onCourse,
            cvExperienceApiResponse.category.toDomainNullable(),
            cvExperienceApiResponse.subcategories.orEmpty().mapNotNull { it.toDomainNullable() },
            cvExperienceApiResponse.industry.toDomainNullable(),
            cvExperienceApiResponse.level.toDomainNullable(),
            cvExperienceApiResponse.staff.toDomainNullable(),
            cvExperienceApiResponse.salaryMin.toDomainNullable(),
            cvExperienceApiResponse.salaryMax.toDomainNullable(),
            cvExperienceApiResponse.salaryPeriod.toDomainNullable(),
            cvExperienceApiResponse.hideSalary ?: false,
            cvExperienceApiResponse.reportingTo.toDomainNullable(),
            cvExperienceApiResponse.expertise.orEmpty().map { it.skill },
            cvExperienceApiResponse.hiringSource,
            cvExperienceApiResponse.isLastExperience ?: false
        )
    }
}
