/*
 * Renders the cover-letter block of the candidate-data apply step as a Compose section. It
 * switches between an empty prompt and a summary of the chosen letter based on whether the step
 * holds any cover letters. Every user action goes out through the three callbacks: create, edit a
 * specific letter, or open the selector. The composable keeps no state of its own, so what it
 * shows follows the `ApplyStep.CandidateData` passed in on each recomposition.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.apply.ui.screen.components.EmptyCoverLetterContent
import com.zaltafen.apply.ui.screen.components.SectionAddButton
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults

/**
 * Creation is offered in one place at a time: the header button when letters exist, and the empty
 * placeholder itself when there are none.
 */
@Composable
fun CoverLetterSection(
    step: ApplyStep.CandidateData,
    onCreateCoverLetter: () -> Unit,
    onEditCoverLetter: (ApplyCoverLetter) -> Unit,
    onOpenCoverLetterSelector: () -> Unit,
) {
    IJSection(
        header = {
            IJSectionHeader(
                title = { Text(stringResource(R.string.apply_section_title_coverletter)) },
                action = {
                    if (step.coverLetters.isNotEmpty()) {
                        // Hidden while the list is empty, because the empty-state content below
                        // already calls `onCreateCoverLetter` on tap.
                        SectionAddButton(
                            text = stringResource(R.string.apply_section_action_coverletter),
                            onClick = onCreateCoverLetter,
                        )
                    }
                },
                size = IJSectionHeaderDefaults.Size.Large,
            )
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on the whole list, so adding the first letter or removing the last one
            // animates between the empty and filled layouts.
            AnimatedContent(step.coverLetters) { coverLetters ->
                if (coverLetters.isEmpty()) {
                    Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                        // Shares the test tag with the filled-state item, so tests find the
                        // tappable cover-letter area in either state.
                        EmptyCoverLetterContent(
                            modifier = Modifier
                                .clickable(onClick = onCreateCoverLetter)
                                .testTag("ApplyCoverLetterSelector")
                        )
                    }
                } else {
                    // Falls back to the default cover letter when none is selected
                    val coverLetter = step.selectedCoverLetter ?: step.coverLetters.firstOrNull { it.default }
                    // If nothing is selected and no letter is flagged default, `coverLetter` is
                    // null: the title shows an empty string, the caption stays blank and no footer
                    // is passed.
                    Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                        // Tapping the item opens the selector, not the editor; editing is reached
                        // only through the footer.
                        ApplyItemComponent(
                            modifier = Modifier
                                .clickable(onClick = onOpenCoverLetterSelector)
                                .testTag("ApplyCoverLetterSelector"),
                            title = {
                                AnimatedContent(targetState = coverLetter, contentKey = { it?.key }) { content ->
                                    Text(content?.name.orEmpty())
                                }
                            },
                            caption = {
                                AnimatedContent(targetState = coverLetter, contentKey = { it?.key }) { content ->
                                    if (content != null) {
                                        Text(content.text.orEmpty())
                                    }
                                }
                            },
                            trailing = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_rightarrow),
                                    contentDescription = null,
                                )
                            },
                            footer = coverLetter?.let { letter ->
                                @Composable {
                                    // The footer animates on the text value itself, so any change
                                    // to the text animates; when the text is null the footer area
                                    // stays empty.
                                    AnimatedContent(letter.text, contentKey = { it }) { text ->
                                        if (text != null) {
                                            // Captures `letter` from the enclosing `let`, so the
                                            // edit callback gets the letter shown when the footer
                                            // was built.
                                            Box(
                                                Modifier.fillMaxWidth()
                                                    .clickable(onClick = { onEditCoverLetter(letter) })
                                                    .padding(16.dp),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                Text(text)
                                            }
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fixed sample letter for previews; the final boolean is passed positionally.
 */
private val previewCoverLetter = ApplyCoverLetter(
    key = "purus",
    name = "Carta informal",
    text = "Some text on the cover letter",
    false,
)
