/*
 * Shows a one-button notice as a dialog whose content is drawn with Compose rather than XML
 * layouts. onCreateDialog clears the window background so that only the rounded Surface drawn by
 * the composable is visible. onCreateView hosts that composable in a new ComposeView. The screen
 * stacks a header image, a centered title and body text, and an accept button whose callback
 * dismisses the fragment. The fragment keeps no state of its own.
 */
package com.zaltafen.app.offer.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.zaltafen.app.R
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.compose.theme.ZaltafenTheme

class ActionableSkillsNotificationDialogFragment : DialogFragment() {

    /**
     * Builds a fresh ComposeView from the fragment's context on each call, and the DialogFragment
     * uses it as the content of the dialog from onCreateDialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            setZaltafenContent {
                // onAccept is bound to dismiss(), so tapping the accept button is the explicit way
                // this screen closes the dialog.
                ActionableSkillsNotificationScreen(
                    onAccept = { dismiss() },
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Without a transparent window background, the default dialog frame would show around
            // the Surface's 24dp rounded corners; window can be null, hence the safe call.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    @Composable
    fun ActionableSkillsNotificationScreen(
        modifier: Modifier = Modifier,
        onAccept: () -> Unit
    ) {
        // The 300dp width cap comes first and the caller's modifier is chained after it, so any
        // caller sizing applies within that cap.
        Surface(
            modifier = Modifier.widthIn(max = 300.dp).then(modifier),
            shape = RoundedCornerShape(24.dp),
            content = {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.actionable_skills_notification_header),
                        contentDescription = null,
                        modifier = Modifier.size(96.dp)
                    )
                    // The inner column keeps title and body 8dp apart, closer than the 24dp outer
                    // spacing, so they read as one block.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = com.zaltafen.app.R.string.offer_detail_match_skills_notification_title),
                            textAlign = TextAlign.Center,
                            style = ZaltafenTheme.typography.title3
                        )
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = com.zaltafen.app.R.string.offer_detail_match_skills_notification_body),
                            textAlign = TextAlign.Center,
                            style = ZaltafenTheme.typography.body1
                        )
                    }
                    IJTextButton(
                        modifier = Modifier.align(Alignment.End),
                        onClick = onAccept,
                        size = IjButtonDefaults.ButtonSize.Big,
                        colors = IjButtonDefaults.Color.Text.primaryColors(),
                        text = { Text(text = stringResource(id = R.string.all_accept)) },
                    )
                }
            }
        )
    }
}
