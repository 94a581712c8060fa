/*
 * Builds intents that open EditEducationActivity in edit, add or suggestion-prefilled add mode,
 * each by wrapping its inputs in the matching EducationParams variant and handing them to
 * EditEducationActivity.buildIntent.
 */
package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.education.ui.education.EducationParams
import com.zaltafen.suggestions.domain.EducationSuggestion

class EditCvEducationIntentFactory {
	/**
	 * Edit mode passes only the entry id and origin, so no field values travel in the intent.
	 */
	fun buildIntentForEdit(context: Context, educationId: Long, origin: EventOrigin): Intent =
		EditEducationActivity.buildIntent(context = context, educationParams = EducationParams.Edit(educationId = educationId, origin = origin))

	fun buildIntentForAdd(context: Context, origin: EventOrigin): Intent =
		EditEducationActivity.buildIntent(context = context, educationParams = EducationParams.Add(origin = origin))

	/**
	 * Copies every prefill field from the suggestion, reading the nested level, course and degree
	 * objects down to their ids; the finishing date comes from the suggestion's endingDate.
	 */
	fun buildAddWithSuggestionIntent(context: Context, suggestion: EducationSuggestion, origin: EventOrigin): Intent {
		// A missing level, course or degree on the suggestion goes through as a null id rather
		// than failing.
		val params = EducationParams.AddWithSuggestion(
			suggestionId = suggestion.id,
			educationLevelId = suggestion.educationLevel?.id,
			courseId = suggestion.course?.id,
			courseName = suggestion.courseName,
			courseDegree = suggestion.degree?.id,
			startingDate = suggestion.startingDate,
			finishingDate = suggestion.endingDate,
			stillEnrolled = suggestion.stillEnrolled,
			institutionName = suggestion.institutionName,
			origin = origin
		)
		return EditEducationActivity.buildIntent(
			context = context,
			educationParams = params
		)
	}
}
