/*
 * Models the steps of an application flow as a closed hierarchy: one candidate-data step with CV,
 * cover letter and competency survey data, and question steps that are either single-selection or
 * open text. Every step carries a screen title, and question steps add an id and a question title.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyCvItem

sealed class ApplyStep {

    abstract val screenTitle: String

    /**
     * A CV is always selected here, as selectedCv is non-null, while the photo, personal CV and
     * cover letter selection may be null.
     */
    data class CandidateData(
        override val screenTitle: String,
        val candidatePhoto: String?,
        val cvs: List<ApplyCvItem>,
        val selectedCv: ApplyCvItem,
        val personalCv: ApplyPersonalCvUiState?,
        val coverLetters: List<ApplyCoverLetter>,
        val selectedCoverLetter: ApplyCoverLetter?,
        val competenciesResult: ApplyCompetenciesSurvey
    ) : ApplyStep()

    sealed class QuestionUiModel : ApplyStep() {

        abstract val id: Long

        abstract val questionTitle: String

        /**
         * selectedOption is nullable, so a question can hold no chosen answer.
         */
        data class SingleSelectionQuestionUiModelUiModel(
            override val screenTitle: String,
            override val id: Long,
            override val questionTitle: String,
            val answers: List<ApplyStepSelectionAnswerUiModel>,
            val selectedOption: Long?
        ) : QuestionUiModel()

        data class OpenQuestionUiModelUiModel(
            override val screenTitle: String,
            override val id: Long,
            override val questionTitle: String,
            val answerText: String
        ) : QuestionUiModel()
    }
}
