/*
 * Holds the composable pieces of the main CV section. A large header shows only the title, with no
 * optional label. A caption-style principal CV text and a down-arrow icon both need an
 * AnimatedVisibilityScope receiver, so a caller runs them inside AnimatedVisibility.
 * surfaceContent renders ZaltafenCvSection in a padded Surface, using a CandidateData step built
 * in place.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.domain.model.ApplyCvItem
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyPersonalCvUiState
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.arrowDown
import com.zaltafen.base.compose.theme.ZaltafenTheme

private object ZaltafenCvSectionComposables {

    /**
     * This header has a single Text as its title, where the other sections put a Row with a
     * second, optional label.
     */
    val header: @Composable () -> Unit = {
        IJSectionHeader(
            title = {
                Text(
                    text = stringResource(id = R.string.apply_section_title_cv),
                )
            },
            size = IJSectionHeaderDefaults.Size.Large,
        )
    }

    /**
     * The caption typography keeps this text smaller than the body text used elsewhere in these
     * sections.
     */
    val principalCvText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.apply_section_cv_principal_cv),
            style = ZaltafenTheme.typography.caption
        )
    }

    /**
     * The null contentDescription leaves the arrow without a label for accessibility services.
     */
    val arrowIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = IjIcons.outlined.arrowDown,
            contentDescription = null
        )
    }

    /**
     * The 16 dp padding sits inside the Surface, so the section is inset from the surface edge on
     * every side.
     */
    val surfaceContent: @Composable () -> Unit = {
        Surface {
            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                // The item is built inside the composable, so each recomposition makes a new
                // instance. It is flagged principal, completed and default all at once.
                val applyCvItem = ApplyCvItem(
                    id = 123L,
                    code = "potato",
                    name = "Jane Doe",
                    isPrincipal = true,
                    isCompleted = true,
                    default = true
                )
                // The same item is the only entry in cvs and also selectedCv. Cover letters are
                // empty, the photo and selected letter are null, and both personal CV and
                // competencies are NotAvailable. onSelectCvs is empty, so a CV selection here has
                // no effect.
                ZaltafenCvSection(
                    step = ApplyStep.CandidateData(
                        screenTitle = "",
                        coverLetters = emptyList(),
                        cvs = listOf(applyCvItem),
                        selectedCv = applyCvItem,
                        personalCv = ApplyPersonalCvUiState.NotAvailable,
                        candidatePhoto = null,
                        selectedCoverLetter = null,
                        competenciesResult = ApplyCompetenciesSurvey.NotAvailable,
                    ),
                    onSelectCvs = { },
                )
            }
        }
    }
}
