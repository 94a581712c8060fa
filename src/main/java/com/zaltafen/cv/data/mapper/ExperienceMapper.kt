/*
 * Converts CV experience entries from the API model to the domain model field by field, turning
 * the two date strings into local dates.
 */
package com.zaltafen.cv.data.mapper

import com.zaltafen.base.utils.extensions.asIsoInstantToLocalDate
import com.zaltafen.cv.data.model.ExperienceApiResponse
import com.zaltafen.cv.domain.model.Experience

class ExperienceMapper {

  fun toDomain(experience: List<ExperienceApiResponse>?): List<Experience> {
    // A null list from the response becomes an empty list instead of null.
    return experience?.map(::toDomain) ?: emptyList()
  }

  /**
   * A missing starting or finishing date stays null, and the hidden and last-experience flags are
   * copied through unchanged.
   */
  private fun toDomain(experienceApiResponse: ExperienceApiResponse): Experience {
    return Experience(
      id = experienceApiResponse.id,
      title = experienceApiResponse.title,
      company = experienceApiResponse.company,
      description = experienceApiResponse.description,
      startingDate = experienceApiResponse.startingDate?.asIsoInstantToLocalDate(),
      finishingDate = experienceApiResponse.finishingDate?.asIsoInstantToLocalDate(),
      isHidden = experienceApiResponse.isHidden,
      isLastExperience = experienceApiResponse.isLastExperience
    )
  }
}
