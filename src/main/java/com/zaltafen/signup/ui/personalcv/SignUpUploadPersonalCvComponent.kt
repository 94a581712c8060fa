/*
 * Wraps a shared personal-CV upload component in a rounded frame for sign-up. It reads the view
 * model's state to choose the frame style and to publish success and uploading flags to the
 * caller. The view model comes from Koin for the given origin unless one is passed in. The same
 * instance feeds both this state read and the inner component, whose empty slot opens the picker.
 */
package com.zaltafen.signup.ui.personalcv

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.personalcv.ui.UploadPersonalCvComponent
import com.zaltafen.personalcv.ui.UploadPersonalCvState
import com.zaltafen.personalcv.ui.UploadPersonalCvViewModel
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.signup.ui.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SignUpUploadPersonalCvComponent(
    origin: PersonalCvOrigin,
    model: UploadPersonalCvViewModel = koinViewModel { parametersOf(origin) },
    isSuccess: MutableState<Boolean> = mutableStateOf(false),
    isUploading: MutableState<Boolean> = mutableStateOf(false),
    onAction: () -> Unit = {},
) {
    val uiState by model.state.collectAsState()
    // Each flag is true only when a UiState.Success wraps the matching upload state; any other
    // UiState sets both false. The default states are new objects on every call, so callers see
    // the flags only through states they pass in.
    isSuccess.value = (uiState as? UiState.Success)?.state is UploadPersonalCvState.Success
    isUploading.value = (uiState as? UiState.Success)?.state is UploadPersonalCvState.Uploading

    var modifier: Modifier = Modifier
    // In previews a fixed 100 dp height stands in for real content.
    if (LocalInspectionMode.current) {
        modifier = modifier.height(100.dp)
    }

    // An uploaded CV gets a solid onSurface outline at 12% alpha. Otherwise the frame is a dashed
    // primary border with 3 dp dashes and 3 dp gaps.
    modifier = if (isSuccess.value) {
        modifier.border(1.dp, ZaltafenTheme.colors.onSurface.copy(.12F), RoundedCornerShape(8.dp))
    } else {
        modifier.dashedBorder(
            1.dp,
            ZaltafenTheme.colors.primary,
            RoundedCornerShape(8.dp),
            dashLength = 3.dp,
            gapLength = 3.dp,
        )
    }

    // Clipping after the border keeps inner content inside the same 8 dp corners.
    modifier = modifier.clip(RoundedCornerShape(8.dp))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 80 dp minimum height keeps the drop area usable, and onAction fires once an upload
        // completes.
        UploadPersonalCvComponent(
            modifier = Modifier.defaultMinSize(
                minWidth = 0.dp,
                minHeight = 80.dp,
            ),
            origin = origin,
            model = model,
            emptyContent = {
                SignUpUploadPersonalCvEmpty(
                    onClick = model::pick,
                )
            },
            removeDialogTitle = R.string.signup_personal_cv_remove_popup_title,
            onUploaded = onAction,
        )
    }
}
