/*
 * Renders the sign-up step where the user uploads a personal CV before seeing suggestions. The
 * page wraps its body in the shared scaffold and builds it from the state handed to the content
 * lambda, plus two flags: a locally remembered "uploaded" flag and a caller-owned "uploading"
 * flag. Both flags go to the upload component as mutable state objects. Before an upload the page
 * offers Skip, and afterwards See results, which calls `next`. While suggestions are being
 * searched or a CV is uploading, a loading view is stacked over the content.
 */
package com.zaltafen.signup.ui.personalcv

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJOutlineButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.signup.ui.R

/**
 * The caller owns `uploadingPersonalCv`. This page reads it to decide whether to show the loading
 * view and passes the same object on to the upload component.
 */
@Composable
fun SignUpPersonalCvPage(
    uiState: UiState<Unit, SignUpPersonalCvState>,
    ijScaffoldState: IJScaffoldState,
    topBar: @Composable () -> Unit,
    onPersonalCvUploaded: () -> Unit,
    uploadingPersonalCv: MutableState<Boolean>,
    skip: () -> Unit,
    next: () -> Unit
) {
    IJScaffold(
        ijScaffoldState = ijScaffoldState,
        topBar = topBar
    ) {
        DefaultPageContent(uiState = uiState) { state ->
            val personalCvUploaded = remember { mutableStateOf(false) }
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // `weight(1f)` gives the skeleton all height left over, so the See results
                    // button sits at the bottom of the column.
                    UploadPersonalCvContentSkeleton(
                        modifier = Modifier.weight(1f),
                        illustration = { if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) RefineCVIcon() },
                        title = R.string.signup_personal_cv_title,
                        message = R.string.signup_personal_cv_message_suggestions
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        UploadPersonalCvSection(
                            personalCvUploaded,
                            uploadingPersonalCv,
                            onPersonalCvUploaded
                        )
                        // Skip is shown only until an upload succeeds. It is enabled only when
                        // neither flag is set: with `isLoading` true and `isSearchingSuggestions`
                        // false, `!(false || true)` gives false, so the button is disabled.
                        if (!personalCvUploaded.value) {
                            Spacer(modifier = Modifier.height(8.dp))
                            SkipButton(
                                skip,
                                !(state.isSearchingSuggestions || state.isLoading)
                            )
                        }
                    }
                    // This replaces Skip once the upload flag is true, using the same enable rule
                    // written out with De Morgan's law.
                    if (personalCvUploaded.value)
                        IJFilledButton(
                            text = { Text(
                                stringResource(id = R.string.see_results)
                            ) },
                            onClick = next,
                            enabled = !state.isSearchingSuggestions && !state.isLoading,
                            size = IjButtonDefaults.ButtonSize.Big,
                            colors = IjButtonDefaults.Color.Filled.primaryColors(),
                            modifier = Modifier.fillMaxWidth()
                        )
                }
                // The loading view is declared after the Column inside the same Box, so it is
                // drawn on top of it. Its skeleton fills the box with the surface color.
                if (state.isSearchingSuggestions || uploadingPersonalCv.value) {
                    SearchingSuggestionsMode()
                }
            }
        }
    }
}

/**
 * Lays out a 200dp centered illustration slot, a 32dp gap, an optional heading, a muted message
 * and then the caller's content. The caller's modifier is applied before `fillMaxSize`, so a
 * `weight` passed in still limits the height.
 */
@Composable
private fun UploadPersonalCvContentSkeleton(
    modifier: Modifier = Modifier,
    illustration: @Composable () -> Unit,
    title: Int?,
    message: Int,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxSize()
                .background(
                    color = ZaltafenTheme.colors.surface
                )
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 16.dp,
                    bottom = 8.dp
                )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            illustration.invoke()
        }

        Spacer(modifier = Modifier.height(32.dp))

        // A null title drops both the heading and its 8dp spacer. When present, the title is
        // marked as a heading for accessibility services.
        title?.let {
            Text(
                text = stringResource(it),
                style = ZaltafenTheme.typography.headline1,
                modifier = Modifier.semantics { heading() }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Text(
            text = stringResource(message),
            color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
            style = ZaltafenTheme.typography.body1,
        )

        content()
    }
}

/**
 * Reuses the same skeleton with the searching texts and an animation, so the loading view matches
 * the page layout.
 */
@Composable
private fun SearchingSuggestionsMode() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UploadPersonalCvContentSkeleton(
            illustration = { LoadingCVIcon() },
            title = R.string.signup_personal_cv_title_searching,
            message = R.string.signup_personal_cv_message_searching,
            content = { LoadingAnimation() }
        )
    }
}

/**
 * A full-width outline button. When disabled, the click lambda is not triggered.
 */
@Composable
private fun SkipButton(onClick: () -> Unit, enabled: Boolean) {
    IJOutlineButton(
        text = { Text(stringResource(R.string.skip)) },
        onClick = onClick,
        enabled = enabled,
        size = IjButtonDefaults.ButtonSize.Big,
        colors = IjButtonDefaults.Color.Outline.primaryColors(),
        modifier = Modifier
            .fillMaxWidth()
    )
}

/**
 * Passes the `MutableState` objects themselves rather than their values, which lets the component
 * change them so this page recomposes.
 */
@Composable
private fun UploadPersonalCvSection(
    personalCvUploaded: MutableState<Boolean>,
    uploadingPersonalCv: MutableState<Boolean>,
    onPersonalCvUploaded: () -> Unit
) {
    SignUpUploadPersonalCvComponent(
        origin = PersonalCvOrigin.SIGNUP,
        isSuccess = personalCvUploaded,
        isUploading = uploadingPersonalCv,
        onAction = onPersonalCvUploaded
    )
}

/**
 * Fetches a composable lambda from a shared holder and invokes it at once to draw the
 * illustration.
 */
@Composable
private fun RefineCVIcon() = ComposableSingletonsSignUpPersonalCvPageKt.`getLambda$1318866600$ui_release`()()

@Composable
private fun LoadingCVIcon() = ComposableSingletonsSignUpPersonalCvPageKt.`getLambda$1318866600$ui_release`()()

@Composable
private fun LoadingAnimation() = ComposableSingletonsSignUpPersonalCvPageKt.`getLambda$746940168$ui_release`()()
