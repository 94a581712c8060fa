/*
 * Builds the personal-data signup form from three dictionary lookups (gender, country, province),
 * each a blocking call run one after another. Callers can take the form straight from
 * obtainFormInfo() on their own thread. They can also pass a callback: it is stored, background
 * execution starts, and doRun builds the same form and hands it back through sendCallback.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormInfo

class ObtainSignupPersonalDataFormLegacyUseCase(
        useCaseExecutor: UseCaseExecutor,
        domainErrorHandler: DomainErrorHandler,
        private val dictionaryDataSource: DictionaryDataSource

) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Set only by the callback overload before execution starts; doRun reading it first would
     * throw UninitializedPropertyAccessException, and a later call replaces the stored callback.
     */
    private lateinit var callback: (SignUpPersonalDataFormInfo) -> Unit

    fun obtainFormInfo(): SignUpPersonalDataFormInfo {
        val gender = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.GENDER)
        val country = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.COUNTRY)
        val province = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.PROVINCE)
        return SignUpPersonalDataFormInfo(
                gender,
                country,
                province
        )
    }

    fun obtainFormInfo(callback: (SignUpPersonalDataFormInfo) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

    /**
     * The form is built before sendCallback, so all three blocking lookups finish off the delivery
     * path.
     */
    override fun doRun() {
        val form = obtainFormInfo()
        sendCallback { callback.invoke(form) }
    }
}
