/*
 * Shows a dialog that offers to generate an experience description, and sends an analytics event
 * when it appears and before either button's callback runs. The public composable wraps the
 * caller's skip and generate callbacks with tracking. It then passes them to a stateless content
 * composable, which builds the dialog from string and drawable resources. Dismissing the dialog
 * without a button calls onDismissRequest directly, with no event.
 */
package com.zaltafen.experience.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.dialog.IjDialog
import com.zaltafen.experience.ui.events.MyCVExperienceIADescriptionPopUpAddClicked
import com.zaltafen.experience.ui.events.MyCVExperienceIADescriptionPopUpSkipClicked
import com.zaltafen.experience.ui.events.MyCVExperienceIADescriptionPopUpViewed
import org.koin.compose.koinInject

@Composable
fun ExperienceDescriptionDialog(
    onDismissRequest: () -> Unit,
    onSkipClick: () -> Unit,
    onGenerateDescriptionClick: () -> Unit,
    tracker: EventTracker = koinInject(),
) {
    // The constant null key makes this effect run once each time the dialog enters composition,
    // not on every recomposition, so the viewed event is not repeated while it stays shown.
    LaunchedEffect(null) {
        tracker.track(MyCVExperienceIADescriptionPopUpViewed())
    }
    // Keyed on tracker and callback, so the same wrapper lambda is reused across recompositions
    // until either one changes.
    val onSkip = remember(tracker, onSkipClick) {
        {
            // The skip event is sent before the caller's callback runs.
            tracker.track(MyCVExperienceIADescriptionPopUpSkipClicked())
            onSkipClick()
        }
    }
    val onAdd = remember(tracker, onGenerateDescriptionClick) {
        {
            tracker.track(MyCVExperienceIADescriptionPopUpAddClicked())
            onGenerateDescriptionClick()
        }
    }
    ExperienceDescriptionDialogContent(
        onDismissRequest = onDismissRequest,
        onSkipClick = onSkip,
        onGenerateDescriptionClick = onAdd,
    )
}

/**
 * Holds no tracking or state; all behaviour comes from the three callbacks passed in.
 */
@Composable
internal fun ExperienceDescriptionDialogContent(
    onDismissRequest: () -> Unit,
    onSkipClick: () -> Unit,
    onGenerateDescriptionClick: () -> Unit,
) {
    val title = stringResource(R.string.edit_experience_generate_description_popup_title)
    val message = stringResource(R.string.edit_experience_generate_description_popup_message)
    // The generate callback is bound to the confirm slot and skip to the dismiss slot.
    IjDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            IJTextButton(
                { Text(stringResource(R.string.edit_experience_generate_description_popup_continue)) },
                onClick = onGenerateDescriptionClick,
            )
        },
        image = { Icon(painterResource(R.drawable.ic_ai_description), contentDescription = null) },
        dismissButton = {
            IJTextButton(
                { Text(stringResource(R.string.edit_experience_generate_description_popup_skip)) },
                onClick = onSkipClick,
            )
        },
        title = title,
        message = message,
    )
}
