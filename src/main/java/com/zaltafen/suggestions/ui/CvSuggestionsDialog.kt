/*
 * Shows the result of a CV upload as a dialog and records an analytics event when a final result
 * is shown. The public composable only does the tracking, then hands the same state and callbacks
 * to a private composable. That composable maps each of the four states to a title, a message, a
 * confirm button and an image inside an IjDialog. Loading shows a looping Lottie animation, while
 * the other states show a static picture. The caller owns the state and reacts through the three
 * callbacks: dismissal, closing and opening suggestions.
 */
package com.zaltafen.suggestions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.dialog.IjDialog
import com.zaltafen.suggestions.events.ModalViewed
import com.zaltafen.suggestions.ui.compose.R
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState.Loading
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState.Unknown
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState.WithSuggestions
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState.WithoutSuggestions

import org.koin.compose.koinInject

/*
Dialogo que te dice si existen sugerencias o no, aparece tras subir el CV
 */
@Composable
fun CvSuggestionsDialog(
    state: CvSuggestionsDialogState,
    onDismissRequest: () -> Unit,
    onClosed: () -> Unit,
    showSuggestions: () -> Unit,
    tracker: EventTracker = koinInject(),
) {
    // Keyed on state, so the event is sent again only when the state changes, not on every
    // recomposition. Unknown and Loading map to null, and ?.also then skips tracking, so only
    // WithSuggestions and WithoutSuggestions are logged.
    LaunchedEffect(state) {
        when (state) {
            Unknown -> null
            Loading -> null
            WithSuggestions -> "with_suggestion"
            WithoutSuggestions -> "without_suggestion"
        }?.also { tracker.track(ModalViewed(it, EventOrigin.CV)) }
    }
    CvSuggestionsDialogContent(state, onDismissRequest, onClosed, showSuggestions)
}

@Composable
private fun CvSuggestionsDialogContent(
    state: CvSuggestionsDialogState,
    onDismissRequest: () -> Unit,
    onClosed: () -> Unit,
    showSuggestions: () -> Unit,
) {
    // remember builds these properties once and keeps them across recompositions. Back press goes
    // to onDismissRequest, but taps outside the dialog do nothing.
    val properties = remember { DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false) }
    // Only Unknown has no title, while desc below is also null for Loading, so Loading shows a
    // title alone.
    val title = when (state) {
        Unknown -> null
        Loading -> stringResource(id = R.string.suggestions_available_loading_title)
        WithSuggestions -> stringResource(id = R.string.suggestions_available_ready_title)
        WithoutSuggestions -> stringResource(id = R.string.suggestions_available_empty_title)
    }
    val desc = when (state) {
        Unknown -> null
        Loading -> null
        WithSuggestions -> stringResource(id = R.string.suggestions_available_ready_message)
        WithoutSuggestions -> stringResource(id = R.string.suggestions_available_empty_message)
    }
    IjDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            when (state) {
                // Unknown and Loading leave the confirm slot empty, so the user gets no button
                // while the result is pending.
                Unknown -> Unit
                Loading -> Unit
                // Only this state leads to the suggestions, through showSuggestions.
                WithSuggestions -> IJTextButton(
                    text = { Text(text = stringResource(R.string.suggestions_available_ready_button_drafts)) },
                    onClick = showSuggestions,
                    size = IjButtonDefaults.ButtonSize.Medium,
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                )
                // The empty result closes through onClosed, a separate callback from
                // onDismissRequest, so the caller can tell a button press apart from a back press.
                WithoutSuggestions -> IJTextButton(
                    text = { Text(text = stringResource(R.string.suggestions_available_empty_button)) },
                    onClick = onClosed,
                    size = IjButtonDefaults.ButtonSize.Medium,
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                )
            }
        },
        image = {
            val showLottie = state == Loading && !LocalInspectionMode.current
            if (showLottie) {
                // LocalInspectionMode is true in previews and tooling, so they skip this branch
                // and draw the static image even for Loading. The composition is read through a
                // delegate, so this branch recomposes once the raw resource has loaded.
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.extra_uploading_cv),
                )
                LottieAnimation(
                    composition,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit,
                )
            } else {
                // Used for Unknown, both result states, and Loading when inspected. A null
                // contentDescription leaves the picture out of accessibility services.
                Image(
                    painter = painterResource(R.drawable.pic_cv_upload_success),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        },
        properties = properties,
        title = title,
        message = desc,
    )
}
