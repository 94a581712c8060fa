/*
 * Shows the month-and-year ending date input of the experience edit form, reading the date and its
 * errors from the shared EditExperienceState. A chosen date is passed up as a copy of the form
 * data with only endingDate changed.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.input.date.MonthYearField
import com.zaltafen.experience.domain.model.EditExperienceFormData

internal class EndingDateField(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    /**
     * Being an extension on AnimatedVisibilityScope, this can only be called where that scope is
     * the receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The error flag turns on only when the ending-date errors are not empty; the callback is
        // re-created whenever the state changes.
        MonthYearField(
            modifier = Modifier.fillMaxWidth(),
            selected = state.formData.endingDate,
            label = stringResource(R.string.edit_experience_ending_date_label),
            isInError = !state.formErrors.endingDate.isEmpty(),
            errorMessage = findEndingDateErrorMessage(state.formErrors.endingDate),
            onSelected = remember(onFormDataChanged, state) {
                { onFormDataChanged(state.formData.copy(endingDate = it)) }
            }
        )
    }
}
