/*
 * Submits a user's signup work experiences for a CV. When a job title and a province from the
 * logged-in user's CV are both available, it also saves a signup preference that uses the job as
 * keyword and the province for an optional alert. Results and failures go to a nullable callback,
 * so a null callback simply drops them. signupExperiences must set the cvCode, model and callback
 * that doRun reads.
 */
package com.zaltafen.app.signupexperiences.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource
import com.zaltafen.app.signupexperiences.domain.callback.SignupExperiencesCallback
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.session.Session
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import kotlinx.coroutines.runBlocking
import com.zaltafen.cvlegacy.domain.model.CVPersonalDataModel
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.signup.domain.experience.SignUpExperienceLegacyValidator
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

class SignUpExperienceUseCase(
    useCaseExecutor: UseCaseExecutor,
    private val experiencesDataSource: SignupExperiencesDataSource,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val session: Session,
    domainErrorHandler: DomainErrorHandler,
    private val signupPreferenceAgent: SignupPreferencesAgent,
    private val signupExperiencesValidator: SignUpExperienceLegacyValidator
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private var callback: SignupExperiencesCallback? = null
    private var signupExperiencesModel: SignupExperiencesModel? = null
    private var cvCode: String? = null

    override fun doRun() {
        try {
            val result = experiencesDataSource.editSignupExperiences(cvCode, signupExperiencesModel)
            createInterest(signupExperiencesModel)
            // result!! throws if the data source returns null. That exception is not an
            // ApiGeneralErrorException, so it escapes the catch below, as does any failure inside
            // createInterest.
            notifyResultOk(result!!)
        } catch (ex: ApiGeneralErrorException) {
            val errorEvent = signupExperiencesValidator.handleKnownError(ex)
            // A non-empty event from the validator also sends the exception to the base class's
            // notifyError. Both branches end by calling the callback's onError.
            if (errorEvent.isNotEmpty()) {
                notifyError(ex)
                notifyErrorCallback()
            } else {
                notifyErrorCallback()
            }
        }
    }

    private fun createInterest(signupExperiencesModel: SignupExperiencesModel?){
        // The model is dereferenced with !!, so a null model passed to signupExperiences throws
        // here, after the experiences were already submitted.
        val job = signupExperiencesModel!!.job
        // A null or empty job skips the preference entirely. For example, a job of "" saves
        // nothing even when a province exists.
        if (job != null && job.isNotEmpty()){
            val province = getProvinceFromPersonalData()
            if(province != null && province.key != null){
                val key = province.key
                if(key != null && key.isNotEmpty()){
                    val signupPreferencesModel = SignupPreferencesModel()
                    signupPreferencesModel.keyword = signupExperiencesModel.job
                    signupPreferencesModel.createAlert = signupExperiencesModel.isAlertCreationRequested
                    // Builds a single-element province list from the key that was checked
                    // non-empty above.
                    signupPreferencesModel.provinces = listOf(province.key)
                    signupPreferenceAgent.save(signupPreferencesModel)
                }
            }
        }

    }

    private fun getProvinceFromPersonalData(): DictionaryItem? {
        // Logged-out users get null, which makes createInterest save nothing.
        return if (session.isLoggedIn()) {
            // runBlocking waits for the suspending CV fetch on the current background thread.
            val cvData = runBlocking { obtainCVDataSource.obtainCV() }
            val cvPersonalOrNull: CVPersonalDataModel? = cvData.cvPersonalDataModel
            // Takes the ninth destructuring component of the personal-data model as the province.
            // A CV without personal data yields null.
            return cvPersonalOrNull?.component9()
        }else{
            null
        }
    }

    private fun notifyResultOk(result: SignupExperiencesModel) {
        sendCallback {
            callback?.onSignupExperiencesOk(result)
        }
    }

    private fun notifyErrorCallback() {
        sendCallback { callback?.onError() }
    }

    fun signupExperiences(
        cvCode: String?,
        signUpExperiencesModel: SignupExperiencesModel?,
        callback: SignupExperiencesCallback?
    ) {
        this.callback = callback
        this.signupExperiencesModel = signUpExperiencesModel
        this.cvCode = cvCode
        // Assigning all three fields before executeInBackground ensures doRun sees this call's
        // values. A later call replaces them.
        executeInBackground()
    }

}
