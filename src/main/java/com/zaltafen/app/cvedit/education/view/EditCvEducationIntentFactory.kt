package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.education.ui.education.EducationParams
import com.zaltafen.suggestions.domain.EducationSuggestion

/**
 * All three builders open EditEducationActivity; they differ only in which EducationParams variant
 * they pass.
 */
class EditCvEducationIntentFactory {
	fun buildIntentForEdit(context: Context, educationId: Long, origin: EventOrigin): Intent =
		EditEducationActivity.buildIntent(context = context, input = EducationParams.Edit(educationId = educationId, origin = origin))

	fun buildIntentForAdd(context: Context, origin: EventOrigin): Intent =
		EditEducationActivity.buildIntent(context = context, input = EducationParams.Add(origin = origin))

	fun buildAddWithSuggestionIntent(context: Context, suggestion: EducationSuggestion, origin: EventOrigin): Intent {
		// A missing level, course or degree on the suggestion goes through as a null id rather
		// than failing. schoolName is filled from institutionName.
		val params = EducationParams.AddWithSuggestion(
			id = suggestion.id,
			educationLevelId = suggestion.educationLevel?.id,
			courseId = suggestion.course?.id,
			courseName = suggestion.courseName,
			degreeId = suggestion.degree?.id,
			startingDate = suggestion.startingDate,
			endingDate = suggestion.endingDate,
			stillEnrolled = suggestion.stillEnrolled,
			schoolName = suggestion.institutionName,
			origin = origin
		)
		return EditEducationActivity.buildIntent(
			context = context,
			input = params
		)
	}
}
