/*
 * Collects what choosing documents for an offer needs: the stored application for that offer, the
 * candidate, all curriculums and all cover letters. These are returned with the CV code and
 * cover-letter key the application already holds. The calls run one after another inside useCase.
 * A missing candidate throws IllegalStateException before curriculums or cover letters are
 * fetched.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.CoverLetterDataSource
import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.data.datasource.CurriculumsDataSourceFromApiWithCache as CurriculumsDataSource

class ObtainCurriculumsAndCoverLettersUseCase(
        private val curriculumsDataSource: CurriculumsDataSource,
        private val coverLetterDataSource: CoverLetterDataSource,
        private val offerApplyDataSource: OfferApplyDataSource,
        private val candidateDataSource: CandidateDataSource
) {
    suspend fun obtainCurriculumsAndCoverLetters(offerId: String): CurriculumsAndCoverLettersResult {
        return useCase {
            val offerApplication = offerApplyDataSource.getOfferApplication(offerId)

            val candidate = candidateDataSource.obtainCandidate(false)
            // A null candidate ends the use case here, as the result type requires a non-null
            // candidate.
            candidate ?: throw IllegalStateException("No candidate")

            val curriculums = curriculumsDataSource.obtainCurriculums()
            val coverLetters = coverLetterDataSource.obtainCoverLetters()
            val curriculumKeySelected = offerApplication.getCvCode()
            // Null when the stored application has no cover letter.
            val coverLetterKeySelected = offerApplication.coverLetter?.key
            CurriculumsAndCoverLettersResult(
                curriculums,
                coverLetters,
                curriculumKeySelected,
                coverLetterKeySelected,
                candidate
            )
        }
    }
}
