/*
 * Renders the personal CV section: a header with title, subtitle, an info action and an optional
 * add button, above the upload component. The header and the component share one view model, so
 * the header's add button and the component's empty placeholder both call the same pick and
 * reflect the same state. The origin value feeds both the Koin parameters of the default view
 * model and the component.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.section.IJSectionSubtitle
import com.zaltafen.base.compose.components.section.IJSectionTitle
import com.zaltafen.base.compose.components.section.IJSectionTitleActionInfo
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.base.compose.components.view.LocalFragmentManager
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.personalcv.ui.UploadPersonalCvComponent
import com.zaltafen.personalcv.ui.UploadPersonalCvState
import com.zaltafen.personalcv.ui.UploadPersonalCvViewModel
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default model is built with origin as a Koin parameter, so a caller passing its own model
 * should build it for the same origin. A null origin reaches Koin as null, while the component
 * falls back to CV.
 */
@Composable
fun CvPersonalCvSection(
    modifier: Modifier,
    origin: PersonalCvOrigin? = PersonalCvOrigin.CV,
    model: UploadPersonalCvViewModel = koinViewModel(parameters = { parametersOf(origin) }),
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    // Read during composition because the info sheet below is shown through this fragment manager
    // from a click callback.
    val manager = LocalFragmentManager.current
    // Collecting the flow recomposes the header whenever the upload state changes, which is what
    // toggles the add button.
    val state by model.state.collectAsState()

    IJSection(
        header = {
            IJSectionHeader(
                title = {
                    IJSectionTitle(stringResource(id = R.string.cv_personal_cv_section_title))
                },
                subtitle = {
                    IJSectionSubtitle(stringResource(id = R.string.cv_personal_cv_section_subtitle))
                },
                action = {
                    IJSectionTitleActionInfo {
                        // A new sheet instance is created on each tap and shown with a null tag.
                        CvPersonalCvInfoBottomSheet()
                            .show(manager, null)
                    }
                },
                trailing = {
                    if ((state as? UiState.Success)?.state is UploadPersonalCvState.Empty) {
                        // Appears only when the state is Success wrapping Empty; any other state
                        // hides it.
                        CvAddButton(
                            text = stringResource(R.string.cv_personal_cv_add),
                            onClick = model::pick,
                        )
                    }
                },
                size = IJSectionHeaderDefaults.Size.Large,
            )
        },
        modifier = modifier,
        content = {
            UploadPersonalCvComponent(
                origin = origin ?: PersonalCvOrigin.CV,
                model = model,
                emptyContent = {
                    IjSectionEmptyItem(
                        text = stringResource(com.zaltafen.personalcv.ui.compose.R.string.personal_cv_empty),
                        onClick = model::pick,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                },
                onUploaded = onSuccess,
                onDeleted = onError,
            )
        },
    )
}
