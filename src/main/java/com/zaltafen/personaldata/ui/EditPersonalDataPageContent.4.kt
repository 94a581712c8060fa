package com.zaltafen.personaldata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.date.DateField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import java.time.LocalDate

@Suppress("LongParameterList")
@Composable
private fun PersonalDataHeaderSection(
    state: EditPersonalDataState,
    @Suppress("UnusedParameter") onFieldAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormChange: (PersonalDataFormData) -> Unit,
    onVideoPlayerAnchor: (AnchorProvider) -> Unit,
    onPhotoFieldAnchor: (AnchorProvider) -> Unit,
    onPhotoPickerClicked: () -> Unit,
    onTakePhotoClicked: () -> Unit,
    onDeletePhotoClicked: () -> Unit,
    onTakePhotoSuccessfulCallback: () -> Unit
) {
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        showDividerBelow = false,
        contentHorizontalAlignment = Alignment.CenterHorizontally,
        header = {
            val photoAnchor = rememberAnchorProvider(offset = -Offset(0f, PaddingSmall.value)).also {
                onPhotoFieldAnchor(it)
            }
            PersonalDataAvatarHeader(
                isEnabled = !state.isLoading && !state.isProcessingAction,
                picture = state.picture,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(photoAnchor),
                onPickerClicked = onPickerClicked@{
                    onPhotoPickerClicked()
                },
                onCameraClicked = {
                    onTakePhotoClicked()
                },
                onDeleteClicked = onDeleteClicked@{
                    onDeletePhotoClicked()
                },
                onCardClicked = {
                    if (state.videoCv == null) {
                        onCardClicked()
                    }
                },
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The offset is negative on y, so scrolling to the video player stops
            // PersonalDataFormVideoProfileTopOffset above it rather than at its top edge.
            val videoPlayerAnchor = rememberAnchorProvider(
                offset = Offset(0f, -PersonalDataFormVideoProfileTopOffset.value)
            ).also(onVideoPlayerAnchor)
            // Card, play and delete events are passed through unchanged to the outer callbacks.
            // The play callback forwards the local video path it receives.
            PersonalDataVideoProfileSection(
                anchorProvider = videoPlayerAnchor,
                state = state,
                onFormChange = onFormChange,
                onCardClick = onCardClicked@{
                    onRecordVideoCvClick()
                },
                onShowVideoPlayer = onShowVideoPlayer@{
                    localVideoPath -> onShowVideoPlayer(localVideoPath)
                },
                onVideoCvDeletedClick = {
                    onVideoCvDeleteVideoClick()
                },
            )

            // The candidature visibility block is left out entirely when disabled, rather than
            // shown greyed out.
            if (!state.isVisibilitySectionDisabled) {
                PersonalDataCandidatureVisibilitySectionLegacy(
                    state = state,
                    onFormChange = onFormChange
                )
            }

            PersonalDataAboutMeSectionLegacy(
                state = state,
                onFieldAnchor = onFieldAnchor,
                onFormChange = onFormChange
            )

            // Tapping this button calls onTakePhotoSuccessfulCallback directly.
            IjCtaLegacy(
                label = textBaby(),
                onClick = onTakePhotoSuccessfulCallback,
                style = IjCtaLegacyStyle.Filled,
                size = IjCtaLegacySize.Regular,
            )
        }
    }
}

/**
 * Section with the candidate's identity fields: name, surnames, document, birthday and gender.
 *
 * @param state the copy of the current EditPersonalDataState
 * @param onFieldAnchor receives the anchor provider of each field so the form can scroll to it
 * @param onFormChange called with the updated form data on every edit
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "UnusedParameter")
@Composable
private fun PersonalDataAboutMeSection(
    state: EditPersonalDataState,
    onFieldAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormChange: (PersonalDataFormData) -> Unit
) {
    // Titled section holding the identity fields. Every edit copies the current form data with one
    // field replaced and sends it to onFormChange, so the state must be refreshed before the next
    // edit is applied.
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        header = {
            Text(
                text = stringResource(id = R.string.edit_personal_data_page_personal_data_title)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each anchored field uses the same 420 px upward offset, so scrolling to a field with
            // an error leaves room above it. Fields with no FieldType, such as surname2, are never
            // scroll targets.
            val nameAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Name, it) }
            TextField(
                value = state.formData.name,
                onValueChange = onValueChange@{
                    onFormChange(state.formData.copy(name = it))
                },
                label = stringResource(id = R.string.edit_personal_data_name_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.name.isNotEmpty(),
                errorMessage = state.formErrors.name.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(nameAnchor),
                maxLength = 50
            )

            val surnameAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Surname, it) }
            TextField(
                value = state.formData.surname,
                onValueChange = onValueChange@{
                    onFormChange(state.formData.copy(surname = it))
                },
                label = stringResource(id = R.string.edit_personal_data_surname_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.surname.isNotEmpty(),
                errorMessage = state.formErrors.surname.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(surnameAnchor),
                maxLength = 50
            )

            // The second surname has no error state and no anchor, so validation never points at
            // it.
            TextField(
                value = state.formData.surname2,
                onValueChange = onValueChange@{
                    onFormChange(state.formData.copy(surname2 = it))
                },
                label = stringResource(id = R.string.edit_personal_data_surname2_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier.fillMaxWidth(),
                maxLength = 50
            )

            val documentTypeAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.IdCardType, it) }
            DropDownField(
                value = state.formData.documentType,
                items = state.formItems.documentTypes,
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.idCardType.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_document_type_label),
                onItemClick = { onFormChange(state.formData.copy(documentType = it)) },
                itemToString = { it?.value.orEmpty() },
                errorMessage = state.formErrors.idCardType.firstOrNull()?.message() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(documentTypeAnchor)
            )

            val documentNumberAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.IdCardNumber, it) }
            TextField(
                value = state.formData.documentNumber,
                onValueChange = onValueChange@{
                    onFormChange(state.formData.copy(documentNumber = it))
                },
                label = stringResource(id = R.string.edit_personal_data_national_identity_card_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.idCardNumber.isNotEmpty(),
                errorMessage = state.formErrors.idCardNumber.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(documentNumberAnchor),
                maxLength = 15
            )

            val birthdayAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.BirthDay, it) }
            DateField(
                label = stringResource(
                    id = if (state.isBirthdayOptional) {
                        R.string.edit_personal_data_birthday_optional_label
                    } else {
                        R.string.edit_personal_data_birthday_label
                    }
                ),
                value = state.formData.birthDay,
                enabled = (!state.isLoading && !state.isProcessingAction),
                onValueChange = onValueChange@{
                    onFormChange(state.formData.copy(birthDay = it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(birthdayAnchor),
                maxDate = LocalDate.now().minusYears(16L),
                minDate = LocalDate.now().minusYears(80L),
                error = state.formErrors.birthDay.isNotEmpty(),
                errorMessage = state.formErrors.birthDay.firstOrNull()?.message() ?: "",
                trailingIcon = {
                    if (state.isBirthdayOptional && state.formData.birthDay != null) {
                        IconButton(
                            onClick = {
                                onFormChange(state.formData.copy(birthDay = null))
                            },
                            content = {
                                IcClose(tint = LocalIjColor.current.primaryIcon)
                            }
                        )
                    } else {
                        Icon(
                            painter = painterResource(com.zaltafen.base.R.drawable.ic_calendar),
                            contentDescription = null
                        )
                    }
                }
            )

            val genderAnchor = rememberAnchorProvider(
                offset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Gender, it) }
            DropDownField(
                value = state.formData.gender,
                items = state.formItems.genders,
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.gender.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_gender_label),
                onItemClick = { onFormChange(state.formData.copy(gender = it)) },
                itemToString = { it?.value.orEmpty() },
                errorMessage = state.formErrors.gender.firstOrNull()?.message() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(genderAnchor)
            )
        }
    }
}

/**
 * Chooses which video block to show from the feature flags in the state. The same modifier,
 * carrying the optional anchor, is passed to whichever block is chosen.
 */
@Composable
private fun PersonalDataVideoProfileSection(
    anchorProvider: AnchorProvider?,
    state: EditPersonalDataState,
    onFormChange: (PersonalDataFormData) -> Unit,
    onCardClick: () -> Unit,
    onShowVideoPlayer: (path: String) -> Unit,
    onVideoCvDeletedClick: () -> Unit
) {
    // Attaches the anchor only when one is given, so previews can pass null and still get a
    // full-width modifier; fillMaxWidth is applied in both cases.
    val modifier = Modifier.run {
        anchorProvider?.let { anchor ->
            this.anchorProvider(provider = anchor)
        } ?: run { this }
    }.fillMaxWidth()

    // The order of the branches sets priority. When the WhatsApp-validation flag is on, the video
    // tool wins even if the open-to-work flag is also on. With both flags off, nothing is drawn,
    // but the spacing of the parent column still applies around the other children.
    when {
        state.isVideoWhatsAppValidationEnabled -> PersonalDataVideoProfileSectionLegacyVideoToolEnabled(
            modifier = modifier,
            videoCv = state.videoCv,
            isRecordingProcessOngoing = state.isRecordingProcessOngoing,
            isClickable = state.isInputEnabled,
            onRecordVideoCvClick = {
                onCardClick()
            },
            onPlayVideoCvClick = { localVideoPath ->
                onShowVideoPlayer(localVideoPath)
            },
            onVideoCvDeletedClick = {
                onVideoCvDeletedClick()
            }
        )
        state.isOpenToWorkSectionEnabled -> PersonalDataOpenToWorkVideoProfileSection(
            modifier = modifier,
            state = state,
            onFormChange = onFormChange
        )
        else -> {
            // Do nothing in this scenario
        }
    }
}

@Suppress("FunctionNaming")
@Composable
@Preview
private fun PersonalDataVideoProfileSectionPreview() {
    // Preview of the video-tool branch with an idle video CV.
    Surface {
        PersonalDataVideoProfileSection(
            anchorProvider = null,
            state = FakeData.mockEditPersonalDataState.copy(
                isVideoWhatsAppValidationEnabled = true,
                videoCv = PersonalDataFormVideoCvData.Idle
            ),
            onFormChange = {},
            onCardClick = {},
            onShowVideoPlayer = { },
            onVideoCvDeletedClick = {},
        )
    }
}

@Suppress("FunctionNaming")
@Composable
@Preview
@RtlPreviews
private fun PersonalDataVideoProfileSectionOpenToWorkPreview() {
    // Preview of the open-to-work branch, which is reached only because the WhatsApp-validation
    // flag is off. It is also rendered in right-to-left layouts.
    Surface {
        PersonalDataVideoProfileSection(
            anchorProvider = null,
            state = FakeData.mockEditPersonalDataState.copy(
                isVideoWhatsAppValidationEnabled = false,
                isOpenToWorkSectionEnabled = true,
                isOpenToWorkVisibilityChecked = true,
                profileVideo = null,
                videoCv = null,
            ),
            onFormChange = {},
            onCardClick = {},
            onShowVideoPlayer = { },
            onVideoCvDeletedClick = {},
        )
    }
}

@Suppress("FunctionNaming")
@Composable
@Preview
private fun PersonalDataVideoProfileSectionNullPreview() {
    // Preview with both flags off, which renders nothing inside the surface.
    Surface {
        PersonalDataVideoProfileSection(
            anchorProvider = null,
            state = FakeData.mockEditPersonalDataState.copy(
                isVideoWhatsAppValidationEnabled = false,
                isOpenToWorkSectionEnabled = false,
                videoCv = null
            ),
            onFormChange = {},
            onCardClick = {},
            onShowVideoPlayer = { },
            onVideoCvDeletedClick = {},
        )
    }
}
