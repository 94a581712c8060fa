/*
 * Maps each way of opening the experience editor to an ExperienceParams value: edit by id, add
 * blank, add prefilled from a suggestion, or edit the last one. EditCvExperienceActivity builds
 * the Intent from those params, and parseResult reads its result back.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.content.Context
import android.content.Intent
import com.zaltafen.app.suggestions.domain.ExperienceSuggestion

class EditCvExperienceIntentFactory {

    fun buildEditExperienceIntent(
        context: Context,
        experienceId: Long
    ) = createIntent(
        context,
        ExperienceParams.Edit(experienceId)
    )

    fun buildAddExperienceIntent(context: Context) = createIntent(
        context,
        ExperienceParams.Add
    )

    /**
     * A null isCurrent on the suggestion becomes false, so the params always carry a definite
     * flag.
     */
    fun buildAddWithSuggestionExperienceIntent(context: Context, suggestion: ExperienceSuggestion) = createIntent(
        context,
        ExperienceParams.AddWithSuggestion(
            suggestion.id,
            suggestion.jobPosition,
            suggestion.company,
            suggestion.description,
            suggestion.startingDate,
            suggestion.endingDate,
            suggestion.isCurrent ?: false
        )
    )

    fun buildEditLastExperienceIntent(context: Context) = createIntent(
        context,
        ExperienceParams.EditLast
    )

    private fun createIntent(
        context: Context,
        params: ExperienceParams
    ) = EditCvExperienceActivity.buildEditExperienceIntent(
        context,
        params
    )

    /**
     * A null intent or missing extras yields false; otherwise the answer comes from
     * EditCvExperienceActivity.parseResult.
     */
    fun parseResult(intent: Intent?): Boolean {
        return intent?.extras?.let { EditCvExperienceActivity.parseResult(it) } ?: false
    }

}
