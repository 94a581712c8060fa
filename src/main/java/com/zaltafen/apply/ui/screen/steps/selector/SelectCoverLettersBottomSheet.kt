/*
 * Shows a bottom-sheet list for choosing a cover letter inside ApplyBottomSheetContentScaffold. It
 * starts with a "no cover letter" row, then has one row for each entry in coverLetters. Tapping a
 * row reports the choice through onSelect, and each letter row also has an edit button that calls
 * onEditCoverLetter.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.ui.screen.components.CoverLetterSelectedContent
import com.zaltafen.apply.ui.screen.components.NoCoverLetterSelectedContent
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Edit

@Composable
fun SelectCoverLettersBottomSheet(
    coverLetters: List<ApplyCoverLetter>,
    onSelect: (ApplyCoverLetter?) -> Unit,
    onEditCoverLetter: (ApplyCoverLetter) -> Unit,
    modifier: Modifier = Modifier,
) {
    ApplyBottomSheetContentScaffold(
        modifier = modifier.testTag("ApplyCoverLetterListSelector"),
    ) {
        // This first row clears the choice by passing null to onSelect, which is why that callback
        // takes a nullable ApplyCoverLetter.
        NoCoverLetterSelectedContent(
            modifier = Modifier.clickable { onSelect(null) }
        )

        // Rows follow list order. An empty list leaves only the null row, and duplicate entries
        // each get their own row.
        coverLetters.forEach {
            CoverLetterSelectedContent(
                coverLetter = it,
                modifier = Modifier.clickable { onSelect(it) },
                extra = {
                    IJTextIconButton(
                        icon = IjIcons.Outlined.Edit,
                        onClick = { onEditCoverLetter(it) },
                        contentDescription = "Editar carta",
                        size = IjButtonDefaults.ButtonSize.Small,
                        colors = IjButtonDefaults.Color.Text.neutralColors(),
                    )
                },
            )
        }
    }
}
