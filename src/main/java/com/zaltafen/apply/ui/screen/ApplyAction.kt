/*
 * Models every user action on the apply screen as one sealed hierarchy, with nested sealed groups
 * per section (navigation, cover letter, personal CV, CV, competencies test, answers) and
 * standalone export and confirm actions. Because every level is sealed, a when over ApplyAction or
 * over any one group can be exhaustive without an else branch.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyCvItem

sealed interface ApplyAction {

    sealed interface Navigation : ApplyAction {
        data object Backward : Navigation
        data object Forward : Navigation
    }

    sealed interface CoverLetter : ApplyAction {
        data object StatusSelector : CoverLetter
        data object Create : CoverLetter
        data class Edit(val coverLetter: ApplyCoverLetter) : CoverLetter
        data class SelectedInputResult(val selected: ApplyCoverLetter?) : CoverLetter
    }

    sealed interface PersonalCv : ApplyAction {
        data object StatusSelector : PersonalCv
        data object Open : PersonalCv
        data object Pick : PersonalCv
        data class Upload(val uri: String) : PersonalCv
        data class SelectedInputResult(val selected: Boolean) : PersonalCv
        data class Delete(val confirmed: Boolean) : PersonalCv
    }

    sealed interface Cv : ApplyAction {
        data object StatusSelector : Cv
        /**
         * Carries the chosen CV item itself, which is non-null here, unlike the nullable cover
         * letter selection.
         */
        data class SelectedInputResult(val selected: ApplyCvItem) : Cv
    }

    sealed interface CompetenciesTest : ApplyAction {
        data object StatusSelector : CompetenciesTest
        data class SelectedInputResult(val selected: Boolean) : CompetenciesTest
    }

    sealed interface Answer : ApplyAction {
        /**
         * This is declared on the parent, so code can read the question id from any Answer without
         * matching its subtype.
         */
        val questionId: Long

        data class SingleSelectionQuestion(
            override val questionId: Long,
            val answerId: Long?
        ) : Answer

        data class OpenQuestion(
            override val questionId: Long,
            val text: String
        ) : Answer
    }

    data class ExportCv(val accept: Boolean) : ApplyAction

    data object Confirm : ApplyAction
}
