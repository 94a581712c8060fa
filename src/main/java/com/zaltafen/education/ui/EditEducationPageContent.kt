package com.zaltafen.education.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.date.MonthYearField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.EducationDateFormat

/**
 * The education form: the level decides which course field and which dates are shown, as the
 * validator checks them.
 */
@Composable
internal fun EditEducationPageContent(
    state: EditEducationState.Content,
    onFormDataChanged: (EditEducationFormData) -> Unit,
    onLevelSelected: () -> Unit,
    onDelete: () -> Unit,
) {
    // Every field sends a full copy of formData with one value changed. formDataChanged then drops
    // the specialty whenever the level differs.
    val formData = state.formData
    val errors = state.formErrors
    // Every field error shows this same required text, whatever error its set holds.
    val required = stringResource(R.string.edit_education_field_required)
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The formatter receives a nullable item; a null item shows as an empty label.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.edit_education_level_label),
            selectedItem = formData.level,
            items = state.formItems.levels,
            onItemSelected = { onFormDataChanged(formData.copy(level = it)) },
            itemFormatter = { it?.value.orEmpty() },
            isError = errors.level.isNotEmpty(),
        )
        // A null availableCourse shows no course field, just like NoCourse. In the text field, a
        // non-Text specialty shows as empty, and typing replaces it with a Text value.
        when (state.availableCourse) {
            // Dictionary courses are picked in the course search screen opened for the level.
            is AvailableCourse.DictionaryCourse -> IJTextButton(
                text = { Text(formData.specialty?.value ?: stringResource(R.string.edit_education_course_label)) },
                onClick = onLevelSelected,
                modifier = Modifier.fillMaxWidth(),
                colors = if (errors.course.isEmpty()) IjButtonDefaults.Color.Text.primaryColors()
                else IjButtonDefaults.Color.Text.errorColors(),
            )
            is AvailableCourse.TextCourse -> TextField(
                modifier = Modifier.fillMaxWidth(),
                value = (formData.specialty as? EducationSpecialtyValue.Text)?.value.orEmpty(),
                onValueChange = { onFormDataChanged(formData.copy(specialty = EducationSpecialtyValue.Text(it))) },
                label = stringResource(R.string.edit_education_course_name_label),
                isError = errors.courseName.isNotEmpty(),
                supportingText = if (errors.courseName.isNotEmpty()) required else "",
            )
            is AvailableCourse.NoCourse, null -> Unit
        }
        // Dates follow the course type. DateRange shows the start date, plus the end date unless
        // the user is currently studying. ObtainedDate shows only the end date, under its own
        // label. With no course type, no dates are shown.
        when (state.availableCourse?.educationDateFormat) {
            EducationDateFormat.DateRange -> {
                SwitchItem(
                    label = { Text(stringResource(R.string.edit_education_studying_currently_label)) },
                    checked = formData.studyingCurrently,
                    onCheckedChange = { onFormDataChanged(formData.copy(studyingCurrently = it)) },
                )
                MonthYearField(
                    modifier = Modifier.fillMaxWidth(),
                    date = formData.startingDate,
                    onDateChanged = { onFormDataChanged(formData.copy(startingDate = it)) },
                    label = stringResource(R.string.edit_education_start_date_select_label),
                    isError = errors.startingDate.isNotEmpty(),
                    supportingText = if (errors.startingDate.isNotEmpty()) required else "",
                )
                // Hiding the end date does not clear formData.endingDate; an earlier value stays
                // in the form data.
                if (!formData.studyingCurrently) EndingDateField(state, onFormDataChanged, R.string.edit_education_end_date_select_label)
            }
            // The obtained date is kept in endingDate, so its errors come from
            // formErrors.endingDate.
            EducationDateFormat.ObtainedDate ->
                EndingDateField(state, onFormDataChanged, R.string.edit_education_end_date_select_grade_label)
            null -> Unit
        }
        // The training center field is always shown and has no supporting text, even when it is in
        // error.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = formData.trainingCenter,
            onValueChange = { onFormDataChanged(formData.copy(trainingCenter = it)) },
            label = stringResource(R.string.edit_education_training_center_label),
            isError = errors.trainingCenter.isNotEmpty(),
        )
        // Delete is offered only once canBeDeleted is set, which saved() turns on.
        if (state.canBeDeleted) {
            IJTextButton(
                text = { Text(stringResource(R.string.edit_education_delete)) },
                onClick = onDelete,
                modifier = Modifier.fillMaxWidth(),
                colors = IjButtonDefaults.Color.Text.errorColors(),
            )
        }
    }
}

@Composable
private fun EndingDateField(
    state: EditEducationState.Content,
    onFormDataChanged: (EditEducationFormData) -> Unit,
    label: Int,
) {
    // Both date formats share this field; its value and errors always come from endingDate,
    // whichever label is shown.
    val errors = state.formErrors.endingDate
    MonthYearField(
        modifier = Modifier.fillMaxWidth(),
        date = state.formData.endingDate,
        onDateChanged = { onFormDataChanged(state.formData.copy(endingDate = it)) },
        label = stringResource(label),
        isError = errors.isNotEmpty(),
        supportingText = if (errors.isNotEmpty()) stringResource(R.string.edit_education_field_required) else "",
    )
}
