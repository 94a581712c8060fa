/*
 * Builds an offer application from the stored open and knockout answers plus the draft fields
 * saved by the Select use cases. It validates the application against the offer's questions, sends
 * it and registers the offer id with lastApplyDataSource. The blocking send does all of this
 * directly and either returns the application or throws SendApplicationException. The deprecated
 * send instead stores its arguments in fields and calls executeInBackground. doRun then replays
 * those fields through the blocking send and reports the outcome to the stored callback, so the
 * fields must be set before doRun reads them.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.datasource.AnswerDataSource
import com.zaltafen.app.apply.datasource.LastApplyDataSource
import com.zaltafen.app.apply.datasource.OfferApplicationDataSource
import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.callback.ApplyCompletedCallback
import com.zaltafen.app.apply.domain.mapper.OfferApplicationValidator
import com.zaltafen.app.apply.domain.model.ErrorResponse
import com.zaltafen.app.apply.domain.model.OfferApplication
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.referrer.OfferReferer

class SendApplicationUseCase(
    useCaseExecutor: UseCaseExecutor,
    private val answerDataSource: AnswerDataSource,
    private val offerApplyDataSource: OfferApplyDataSource,
    private val applicationValidator: OfferApplicationValidator,
    private val offerApplicationDataSource: OfferApplicationDataSource,
    domainErrorHandler: DomainErrorHandler,
    private val lastApplyDataSource: LastApplyDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Reading this lateinit field before the deprecated send assigns it throws, so doRun depends
     * on that call having happened.
     */
    private lateinit var callback: ApplyCompletedCallback
    private lateinit var offerId: String
    private var refererTrace: OfferReferer? = null
    private var candidateGrantsAccessToCv: Boolean? = null
    private var recommender: String? = null

    @Deprecated("")
    fun send(
        offerId: String,
        candidateGrantsAccessToCv: Boolean?,
        refererTrace: OfferReferer?,
        recommender: String?,
        callback: ApplyCompletedCallback
    ) {
        this.offerId = offerId
        this.candidateGrantsAccessToCv = candidateGrantsAccessToCv
        this.refererTrace = refererTrace
        this.recommender = recommender
        this.callback = callback
        // Every field is assigned first because doRun reads them instead of taking arguments.
        executeInBackground()
    }

    fun send(offerId: String, candidateGrantsAccessToCv: Boolean?,
             refererTrace: OfferReferer?, recommender: String?): OfferApplication {

        val offerApplication = OfferApplication().apply {
            val openQuestions = answerDataSource.obtainAllOqAnswers(offerId)
            val knockoutQuestions = answerDataSource.obtainAllKqAnswers(offerId)
            // The draft holds the CV, cover letter and count choices; isCedeCv comes from the
            // argument instead.
            val oldApplyApplication = offerApplyDataSource.getOfferApplicationBlocking(offerId)
            this.killerQuestions = knockoutQuestions
            this.openQuestions = openQuestions
            cvCode = oldApplyApplication.cvCode
            coverLetter = oldApplyApplication.coverLetter
            isCedeCv = candidateGrantsAccessToCv
            personalCvId = oldApplyApplication.personalCvId
            personalCvCount = oldApplyApplication.personalCvCount
            allowCompetenciesReport = oldApplyApplication.allowCompetenciesReport
        }

        // validateApplication yields null when the application is valid. Any ErrorResponse aborts
        // before sending, so nothing is sent or recorded.
        applicationValidator.validateApplication(
            offerApplicationDataSource.obtainOfferApplicationData(offerId).questions,
            offerApplication
        )?.let {
            throw SendApplicationException(it)
        }

        offerApplyDataSource.sendApplicationBlocking(
            offerId, offerApplication, refererTrace, recommender
        )
        // Reached only when sendApplicationBlocking returns without throwing.
        lastApplyDataSource.addLastApply(offerId)

        return offerApplication
    }

    /**
     * Uses the callback field, which only the deprecated send sets.
     */
    private fun notifyApplicationSent(offerApplication: OfferApplication) {
        sendCallback { callback.applyCompleted(offerApplication) }
    }

    private fun notifyApplicationError(error: ErrorResponse) {
        sendCallback { callback.applicationKO(error) }
    }

    /**
     * Only SendApplicationException becomes applicationKO; any other exception from send is not
     * caught here.
     */
    override fun doRun() {
        try {
            val offerApplication = send(
                offerId, candidateGrantsAccessToCv,
                refererTrace, recommender
            )
            notifyApplicationSent(offerApplication)
        } catch (exception: SendApplicationException) {
            notifyApplicationError(exception.error)
        }
    }
}
