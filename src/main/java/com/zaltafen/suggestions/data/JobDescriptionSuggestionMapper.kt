/*
 * Builds the domain job description suggestion from an API response by copying its id and job
 * description, with no other transformation.
 */
package com.zaltafen.suggestions.data

import com.zaltafen.suggestions.data.model.JobDescriptionSuggestionResponseApiModel
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion

class JobDescriptionSuggestionMapper {

    fun toJobDescriptionSuggestion(input: JobDescriptionSuggestionResponseApiModel): JobDescriptionSuggestion =
        JobDescriptionSuggestion(input.id, input.jobDescription)
}
