/*
 * Decides which education edit screen an activity-result launch opens, and builds the params that
 * open that screen prefilled from a suggestion. The feature flag is read on every createIntent
 * call, so a change in the flag takes effect at the next launch without rebuilding the contract.
 */
package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import com.zaltafen.education.ui.EditEducationActivity
import com.zaltafen.education.ui.EditEducationComposeFeatureFlag
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.suggestions.domain.EducationSuggestion

class EditEducationContractImpl(
    private val editEducationComposeFeatureFlag: EditEducationComposeFeatureFlag
) : EditEducationContract() {

    /**
     * Both screens receive the same EducationParams, so callers build the input the same way
     * whichever screen the flag picks.
     */
    override fun createIntent(context: Context, input: EducationParams): Intent =
        if (editEducationComposeFeatureFlag.isEnabled()) {
            EditEducationActivity.buildIntent(context, input)
        } else {
            EditEducationLegacyActivity.buildIntent(context, input)
        }
}

/**
 * Builds the params that open the education form prefilled from a suggestion; a missing level,
 * course or degree goes through as a null id.
 */
fun mapToEducationParams(suggestion: EducationSuggestion, origin: EventOrigin): EducationParams =
    EducationParams.AddWithSuggestion(
        origin = origin,
        suggestionId = suggestion.id,
        educationLevelId = suggestion.educationLevel?.id,
        courseName = suggestion.courseName,
        courseId = suggestion.course?.id,
        courseDegree = suggestion.degree?.id,
        startingDate = suggestion.startingDate,
        finishingDate = suggestion.endingDate,
        stillEnrolled = suggestion.stillEnrolled,
        institutionName = suggestion.institutionName
    )
