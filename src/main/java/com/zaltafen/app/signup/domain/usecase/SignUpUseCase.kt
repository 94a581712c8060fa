/*
 * Registers a new user, then fetches and stores the resulting candidate, records that consents
 * originated from signup, and sends the candidate to attribute tracking before reporting success.
 * signUp stores the model and callback that doRun reads, so it has to run first. API errors are
 * split by the validator into validation failures and other errors.
 */
package com.zaltafen.app.signup.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.signup.datasource.SignUpDataSource
import com.zaltafen.app.signup.domain.callback.SignUpCallback
import com.zaltafen.app.signup.domain.model.SignUpModel
import com.zaltafen.app.signup.domain.validator.SignUpValidator
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import com.zaltafen.tracking.candidate.GenericTrackingCandidateMapper
import kotlinx.coroutines.runBlocking

/**
 * Use case to sign the user up the application.
 */
class SignUpUseCase(
    useCaseExecutor: UseCaseExecutor,
    private val dataSource: SignUpDataSource,
    domainErrorHandler: DomainErrorHandler,
    private val validator: SignUpValidator,
    private val candidateDataSource: CandidateDataSource,
    private val candidateAttributeTracker: CandidateAttributeTracker,
    private val genericTrackingCandidateMapper: GenericTrackingCandidateMapper,
    private val consentsDataSource: ConsentDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var callback: SignUpCallback
    private lateinit var model: SignUpModel

    override fun doRun() {
        try {
            // Sign-up runs before the candidate is fetched. If it throws ApiGeneralErrorException,
            // every later step is skipped, so nothing is stored, saved or tracked.
            dataSource.signUpNewUser(model)
            // The candidate is expected to exist right after sign up; a null here throws at the !!,
            // and that exception is not caught by the ApiGeneralErrorException handler.
            val candidate = candidateDataSource.obtainCandidateBlocking(true)!!
            // runBlocking holds the background thread until the suspending store finishes, so
            // consents, tracking and the success callback only happen after the candidate is
            // saved.
            runBlocking { candidateDataSource.storeCandidate(candidate) }
            consentsDataSource.saveUserLoggedConsentsOrigin(UserLoggedConsentsOrigin.Signup)
            updateUserIdOnTrackers(candidate)
            notifyResultOk()
        } catch (ex: ApiGeneralErrorException) {
            val validatorResult = validator.handleKnownError(ex)
            // A true result marks a recognised error, and only the callback's onError fires.
            // Otherwise the exception goes to the base class's notifyError and the callback is not
            // invoked.
            when (validatorResult) {
                true -> notifyValidationError()
                false -> notifyError(ex)
            }
        }
    }

    private fun updateUserIdOnTrackers(candidate: Candidate) {
        candidateAttributeTracker.trackCandidate(genericTrackingCandidateMapper.toTrackingCandidate(candidate))
    }

    private fun notifyResultOk() {
        sendCallback { callback.onSignUpOk() }
    }

    private fun notifyValidationError() {
        sendCallback { callback.onError() }
    }

    /**
     * Both fields are assigned before executeInBackground because doRun reads these lateinit
     * properties. A second call overwrites them.
     */
    fun signUp(signUpModel: SignUpModel, callback: SignUpCallback) {
        this.callback = callback
        this.model = signUpModel
        executeInBackground()
    }
}
