/*
 * Shows a bottom sheet whose content depends on which kind of StatusSelector the apply screen
 * sent: CV list, personal CV, cover letters or competencies test. In every branch, each user
 * choice starts hiding the sheet through the given scope and then passes a matching ApplyAction to
 * onAction, so one tap both closes the sheet and lets the screen react.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyCvItem
import com.zaltafen.apply.ui.screen.ApplyScreenSideEffect.StatusSelector
import com.zaltafen.apply.ui.screen.steps.selector.SelectCompetenciesTestBottomSheet
import com.zaltafen.apply.ui.screen.steps.selector.SelectCoverLettersBottomSheet
import com.zaltafen.apply.ui.screen.steps.selector.SelectCvsBottomSheetContent
import com.zaltafen.apply.ui.screen.steps.selector.SelectorPersonalCvBottomSheet
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The callbacks are plain lambdas, so hide() runs inside scope.launch; launch returns at once,
 * which means onAction is called before the sheet has finished closing.
 */
suspend fun IjBottomSheetState.selector(scope: CoroutineScope, statusSelector: StatusSelector, onAction: (ApplyAction) -> Unit) {
    show(true) {
        // Each branch draws its sheet from the data carried by that selector variant; the
        // competencies test branch reads no fields from it.
        when (statusSelector) {
            is StatusSelector.Cv -> {
                // The candidate photo is shown as the thumbnail next to the CV list.
                SelectCvsBottomSheetContent(
                    cvs = statusSelector.cvs,
                    principalCvThumbnailUrl = statusSelector.candidatePhoto,
                    onSelected = { item: ApplyCvItem ->
                        scope.launch { hide() }
                        onAction(ApplyAction.Cv.SelectedInputResult(item))
                    },
                )
            }

            is StatusSelector.PersonalCv -> {
                // Select, show and delete each close the sheet first; delete always sends
                // Delete(false).
                SelectorPersonalCvBottomSheet(
                    personalCv = statusSelector.personalCv,
                    onSelect = {
                        scope.launch { hide() }
                        onAction(ApplyAction.PersonalCv.SelectedInputResult(it))
                    },
                    onShowPersonalCv = {
                        scope.launch { hide() }
                        onAction(ApplyAction.PersonalCv.Open)
                    },
                    onDeletePersonalCv = {
                        scope.launch { hide() }
                        onAction(ApplyAction.PersonalCv.Delete(false))
                    },
                )
            }

            is StatusSelector.CoverLetter -> {
                // Editing hands over the letter that was tapped, not the current selection.
                SelectCoverLettersBottomSheet(
                    coverLetters = statusSelector.coverLetters,
                    onSelect = {
                        scope.launch { hide() }
                        onAction(ApplyAction.CoverLetter.SelectedInputResult(it))
                    },
                    onEditCoverLetter = { coverLetter: ApplyCoverLetter ->
                        scope.launch { hide() }
                        onAction(ApplyAction.CoverLetter.Edit(coverLetter))
                    },
                )
            }
            is StatusSelector.CompetenciesTest ->
                SelectCompetenciesTestBottomSheet(
                    onSelect = {
                        scope.launch { hide() }
                        onAction(ApplyAction.CompetenciesTest.SelectedInputResult(it))
                    },
                )
        }
    }
}
