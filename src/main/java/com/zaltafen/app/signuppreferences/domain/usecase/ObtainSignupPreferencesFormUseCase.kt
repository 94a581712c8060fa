/*
 * Builds the preferences signup form from the province dictionary and the currently selected
 * country. obtainForm() returns it directly on the calling thread. The callback overload stores
 * the listener, starts background execution, and doRun builds the form and hands it back through
 * sendCallback.
 */
package com.zaltafen.app.signuppreferences.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainSignupPreferencesFormUseCase(
        useCaseExecutor: UseCaseExecutor,
        domainErrorHandler: DomainErrorHandler,
        private val dictionaryDataSource: DictionaryDataSource,
        private val countryDataSource: CountryDataSource

) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Assigned by obtainForm(callback) before executeInBackground; unset when doRun reads it, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback : (SignupPreferencesFormInfo) -> Unit

    fun obtainForm(): SignupPreferencesFormInfo {
        val provincesDictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.PROVINCE)
        // Requires a selected country: when obtainCountrySelected returns null, the non-null
        // assertion throws NullPointerException and no form is built.
        val country = countryDataSource.obtainCountrySelected()!!

        return SignupPreferencesFormInfo(provincesDictionary, country)
    }

    fun obtainForm(callback: (SignupPreferencesFormInfo) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

    override fun doRun() {
        val form = obtainForm()
        sendCallback {
            callback.invoke(form)
        }
    }
}
