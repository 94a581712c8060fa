package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField

// Callbacks of the other data section: each one replaces one set in the form data.

private fun otherDataSelectedItems(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    selectedItems: List<OtherData?>,
) {
    // Null entries are dropped and duplicates collapse into the set, so an empty or all-null list
    // clears the selection.
    updateFormData(
        state.formData.copy(
            otherDataSelectedItems = selectedItems.filterNotNull().toSet(),
        ),
    )
}

private fun otherDataCollected(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: List<OtherData>,
) {
    // Converting to a set drops duplicate entries and loses the list order.
    updateFormData(
        state.formData.copy(
            otherDataCollected = it.toSet(),
        ),
    )
}

private fun otherDataUpdated(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: List<OtherData>,
) {
    updateFormData(
        state.formData.copy(
            otherDataUpdated = it.toSet()
        )
    )
}

@Composable
fun PersonalDataFormField.DrivingLicense.Error.message(): String = when (this) {
    PersonalDataFormField.DrivingLicense.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.DrivingLicense.Error.Invalid -> stringResource(R.string.error_invalid)
}

// Removes the web page at the given position from the internet presence list.
private fun internetPresenceRemoved(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    index: Int,
) {
    // An index outside the list matches no element, so the list is kept unchanged rather than
    // failing.
    updateFormData(
        state.formData.copy(
            internetPresence = state.formData.internetPresence
                .filterIndexed { idx, _ -> idx != index },
        ),
    )
}

@Composable
fun PersonalDataFormField.Nationality.Error.message(): String = when (this) {
    PersonalDataFormField.Nationality.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.Nationality.Error.Invalid -> stringResource(R.string.error_invalid)
    // The 5 is passed as the format argument of the max-size message, so the shown limit comes
    // from this line and not from the validation.
    PersonalDataFormField.Nationality.Error.MaxCount -> stringResource(
        R.string.error_invalid_max_size,
        5,
    )
}

@Composable
fun PersonalDataFormField.WorkPermit.Error.message(): String = when (this) {
    PersonalDataFormField.WorkPermit.Error.Invalid -> stringResource(R.string.error_invalid)
}
