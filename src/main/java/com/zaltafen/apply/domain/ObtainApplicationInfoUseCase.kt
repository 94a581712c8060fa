/*
 * Builds everything an application form for one offer needs. loadApply first loads the offer's
 * apply configuration and returns its failure at once. On success it reads the candidate's stored
 * defaults, starts five concurrent loads in the current coroutine scope, and awaits them all into
 * a single OfferApplyInfo. The CV and cover-letter loaders compare each item with those defaults
 * to mark the preselected one. The personal CV, cover letter and competencies loaders fall back to
 * a value on error, while the candidate and CV loads do not.
 */
package com.zaltafen.apply.domain

import com.zaltafen.apply.domain.model.ApplyCandidate
import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyCvItem
import com.zaltafen.apply.domain.model.ApplyDefaultsCandidateData
import com.zaltafen.apply.domain.model.ApplyPersonalCv
import com.zaltafen.apply.domain.model.OfferApplyInfo
import com.zaltafen.apply.domain.model.OfferApplyLegalNotice
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.competencies.domain.CompetenciesSurveyDataSource
import com.zaltafen.coverletter.domain.CoverLetterDataSource
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ObtainApplicationInfoUseCase(
    private val applyDataSource: ApplyDataSource,
    private val candidateDataSource: CandidateDataSource,
    private val cvDataSource: CvDataSource,
    private val personalCvDataSource: CandidatePersonalCvDataSource,
    private val coverLetterDataSource: CoverLetterDataSource,
    private val competenciesSurveyDataSource: CompetenciesSurveyDataSource
) {

    suspend fun loadApply(
        offerId: String,
        hasPersonalCvModule: Boolean
    ): Either<Throwable, OfferApplyInfo> = useCase {
        // This runs before any async work, so a Left result returns without starting the other
        // loads.
        val applyConfiguration = when (val result = applyDataSource.loadOfferApplyConfiguration(offerId)) {
            is Either.Left -> return@useCase Either.Left(result.left)
            is Either.Right -> result.right
        }

        // The result can be null, and the loaders below compare against it with safe calls.
        val candidateDefaults = applyDataSource.obtainSelectedCoverLetter()

        val candidate: Deferred<ApplyCandidate> = loadCandidate()

        val cvs: Deferred<List<ApplyCvItem>> = loadCvs(candidateDefaults)

        val personalCv = loadPersonalCv(hasPersonalCvModule)

        val coverLetters = loadCoverLetters(candidateDefaults)

        val competenciesSurvey = loadCompetencies()

        // The awaits run in order, but every load was already started above, so the total wait is
        // roughly that of the slowest load.
        val info = OfferApplyInfo(
            questions = applyConfiguration.questions,
            candidate = candidate.await(),
            cvs = cvs.await(),
            personalCV = personalCv.await(),
            coverLetters = coverLetters.await(),
            maxCoverLetters = coverLetterDataSource.maxCoverLetters,
            competenciesResult = competenciesSurvey.await(),
            legalNotice = if (applyConfiguration.exportsCv) {
                OfferApplyLegalNotice(applyConfiguration.legalCondition, null)
            } else {
                null
            }
        )
        Either.Right(info)
    }

    /**
     * The photo is kept only when hasPhoto is true; otherwise it is null.
     */
    private fun CoroutineScope.loadCandidate() = async {
        val newCandidate = candidateDataSource.obtainCandidate()

        with(newCandidate) {
            ApplyCandidate(
                photo = photo.takeIf { newCandidate.hasPhoto }
            )
        }
    }

    private fun CoroutineScope.loadCvs(
        candidateDefaults: ApplyDefaultsCandidateData?
    ) = async {
        // Only a CV whose code equals the defaults' cv is marked as default.
        cvDataSource.obtainCvsMetadata().map {
            ApplyCvItem(
                id = it.id,
                code = it.code,
                name = it.name,
                isPrincipal = it.isPrincipal,
                isCompleted = it.isCompleted,
                default = candidateDefaults?.cv == it.code
            )
        }
    }

    private fun CoroutineScope.loadCoverLetters(
        candidateDefaults: ApplyDefaultsCandidateData?
    ): Deferred<List<ApplyCoverLetter>> = async {
        // A failing getAll becomes an empty list, so the apply still loads with no cover letters.
        val coverLettersRef = runCatching { coverLetterDataSource.getAll() }.getOrNull().orEmpty()
        val coverLetters = coverLettersRef.map {
            // Each letter is fetched in parallel by key. awaitAll keeps the input order, and a
            // single failing get fails this whole deferred, because these calls are not wrapped in
            // runCatching.
            async { coverLetterDataSource.get(it.key) }
        }.awaitAll()
        coverLetters.map {
            // The !! throws if a fetched letter has no key.
            ApplyCoverLetter(
                key = it.key!!.value,
                name = it.name,
                text = it.text,
                default = it.key!!.value == candidateDefaults?.coverLetter
            )
        }
    }

    private fun CoroutineScope.loadPersonalCv(hasPersonalCvModule: Boolean): Deferred<ApplyPersonalCv> = async {
        // Any exception, even one from the enabled branch, becomes Disabled rather than
        // NotAvailable.
        runCatching {
            if (hasPersonalCvModule) {

                val personalCv: CandidatePersonalCv? = personalCvDataSource.obtainPersonalCv()

                if (personalCv == null) {
                    ApplyPersonalCv.NotAvailable
                } else {
                    ApplyPersonalCv.Available(
                        id = personalCv.id,
                        name = personalCv.fileName,
                        fileSize = personalCv.size
                    )
                }
            } else {
                ApplyPersonalCv.Disabled
            }
        }.getOrDefault(ApplyPersonalCv.Disabled)
    }

    private fun CoroutineScope.loadCompetencies() = async {
        runCatching {
            val response = competenciesSurveyDataSource.getCompetenciesSurvey()

            // Any non-null result counts as Available(true); an exception yields NotAvailable.
            if (response.result != null) {
                ApplyCompetenciesSurvey.Available(true)
            } else {
                ApplyCompetenciesSurvey.NotAvailable
            }
        }.getOrDefault(ApplyCompetenciesSurvey.NotAvailable)
    }
}
