/*
 * Draws the sign-up wizard's top bar, with the screen title and the step counter under it. The
 * builder supplies the counter for the given step. The counter carries the builder's longer spoken
 * wording as its content description. The navigation icon defaults to an empty slot.
 */
package com.zaltafen.signup.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon

@Composable
fun IjSignUpTopBar(
    step: SignUpWizardStep,
    signUpWizardTitleBuilder: SignUpWizardTitleBuilder,
    title: String,
    navigationIcon: @Composable () -> Unit = {},
) {
    ZaltafenTopBar(
        navigationIcon = navigationIcon,
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title)
                // The counter is drawn in the surface text colour at 60% opacity, so it reads as
                // secondary to the title.
                Text(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // mergeDescendants = false keeps this node unmerged, so the description
                        // applies only to the counter text.
                        contentDescription = signUpWizardTitleBuilder.getSignUpScreenSubtitleContentDescription(step)
                    },
                    text = signUpWizardTitleBuilder.getSignUpScreenSubtitle(step),
                    color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                    style = ZaltafenTheme.typography.body1,
                )
            }
        }
    )
}

/**
 * Holds a composable that draws the standard back icon and has the same type as the navigationIcon
 * slot.
 */
private val IjSignUpTopBarLambdas = @Composable { TopBarNavigationBackIcon() }
