/*
 * Drives the final page of an application for one offer code. onInit shows the loading state,
 * fetches curriculums and cover letters once, sets up the CV section and then the cover letter
 * section, and only then shows the loaded state. Later user choices of curriculum, cover letter or
 * competencies survey each launch a single select use case call keyed by the same offerCode. The
 * coverLetters field holds the list last handed to the view, headed by the NoLegacyCoverLetter
 * placeholder.
 */
package com.zaltafen.app.apply.view.controller

import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.app.apply.domain.usecase.CurriculumsAndCoverLettersResult
import com.zaltafen.app.apply.domain.usecase.ObtainCurriculumsAndCoverLettersUseCase
import com.zaltafen.app.apply.domain.usecase.SelectCompetenciesForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectCoverLetterForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectCurriculumForApplicationUseCase
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.cvlegacy.domain.model.Curriculum
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase

import timber.log.Timber

class ApplyLastPagePresenter(
    view: ApplyLastPagePresenter.View,
    private val offerCode: String,
    private val obtainCurriculumsAndCoverLettersUseCase: ObtainCurriculumsAndCoverLettersUseCase,
    private val selectCurriculumForApplicationUseCase: SelectCurriculumForApplicationUseCase,
    private val selectCoverLetterForApplicationUseCase: SelectCoverLetterForApplicationUseCase,
    private val selectCompetenciesApplicationUseCase: SelectCompetenciesForApplicationUseCase,
    @Suppress("unused")
    private val obtainSuggestionsUseCase: ObtainSuggestionsUseCase
) : BasePresenter<ApplyLastPagePresenter.View, String>(view) {

    /**
     * Stays empty until setupCoverLetterSelection runs, and stays empty when the result has no
     * cover letters, because that step is then skipped.
     */
    private var coverLetters: List<LegacyCoverLetter> = emptyList()

    /**
     * The presenter reaches the screen only through the nullable view, so each call is skipped
     * while no view is attached.
     */
    interface View : BaseView {
        fun showLoadingState()
        fun showLoadedState()
        fun setupMultipleCurriculums(
            curriculums: List<Curriculum>,
            photo: String?,
            selectedCurriculum: Curriculum
        )

        fun setupSingleCurriculum(curriculum: Curriculum, photo: String?)
        fun setupCoverLetters(coverLetters: List<LegacyCoverLetter>, selectedCoverLetter: LegacyCoverLetter)
    }

    fun onInit() {
        launch {
            view?.showLoadingState()
            val result = obtainCurriculumsAndCoverLettersUseCase.obtainCurriculumsAndCoverLetters(offerCode)

            setupCvSelection(result)
            setupCoverLetterSection(result)

            view?.showLoadedState()
        }
    }

    private fun setupCvSelection(result: CurriculumsAndCoverLettersResult) {
        // Priority is the key stored in the result, then the principal CV, then the first CV. For
        // example, key "B" with CVs A and B picks B, while key "C" falls back to A and logs an
        // error. Both fallbacks expect curriculums to be non-empty.
        val selectedCurriculum = when {
            result.curriculumKeySelected != null -> {
                result.curriculums.find { it.code == result.curriculumKeySelected }
                    ?: result.curriculums.first().also {
                        Timber.e("User does not have the selected cv ${result.curriculumKeySelected}")
                    }
            }
            else -> result.curriculums.find { it.isPrincipal } ?: result.curriculums.first().also {
                Timber.e("User has no primary cv")
            }
        }

        // With exactly one CV, the selection logic can only return that same CV, so the single
        // layout receives it.
        if (containsMultipleCurriculums(result.curriculums)) {
            view?.setupMultipleCurriculums(
                curriculums = result.curriculums,
                photo = result.candidate.photo,
                selectedCurriculum = selectedCurriculum
            )
        } else {
            view?.setupSingleCurriculum(
                curriculum = selectedCurriculum,
                photo = result.candidate.photo
            )
        }
    }

    private fun containsMultipleCurriculums(curriculums: List<Curriculum>): Boolean {
        return curriculums.size > 1
    }

    /**
     * This only persists the choice, and the view is not called back.
     */
    fun onCurriculumSelected(curriculumCode: String) {
        launch {
            selectCurriculumForApplicationUseCase.select(
                offerCode = offerCode,
                cvCode = curriculumCode
            )
        }
    }

    private suspend fun setupCoverLetterSection(result: CurriculumsAndCoverLettersResult) {
        if (result.coverLetters.isNotEmpty()) {
            setupCoverLetterSelection(result)
        }
    }

    private suspend fun setupCoverLetterSelection(result: CurriculumsAndCoverLettersResult) {
        // The placeholder goes first so the view offers an explicit no-cover-letter entry ahead of
        // the real ones.
        coverLetters = listOf(NoLegacyCoverLetter) + result.coverLetters

        // A null or unmatched key selects the placeholder. For example, a null key with letters X
        // and Y gives NoLegacyCoverLetter.
        val coverLetter = result.coverLetters.find { it.key == result.coverLetterKeySelected }
            ?: NoLegacyCoverLetter

        // The preselection is saved before the view is set up, so the stored choice matches what
        // the view shows as selected.
        selectCoverLetter(coverLetter)
        view?.setupCoverLetters(coverLetters, coverLetter)
    }

    // A null cover letter is passed on as is, clearing the selection
    fun onCoverLetterSelected(coverLetter: CoverLetter?) {
        launch {
            // This maps the newer CoverLetter model onto the LegacyCoverLetter type that the
            // select use case receives. The key is unwrapped through its value, and
            // useOnlyForThisOffer becomes editedForOneTime.
            val selectedCoverLetter = coverLetter?.let {
                LegacyCoverLetter().apply {
                    key = it.key?.value
                    name = it.name
                    text = it.text
                    editedForOneTime = it.useOnlyForThisOffer
                }
            }
            selectCoverLetterForApplicationUseCase.select(
                offerCode = offerCode,
                coverLetter = selectedCoverLetter
            )
        }
    }

    fun onCompetenciesSurveySelected(competenciesSurveyResult: CompetenciesSurveyResult?) {
        launch {
            // true when a survey result is given, otherwise null
            selectCompetenciesApplicationUseCase.select(
                offerCode = offerCode,
                allowCompetenciesReport = if (competenciesSurveyResult != null) true else null
            )
        }
    }

    /**
     * Used only by the init preselection. Unlike onCoverLetterSelected, it runs inside the
     * caller's coroutine instead of launching its own.
     */
    private suspend fun selectCoverLetter(selectedCoverLetter: LegacyCoverLetter) {
        selectCoverLetterForApplicationUseCase.select(
            offerCode = offerCode,
            coverLetter = selectedCoverLetter
        )
    }
}
