/*
 * Builds the studies signup form from the user's CV and two dictionaries, study and study detail.
 * The steps run in sequence on the calling thread: load the CV, then each dictionary.
 * obtainFormInfo() returns the result directly. The callback overload stores the listener, starts
 * background execution, and doRun delivers the form through sendCallback.
 */
package com.zaltafen.app.signupstudies.view

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import kotlinx.coroutines.runBlocking
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainSignupStudiesFormUseCase(
        useCaseExecutor: UseCaseExecutor,
        domainErrorHandler: DomainErrorHandler,
        private val dictionaryDataSource: DictionaryDataSource,
        private val obtainCVDataSource: ObtainCVDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Set by obtainFormInfo(callback) before execution starts; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: (SignupStudiesFormInfo) -> Unit

    fun obtainFormInfo(): SignupStudiesFormInfo {
        // runBlocking blocks the current thread until the suspending CV load finishes. On the
        // background path that is the executor thread, but a direct caller of obtainFormInfo() is
        // blocked too.
        val cv = runBlocking { obtainCVDataSource.obtainCV() }
        val studiesDictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY)
        val cvLevelDicitonary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY_DETAIL)
        // firstStudyOfCv is null when the CV has no education entries, so consumers must handle a
        // missing first study.
        return SignupStudiesFormInfo(
                firstStudyOfCv = cv.cvEducationModels.firstOrNull(),
                isStudiesSectionCompleted = cv.isHasStudiesCompleted,
                studiesDictionary = studiesDictionary,
                studyDetailsDictionary = cvLevelDicitonary
        )
    }

    fun obtainFormInfo(callback: (SignupStudiesFormInfo) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

    override fun doRun() {
        val formInfo = obtainFormInfo()
        sendCallback { callback.invoke(formInfo) }
    }
}
