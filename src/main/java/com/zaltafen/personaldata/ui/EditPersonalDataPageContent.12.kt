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
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Text.primaryColors
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType

/**
 * Internet presence section: one editable field per web page, each with its own error
 * message, plus the button that adds another page.
 */
@Composable
private fun PersonalDataInternetPresenceSection(
    state: EditPersonalDataState,
    updateConfigListener: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onEvent: (PersonalDataFormData) -> Unit,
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
                text = stringResource(R.string.edit_personal_data_internet_presence_section_message),
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.caption,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each row is keyed by its list index, so removing row i shifts every later row
                // down by one and their remembered anchors and error slots follow the new
                // positions.
                state.formData.internetPresence.forEachIndexed { i, internetPresenceItem ->
                    val configProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
                    // This is called for every row with the same field type, so the last row's
                    // anchor is the one left registered for scrolling to an internet presence
                    // error.
                    updateConfigListener(
                        PersonalDataFormFieldType.InternetPresence,
                        configProvider,
                    )

                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .anchorProvider(configProvider),
                        label = stringResource(R.string.edit_personal_data_internet_presence_label),
                        value = internetPresenceItem.url,
                        onValueChange = { newValue ->
                            onEvent(state.formData.setInternetPresenceUrl(item = i, url = newValue))
                        },
                        enabled = !state.isLoading && !state.isProcessingAction,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Uri,
                            imeAction = ImeAction.Next,
                        ),
                        isError = state.formErrors.internetPresence.getOrNull(i)?.isNotEmpty() == true,
                        supportingText = state.formErrors.internetPresence.getOrNull(i)?.firstOrNull()?.let {
                            // Only the first error for a row is shown; the rest stay in the list
                            // until that one is resolved.
                            error -> message(error)
                        } ?: "",
                        singleLine = true,
                        maxLength = 70,
                        trailingIcon = if (i > 0) {
                            {
                                // The first row never gets a delete icon, so at least one row is
                                // always left on screen.
                                IconButton(onClick = { onEvent(state.formData.removeInternetPresence(item = i)) }) {
                                    Icon(
                                        imageVector = Icons.Outlined.Delete,
                                        contentDescription = null,
                                    )
                                }
                            }
                        } else {
                            null
                        },
                    )
                }

                // Hiding the add button at five rows caps the list at five entries from this
                // screen; the add event alone does not enforce the cap.
                AnimatedVisibility(visible = state.formData.internetPresence.size < 5) {
                    IJTextButton(
                        {
                            Text(
                                text = stringResource(R.string.edit_personal_data_add_internet_presence),
                            )
                        },
                        size = IjButtonDefaults.ButtonSize.Medium,
                        colors = primaryColors(),
                        onClick = { onEvent(state.formData.addInternetPresence()) },
                    )
                }
            }
        }
    }
}
