package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

// Replaces the value of the web page at the given index and reports the updated form data.
private fun updateInternetPresenceValue(
    state: EditPersonalDataState,
    index: Int,
    value: String,
    onFormDataChange: (PersonalDataFormData) -> Unit
) {
    // An index outside the list changes no entry, yet the callback still fires with an equal copy
    // of the form data.
    onFormDataChange(
        state.formData.copy(
            internetPresence = state.formData.internetPresence
                .mapIndexed { currentIndex, page ->
                    if (currentIndex == index) {
                        // Only the value is replaced, so the page's other fields are kept.
                        page.copy(value = value)
                    } else {
                        page
                    }
                }
        )
    )
}

// Appends an empty web page entry and reports the updated form data.
private fun addInternetPresenceEntry(
    state: EditPersonalDataState,
    onFormDataChange: (PersonalDataFormData) -> Unit
) {
    // The new entry always goes at the end, so existing indexes stay valid for later updates.
    onFormDataChange(
        state.formData.copy(
            internetPresence = state.formData.internetPresence + PersonalDataWebPage.empty
        )
    )
}

@Composable
fun PersonalDataFormField.InternetPresence.Error.message(): String {
    // The when is exhaustive over the error types, so each new error type needs its own message
    // here.
    return when (this) {
        PersonalDataFormField.InternetPresence.Error.Invalid -> {
            stringResource(id = R.string.error_invalid)
        }

        is PersonalDataFormField.InternetPresence.Error.InvalidLength -> {
            // The resource takes minLength and maxLength as format arguments, in that order.
            stringResource(id = R.string.error_invalid_range_length, minLength, maxLength)
        }
    }
}
