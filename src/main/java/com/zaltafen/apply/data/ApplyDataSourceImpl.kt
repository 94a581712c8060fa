/*
 * Persists the candidate's chosen CV and cover letter in SharedPreferences, and uses ApplyRestApi
 * to load an offer's apply configuration, submit an application and report an external apply.
 * Network calls run on DispatchersProvider.io, and failures come back as Either.Left instead of
 * being thrown. performApply builds a single request body from an OfferApply through the private
 * mappers, which split its question responses by type. Saved defaults are read back only when a CV
 * was stored.
 */
package com.zaltafen.apply.data

import android.content.SharedPreferences
import androidx.core.content.edit

import com.zaltafen.apply.data.api.ApplyRestApi
import com.zaltafen.apply.data.api.ExternalApplyBody
import com.zaltafen.apply.data.api.model.OfferPerformApplyApiModel
import com.zaltafen.apply.data.api.model.OfferPerformCoverLetterApiModel
import com.zaltafen.apply.data.api.model.OfferPerformOpenQuestionApiModel
import com.zaltafen.apply.data.api.model.OfferPerformSingleQuestionApiModel
import com.zaltafen.apply.domain.ApplyDataSource
import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.domain.model.ApplyDefaultsCandidateData
import com.zaltafen.apply.domain.model.ClosedQuestionAnswer
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.model.OfferApplyConfiguration
import com.zaltafen.apply.domain.model.OfferApplyQuestion
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either

import kotlinx.coroutines.withContext

internal class ApplyDataSourceImpl(
    private val applyRestApi: ApplyRestApi,
    private val sharedPreferences: SharedPreferences
) : ApplyDataSource {

    /**
     * Both keys are written in one edit. A null cover letter removes the stored key, so a later
     * read cannot return a letter left over from an earlier save.
     */
    override suspend fun saveSelectedCoverLetter(candidateData: ApplyDefaultsCandidateData) {
        sharedPreferences.edit {
            if (candidateData.coverLetter == null) {
                remove(PrefsKeyCoverLetter)
            } else {
                putString(PrefsKeyCoverLetter, candidateData.coverLetter)
            }
            putString(PrefsKeyCv, candidateData.cv)
        }
    }

    override suspend fun obtainSelectedCoverLetter(): ApplyDefaultsCandidateData? {
        // With no stored CV the method returns null, even if a cover letter is still stored. The
        // cover letter alone may come back null.
        val cv = sharedPreferences.getString(PrefsKeyCv, null) ?: return null
        val coverLetter = sharedPreferences.getString(PrefsKeyCoverLetter, null)
        return ApplyDefaultsCandidateData(cv = cv, coverLetter = coverLetter)
    }

    override suspend fun loadOfferApplyConfiguration(offerId: String): Either<Throwable, OfferApplyConfiguration> {
        // A failed fetch returns Left at once, so the mapping below only runs on a real response.
        val response = try {
            withContext(DispatchersProvider.io) {
                applyRestApi.getOfferApplicationData(offerId)
            }
        } catch (error: Throwable) {
            return Either.Left(error)
        }

        // Mapping has its own try, so an exception thrown while converting the response also
        // becomes a Left instead of escaping the suspend call.
        val configuration = try {
            val singleSelectionQuestions = response.killerQuestions.map { model ->
                OfferApplyQuestion.SingleSelectionQuestion(
                    id = model.id,
                    text = model.question,
                    answers = model.answers.map { answer ->
                        ClosedQuestionAnswer(
                            id = answer.id,
                            text = answer.answer
                        )
                    }
                )
            }
            val openQuestions = response.openQuestions.map { model ->
                OfferApplyQuestion.OpenQuestion(
                    id = model.id,
                    text = model.question
                )
            }
            // Single-selection questions always come before open ones. For example, 2 killer
            // questions and 1 open question give a list of 3, with the open question last.
            val questions = singleSelectionQuestions + openQuestions
            OfferApplyConfiguration(
                questions,
                exportsCv = response.cdCv,
                legalCondition = response.legalConditions
            )
        } catch (error: Throwable) {
            return Either.Left(error)
        }
        return Either.Right(configuration)
    }

    override suspend fun performApply(apply: OfferApply): Either<Throwable, Unit> {
        // cdCv is true only when a legal notice exists and its exportCv is true; with no notice it
        // is false. allowCompetenciesReport is null unless the survey is Available.
        val performApply = OfferPerformApplyApiModel(
            curriculumCode = apply.selectedCv.code,
            personalCvId = apply.personalCv?.id,
            cdCv = apply.legalNotice?.exportCv == true,
            openQuestions = mapOpenPerformQuestions(apply),
            selectionQuestions = mapSingleSelectionPerformQuestions(apply),
            coverLetter = mapOfferPerformCoverLetter(apply),
            allowCompetenciesReport = when (val survey = apply.competenciesSurvey) {
                is ApplyCompetenciesSurvey.Available -> survey.use
                else -> null
            }
        )

        // The API result is not used. Success means only that no exception was thrown.
        try {
            withContext(DispatchersProvider.io) {
                applyRestApi.performApply(
                    offerId = apply.metadata.offerId,
                    refererTrace = apply.metadata.referer?.zone,
                    recommender = apply.metadata.recommender,
                    body = performApply
                )
            }
        } catch (error: Throwable) {
            return Either.Left(error)
        }

        return Either.Right(Unit)
    }

    /**
     * Only open-question responses are kept, and their text is sent as the answer.
     */
    private fun mapOpenPerformQuestions(offerApply: OfferApply): List<OfferPerformOpenQuestionApiModel> {
        return offerApply.questions
            .filterIsInstance<OfferApplyQuestionResponse.OpenQuestion>()
            .map { question ->
                OfferPerformOpenQuestionApiModel(
                    id = question.id,
                    answer = question.text
                )
            }
    }

    /**
     * Single-selection responses with no chosen option are dropped instead of sent. The chosen
     * option is sent as its string form, so option 3 becomes "3".
     */
    private fun mapSingleSelectionPerformQuestions(offerApply: OfferApply): List<OfferPerformSingleQuestionApiModel> {
        return offerApply.questions
            .filterIsInstance<OfferApplyQuestionResponse.SingleSelectionQuestion>()
            .mapNotNull { question ->
                question.option?.let { option ->
                    OfferPerformSingleQuestionApiModel(
                        id = question.id,
                        answerId = option.toString()
                    )
                }
            }
    }

    /**
     * Reports the offer code to externalApplyHit on the IO dispatcher. Any exception is returned
     * as Left.
     */
    override suspend fun notifyExternalApply(offerCode: String): Either<Throwable, Unit> {
        try {
            ExternalApplyBody(offerCode)
            withContext(DispatchersProvider.io) {
                applyRestApi.externalApplyHit(offerCode)
            }
        } catch (error: Throwable) {
            return Either.Left(error)
        }

        return Either.Right(Unit)
    }

    /**
     * A model is always returned. With no cover letter, name, key and text are all null instead of
     * the field being left out.
     */
    private fun mapOfferPerformCoverLetter(apply: OfferApply): OfferPerformCoverLetterApiModel {
        return OfferPerformCoverLetterApiModel(
            name = apply.coverLetter?.name,
            key = apply.coverLetter?.key,
            text = apply.coverLetter?.text
        )
    }

    /**
     * The save and read methods share these keys. Renaming them would make defaults saved earlier
     * unreadable.
     */
    companion object {
        private const val PrefsKeyCoverLetter = "PrefsKeyCoverLetter"
        private const val PrefsKeyCv = "PrefsKeyCv"
    }
}
