/*
 * Loads the gender, country and province dictionaries for the personal data signup form, either
 * blocking on the caller's thread or in the background. The callback overload stores the listener
 * and calls executeInBackground. doRun reuses the blocking load and hands the result to the stored
 * callback through sendCallback.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

class ObtainSignupPersonalDataFormUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val dictionaryDataSource: DictionaryDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Must be assigned before doRun reads it, because reading an unset lateinit property throws. A
     * second call to the callback overload replaces the earlier listener.
     */
    private lateinit var callback: (SignupPersonalDataFormInfo) -> Unit

    fun obtainFormInfo(): SignupPersonalDataFormInfo {
        val genderDictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.GENDER)
        val countryDictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.COUNTRY)
        val provinceDictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.PROVINCE)
        return SignupPersonalDataFormInfo(genderDictionary, countryDictionary, provinceDictionary)
    }

    fun obtainFormInfo(callback: (SignupPersonalDataFormInfo) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

    override fun doRun() {
        val formInfo = obtainFormInfo()
        sendCallback { callback(formInfo) }
    }
}
