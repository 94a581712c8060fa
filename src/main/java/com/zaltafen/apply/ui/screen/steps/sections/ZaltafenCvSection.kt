/*
 * Shows the candidate's currently selected CV in the apply step as one item inside a headed
 * section. Every value it draws is read from `step`. These are the selected CV's name and
 * principal flag, the candidate photo, and the number of available CVs. The CV count decides both
 * whether the item can be tapped to call `onSelectCvs` and whether a forward arrow is shown.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentImage
import com.zaltafen.base.compose.components.section.IJSection

@Composable
fun ZaltafenCvSection(
    step: ApplyStep.CandidateData,
    onSelectCvs: () -> Unit,
) {
    IJSection(
        header = {
            Text(
                stringResource(R.string.ijapply_aftapply_zaltafenPocOption_label),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        },
    ) {
        // The title uses this local copy, while the leading and caption slots read
        // `step.selectedCv` directly. Within one composition both refer to the same CV.
        val selectedCV = step.selectedCv
        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(horizontal = 16.dp)) {
            // Tapping is enabled only when `cvs.size > 1`, the same condition that shows the
            // trailing arrow, so the arrow appears exactly when the item is tappable. For example,
            // with 2 CVs the item responds and shows the arrow. With 1 or 0 CVs a tap does nothing
            // and the arrow is hidden.
            ApplyItemComponent(
                leading = {
                    AnimatedContent(targetState = step.selectedCv) {
                        // Only the principal CV shows the candidate photo. Any other CV passes a
                        // null URL, so switching between principal and non-principal CVs animates
                        // the avatar between the two.
                        ApplyItemComponentImage(
                            url = if (it.isPrincipal) step.candidatePhoto else null,
                        )
                    }
                },
                title = {
                    Text(text = selectedCV.name)
                },
                modifier = Modifier
                    .clickable(
                        enabled = step.cvs.size > 1,
                        onClick = onSelectCvs,
                    )
                    .testTag("ApplyCvSelector"),
                caption = {
                    AnimatedVisibility(visible = step.selectedCv.isPrincipal) {
                        // This status label fades in and out as the selected CV gains or loses its
                        // principal flag.
                        Text(
                            text = stringResource(id = R.string.ijapply_aftapply_cvPrincipal_status),
                        )
                    }
                },
                trailing = {
                    AnimatedVisibility(visible = step.cvs.size > 1) {
                        // Because `size` comes before `padding`, the 10 dp end padding is taken
                        // from inside the 16 dp box. That leaves the arrow 6 dp of width to draw
                        // in.
                        Image(
                            painter = painterResource(id = R.drawable.arrow_forward_ios_animated),
                            contentDescription = null,
                            modifier = Modifier
                                .size(size = 16.dp)
                                .padding(end = 10.dp),
                        )
                    }
                }
            )
        }
    }
}
