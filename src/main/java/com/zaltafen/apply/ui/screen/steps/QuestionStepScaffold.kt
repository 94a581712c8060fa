/*
 * Provides the shared frame for a question step: a full-size, scrollable column on the variant
 * background. It shows the mandatory-field advice, then a section whose large header shows the
 * step's question title marked as mandatory. Step composables pass their answer UI as the trailing
 * lambda, which goes to the section unchanged.
 */
package com.zaltafen.apply.ui.screen.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.base.compose.annotatedstring.mandatoryLabel
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.text.MandatoryAdviceText
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun QuestionStepScaffold(
    step: ApplyStep.QuestionUiModel,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    // The caller's modifier is chained last, after fill, background, padding and scroll, so it
    // adds to this setup rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ZaltafenTheme.colors.backgroundVariant)
            .padding(vertical = 16.dp)
            .verticalScroll(rememberScrollState())
            .then(modifier)
    ) {
        MandatoryAdviceText(
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // The section, not this scaffold, supplies the PaddingValues the content receives.
        IJSection(
            header = {
                IJSectionHeader(
                    title = { Text(text = step.questionTitle.mandatoryLabel()) },
                    size = IJSectionHeaderDefaults.Size.Large
                )
            },
            content = content
        )
    }
}
