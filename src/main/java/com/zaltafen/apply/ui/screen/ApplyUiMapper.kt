/*
 * Converts the apply flow's domain data into screen state and converts the edited state back into
 * an application to submit. mapState builds a Loaded state starting at position 0, with one step
 * per offer question followed by a single candidate-data confirmation step. The other public
 * methods handle later events: an upload error becomes an error side effect, and a newly uploaded
 * personal CV becomes a selected UI entry. mapOfferApply then reads the steps and the navigation
 * params back into an OfferApply. Text comes from StringProvider and file sizes from
 * FileSizeFormatter, and the mapper keeps no state between calls.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyPersonalCv
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.model.OfferApplyInfo
import com.zaltafen.apply.domain.model.OfferApplyLegalNoticeConfirmation
import com.zaltafen.apply.domain.model.OfferApplyMetaData
import com.zaltafen.apply.domain.model.OfferApplyPersonalCv
import com.zaltafen.apply.domain.model.OfferApplyQuestion
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.FileSizeFormatter

class ApplyUiMapper(
    private val stringProvider: StringProvider,
    private val fileSizeFormatter: FileSizeFormatter
) {

    fun mapState(params: OfferApplyParams, info: OfferApplyInfo): ApplyScreenState.Loaded {
        // Questions come first and confirmation comes last. For example, two questions give the
        // steps [Q1, Q2, CandidateData], so the confirmation step sits at index 2.
        val steps = mapQuestions(questions = info.questions) + mapConfirmationStep(info = info)
        return ApplyScreenState.Loaded(
            currentPosition = 0,
            steps = steps,
            metadata = ApplyMetadata(
                maxCoverLetterCount = info.maxCoverLetters,
                referer = params.referer,
                recommender = params.recommender
            ),
            legalNotice = info.legalNotice
        )
    }

    /**
     * The selected CV is the first one flagged default. If no CV is flagged default, it falls back
     * to the first principal CV; first throws NoSuchElementException when no CV matches either
     * rule. The selected cover letter is the first one flagged default, and is null when none is.
     */
    private fun mapConfirmationStep(info: OfferApplyInfo): ApplyStep.CandidateData =
        ApplyStep.CandidateData(
            screenTitle = stringProvider.getString(R.string.screenTitleConfirmation),
            candidatePhoto = info.candidate.photo,
            cvs = info.cvs,
            selectedCv = info.cvs.firstOrNull { cv -> cv.default } ?: info.cvs.first { cv -> cv.isPrincipal },
            personalCv = mapPersonalCv(personalCv = info.personalCV),
            coverLetters = info.coverLetters,
            selectedCoverLetter = info.coverLetters.firstOrNull { coverLetter -> coverLetter.default },
            competenciesResult = info.competenciesResult
        )

    /**
     * An Available personal CV is shown preselected, with its size formatted for display.
     */
    private fun mapPersonalCv(personalCv: ApplyPersonalCv): ApplyPersonalCvUiState? =
        when (personalCv) {
            is ApplyPersonalCv.Available -> ApplyPersonalCvUiState.Available(
                id = personalCv.id,
                name = personalCv.name,
                size = fileSizeFormatter.format(personalCv.fileSize),
                selected = true
            )

            // A null result leaves the step without a personal CV, so mapOfferApply submits none.
            ApplyPersonalCv.Disabled -> null
            ApplyPersonalCv.NotAvailable -> ApplyPersonalCvUiState.NotAvailable
        }

    /**
     * Each title ends with a 1-based position over the total count. For example, the third of five
     * questions gets "<title> 3/5". Answers start empty (open question) or unselected (single
     * selection) for the user to fill in.
     */
    private fun mapQuestions(questions: List<OfferApplyQuestion>): List<ApplyStep.QuestionUiModel> =
        questions.mapIndexed { questionIndex, offerApplyQuestion ->
            val title = "${stringProvider.getString(
                R.string.screenTitleQuestions
            )} ${questionIndex + 1}/${questions.size}"
            when (offerApplyQuestion) {
                is OfferApplyQuestion.OpenQuestion ->
                    ApplyStep.QuestionUiModel.OpenQuestionUiModelUiModel(
                        screenTitle = title,
                        id = offerApplyQuestion.id,
                        questionTitle = offerApplyQuestion.text,
                        answerText = ""
                    )
                is OfferApplyQuestion.SingleSelectionQuestion ->
                    ApplyStep.QuestionUiModel.SingleSelectionQuestionUiModelUiModel(
                        screenTitle = title,
                        id = offerApplyQuestion.id,
                        questionTitle = offerApplyQuestion.text,
                        answers = offerApplyQuestion.answers.map { answer ->
                            ApplyStepSelectionAnswerUiModel(id = answer.id, text = answer.text)
                        },
                        selectedOption = null
                    )
            }
        }

    /**
     * Each of the four error kinds maps to a message, and Generic and LocalIo share the generic
     * one.
     */
    fun mapUploadPersonalCvError(error: PersonalCvUploadError): ApplyScreenSideEffect.Error {
        val message = when (error) {
            is PersonalCvUploadError.FileTooBig -> stringProvider.getString(R.string.apply_personal_cv_max_size_error)
            is PersonalCvUploadError.InvalidFormat ->
                stringProvider.getString(R.string.apply_personal_cv_invalid_format_error)
            is PersonalCvUploadError.Generic, is PersonalCvUploadError.LocalIo ->
                stringProvider.getString(R.string.apply_personal_cv_generic_error)
        }
        return ApplyScreenSideEffect.Error.PersonalCvUploadError(text = message)
    }

    /**
     * The entry is marked selected, so a CV uploaded during the flow is included when
     * mapOfferApply builds the submission.
     */
    fun mapCandidatePersonalCv(candidatePersonalCv: CandidatePersonalCv): ApplyPersonalCvUiState =
        ApplyPersonalCvUiState.Available(
            id = candidatePersonalCv.id,
            name = candidatePersonalCv.fileName,
            size = fileSizeFormatter.format(candidatePersonalCv.size),
            selected = true
        )

    /**
     * Copies the answer currently held in the UI model. A single-selection question the user never
     * answered passes a null option.
     */
    fun mapOfferApplyQuestionResponse(question: ApplyStep.QuestionUiModel): OfferApplyQuestionResponse =
        when (question) {
            is ApplyStep.QuestionUiModel.OpenQuestionUiModelUiModel -> OfferApplyQuestionResponse.OpenQuestion(
                id = question.id,
                text = question.answerText
            )

            is ApplyStep.QuestionUiModel.SingleSelectionQuestionUiModelUiModel ->
                OfferApplyQuestionResponse.SingleSelectionQuestion(
                    id = question.id, option = question.selectedOption
                )
        }

    /**
     * Returns null when the steps hold no CandidateData step, because the CV, cover letter and
     * survey result all come from that step.
     */
    fun mapOfferApply(state: ApplyScreenState.Loaded, params: OfferApplyParams): OfferApply? {
        val candidateData = state.steps.filterIsInstance<ApplyStep.CandidateData>().firstOrNull() ?: return null
        val metaData = OfferApplyMetaData(
            offerId = params.offerId,
            referer = params.referer,
            recommender = params.recommender
        )
        // Responses keep the order the questions have in the steps.
        val questions = state.steps.filterIsInstance<ApplyStep.QuestionUiModel>()
        val questionsResponse = questions.map { question -> mapOfferApplyQuestionResponse(question) }
        val selectedCv = candidateData.selectedCv
        // A personal CV is sent only when it is Available and still selected. A deselected entry,
        // NotAvailable or null all send none.
        val personalCv = when (val personalCv = candidateData.personalCv) {
            is ApplyPersonalCvUiState.Available ->
                if (personalCv.selected) {
                    OfferApplyPersonalCv(id = personalCv.id)
                } else {
                    null
                }
            else -> null
        }
        // The legal notice confirmation is null when the state has no legal notice.
        return OfferApply(
            metadata = metaData,
            questions = questionsResponse,
            selectedCv = selectedCv,
            personalCv = personalCv,
            coverLetter = candidateData.selectedCoverLetter,
            competenciesSurvey = candidateData.competenciesResult,
            legalNotice = state.legalNotice?.accepted?.let { accepted ->
                OfferApplyLegalNoticeConfirmation(accepted)
            }
        )
    }
}
