package com.zaltafen.personaldata.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IjSectionLegacyScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.utils.extensions.delay
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import kotlin.math.roundToInt
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.rememberCoroutineScope
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldTypeHolder
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import com.zaltafen.base.compose.components.input.date.DateField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.anchorProvider
import java.time.LocalDate
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.text.input.KeyboardType
import com.zaltafen.personaldata.domain.model.PreferredPhone
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Text.primaryColors
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

// Header and video-profile sections of the personal-data page (moved out of EditPersonalDataPageContent.4.kt):
// nothing calls them; they belong to a page version with avatar and video profile whose state and
// components are not in the tree.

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
