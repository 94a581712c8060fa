package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

@Composable
fun PersonalDataFormField.DrivingLicense.Error.message() = when (this) {
    PersonalDataFormField.DrivingLicense.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.DrivingLicense.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.Nationality.Error.message() = when (this) {
    PersonalDataFormField.Nationality.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.Nationality.Error.Invalid -> stringResource(R.string.error_invalid)
    // The 5 passed here fills the size placeholder in the message, the same cap of 5 used for
    // internet presence entries.
    PersonalDataFormField.Nationality.Error.MaxCount -> stringResource(
        R.string.error_invalid_max_size,
        5
    )
}

@Composable
fun PersonalDataFormField.WorkPermit.Error.message() = when (this) {
    PersonalDataFormField.WorkPermit.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
private fun PersonalDataInternetPresenceSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        title = {
            Text(text = stringResource(R.string.edit_personal_data_internet_presence_section_title))
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    R.string.edit_personal_data_internet_presence_section_message
                ),
                color = getDim1(ZaltafenTheme.colors.onSurface),
                style = ZaltafenTheme.typography.caption,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                state.formData.internetPresence.forEachIndexed { index, item ->
                    // Offset applied when scrolling to this field
                    val scrollToPosition = Offset(0f, -420f)
                    val anchorProvider = rememberAnchorProvider(
                        altPosition = scrollToPosition
                    )

                    // Every entry reports under the same InternetPresence type, so whoever
                    // collects these anchors receives one per row within a single composition
                    // pass.
                    onFieldPositioned(
                        PersonalDataFormFieldType.InternetPresence,
                        anchorProvider
                    )

                    val labelId = R.string.edit_personal_data_internet_presence_label
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .anchorProvider(anchorProvider),
                        value = item.url,
                        onValueChange = remember(onFormDataChanged, state, index) {
                            {
                                onFormDataChanged(
                                    state.formData.copy(
                                        internetPresence = state.formData.internetPresence.mapIndexed { current, value ->
                                            if (current == index) value.copy(url = it) else value
                                        }
                                    )
                                )
                            }
                        },
                        trailingIcon = if (index > 0) {
                            {
                                IconButton(
                                    onClick = remember(index, onFormDataChanged, state) {
                                        {
                                            onFormDataChanged(
                                                if (state.formData.internetPresence.size == 1) {
                                                    state.formData
                                                } else {
                                                    state.formData.copy(
                                                        internetPresence = state.formData.internetPresence.filterIndexed { current, _ ->
                                                            current != index
                                                        }
                                                    )
                                                }
                                            )
                                        }
                                    }
                                ) {
                                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                }
                            }
                        } else {
                            null
                        },
                        enabled = !state.isLoading && !state.isProcessingAction,
                        label = stringResource(labelId),
                        isError = state.formErrors.internetPresence.getOrNull(index).let {
                            !(it == null || it.isEmpty())
                        },
                        errorText = state.formErrors.internetPresence.getOrNull(index)?.firstOrNull()
                            ?.let {
                                it.message()
                            }.orEmpty(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Uri,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        maxLength = 70,
                    )
                }
                AnimatedVisibility(
                    visible = state.formData.internetPresence.size < 5
                ) {
                    internetPresenceAddContent(
                        onFormDataChanged = onFormDataChanged,
                        state = state
                    )
                }
            }
        }
    }
}

@Composable
fun PersonalDataFormField.InternetPresence.Error.message() = when (this) {
    PersonalDataFormField.InternetPresence.Error.Invalid -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.InternetPresence.Error.InvalidLength -> {
        // InvalidLength carries its own bounds, so the message shows whatever minLength and
        // maxLength the error was built with, not the 70 limit on the field.
        stringResource(R.string.error_invalid_range_length, minLength, maxLength)
    }
}
