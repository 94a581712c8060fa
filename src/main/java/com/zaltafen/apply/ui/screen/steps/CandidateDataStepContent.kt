/*
 * Builds the candidate-data step of the apply flow as one vertically scrolling column of four
 * sections, each drawn from the same step model. The composable holds no state of its own. Every
 * tap in a section is turned into a fixed ApplyAction and passed up through onAction for the
 * caller to handle.
 */
package com.zaltafen.apply.ui.screen.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.screen.ApplyAction
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.apply.ui.screen.steps.sections.CompetenciesTestSection
import com.zaltafen.apply.ui.screen.steps.sections.CoverLetterSection
import com.zaltafen.apply.ui.screen.steps.sections.ZaltafenCvSection
import com.zaltafen.apply.ui.screen.steps.sections.PersonalCvSection
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun CandidateDataStepContent(
    step: ApplyStep.CandidateData,
    onAction: (ApplyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The chain starts from a fresh Modifier and adds the caller's modifier last with then.
    // Because padding comes after verticalScroll, the 16dp vertical padding sits inside the
    // scrolling content rather than around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ZaltafenTheme.colors.backgroundVariant)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ZaltafenCvSection(step) { onAction(ApplyAction.Cv.StatusSelector) }
        PersonalCvSection(step, { onAction(ApplyAction.PersonalCv.StatusSelector) }, { onAction(ApplyAction.PersonalCv.Pick) })
        // The callbacks are positional: create, edit, then status selector. Only Edit carries the
        // value the section passes back, wrapped in ApplyAction.CoverLetter.Edit.
        CoverLetterSection(step, { onAction(ApplyAction.CoverLetter.Create) }, { onAction(ApplyAction.CoverLetter.Edit(it)) }, { onAction(ApplyAction.CoverLetter.StatusSelector) })
        CompetenciesTestSection(step) { onAction(ApplyAction.CompetenciesTest.StatusSelector) }
    }
}
