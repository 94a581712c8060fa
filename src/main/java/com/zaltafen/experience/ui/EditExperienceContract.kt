/*
 * Launches EditExperienceActivity through the activity result API and turns its result code into
 * an ExperienceResult. It also converts suggestions into params for adding an experience.
 */
package com.zaltafen.experience.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.suggestions.domain.ExperienceSuggestion

class EditExperienceContract : ActivityResultContract<ExperienceParams, ExperienceResult>() {

  override fun createIntent(context: Context, input: ExperienceParams): Intent {
    return EditExperienceActivity.buildIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ExperienceResult {
    // Only RESULT_OK maps to Success. Any other code, including the cancellation from a back
    // press, yields Cancel, and the returned intent is ignored.
    return if (resultCode == Activity.RESULT_OK) {
      ExperienceResult.Success
    } else {
      ExperienceResult.Cancel
    }
  }
}

/**
 * A null company becomes an empty string and a null isCurrent becomes false. A null jobPositionId
 * gives an empty list.
 */
fun ExperienceSuggestion.toExperienceParams(): ExperienceParams = ExperienceParams.AddWithSuggestion(
  suggestionId = id,
  jobPosition = jobPosition,
  company = company.orEmpty(),
  description = description,
  startingDate = startingDate,
  endingDate = endingDate,
  isCurrentlyWorking = isCurrent ?: false,
  jobPositionIds = listOfNotNull(jobPositionId),
)
