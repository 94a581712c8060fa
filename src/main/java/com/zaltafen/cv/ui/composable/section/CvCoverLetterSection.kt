/*
 * Renders the cover-letter part of the CV screen as an IJSection with a large header and a create
 * button, and hands the body to CvCoverLetterComponent along with the supplied manager. The header
 * button and the empty-state item both call the same navigation callback, so either one leads to
 * adding a cover letter.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.coverletter.ui_compose.CoverLetterComponentManager
import com.zaltafen.coverletter.ui_compose.CvCoverLetterComponent
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton

/**
 * Holds no state of its own. The manager goes unchanged to CvCoverLetterComponent, and this
 * composable only supplies the header, the empty-state item and the navigation wiring around it.
 */
@Composable
fun CvCoverLetterSection(
    coverLetterComponentManager: CoverLetterComponentManager,
    onNavigateToAddCoverLetter: () -> Unit
) {
    // The content lambda ignores the argument IJSection passes to it. The empty item's text comes
    // from the cover-letter module's own R rather than this module's R, and the item is inset 16dp
    // horizontally.
    IJSection(
        header = {
            IJSectionHeader(
                title = { Text(stringResource(R.string.cv_section_cover_letter)) },
                size = IJSectionHeaderDefaults.Size.Large,
                action = {
                    CvAddButton(
                        text = stringResource(R.string.cv_cover_letter_create),
                        onClick = onNavigateToAddCoverLetter
                    )
                },
            )
        },
        content = { _ ->
            CvCoverLetterComponent(
                coverLetterComponentManager = coverLetterComponentManager,
                emptyContent = {
                        IjSectionEmptyItem(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            text = stringResource(com.zaltafen.coverletter.ui_compose.R.string.coverletter_cv_empty),
                            onClick = onNavigateToAddCoverLetter
                        )
                }
            )
        }
    )
}
