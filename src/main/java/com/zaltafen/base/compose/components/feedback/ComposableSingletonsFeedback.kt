/*
 * Keeps composable lambdas as fields of one object, so each is built once when the object is first
 * used rather than recreated on every recomposition. Row-scoped fields fill the icon slot of
 * Feedback, and plain ones fill its content slot. feedbackPanel ties them together by stacking a
 * Default-variant Feedback, with rating buttons and a question, above a Thanks-variant Feedback,
 * with a check icon and a thank-you line.
 */
package com.zaltafen.base.compose.components.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.check
import com.zaltafen.base.compose.icons.ijicons.outlined.thumbsDown
import com.zaltafen.base.compose.icons.ijicons.outlined.thumbsUp
import com.zaltafen.base.compose.theme.ZaltafenTheme

internal object ComposableSingletonsFeedback {
    /**
     * Draws nothing. Its RowScope type lets it be passed wherever a row-scoped slot needs a value
     * but nothing should appear.
     */
    val emptyRowContent: @Composable (RowScope.() -> Unit) = { }

    /**
     * Being a RowScope extension lets it fill the icon slot of Feedback, and the two buttons are
     * placed one after the other in the caller's row.
     */
    private val feedbackButtons: @Composable (RowScope.() -> Unit) =
        @Composable {
            IJFilledIconButton(
                icon = IjIcons.outlined.thumbsUp,
                contentDescription = "",
                onClick = { },
                colors = IjButtonDefaults.Color.Filled.surfaceColors(),
                size = IjButtonDefaults.ButtonSize.Medium,
            )
            // Same colors and size as the first button, so the pair differ only in their icon.
            IJFilledIconButton(
                icon = IjIcons.outlined.thumbsDown,
                contentDescription = "",
                onClick = { },
                colors = IjButtonDefaults.Color.Filled.surfaceColors(),
                size = IjButtonDefaults.ButtonSize.Medium,
            )
        }

    private val questionText: @Composable (() -> Unit) =
        @Composable {
            Text(
                text = "¿Se han aplicado los filtros correctamente?",
            )
        }

    /**
     * Row-scoped like feedbackButtons, so either one can fill the same icon slot.
     */
    private val checkIcon: @Composable (RowScope.() -> Unit) =
        @Composable {
            // A null contentDescription marks the icon as decorative, leaving the meaning to the
            // thanks text beside it.
            Icon(
                imageVector = IjIcons.outlined.check,
                contentDescription = null,
            )
        }

    private val thanksText: @Composable (() -> Unit) =
        @Composable {
            Text(
                text = "¡Gracias por ayudarnos a mejorar!",
            )
        }

    private val feedbackPanel: @Composable (() -> Unit) =
        @Composable {
            // The background comes before padding, so the color also covers the 24 dp margin.
            // spacedBy puts 24 dp only between the two rows, not at the edges.
            Column(
                modifier =
                    Modifier
                        .background(color = ZaltafenTheme.colors.tertiaryContainer)
                        .padding(24.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Feedback(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    variant = FeedbackVariant.Default,
                    icon = feedbackButtons,
                    content = questionText,
                )
                Feedback(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    variant = FeedbackVariant.Thanks,
                    icon = checkIcon,
                    content = thanksText,
                )
            }
        }
}
