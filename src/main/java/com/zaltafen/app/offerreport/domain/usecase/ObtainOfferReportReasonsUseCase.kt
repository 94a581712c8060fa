/*
 * Loads the offer report reasons dictionary, either blocking on the caller's thread or through the
 * UseCase background run, with the result passed to a callback.
 */
package com.zaltafen.app.offerreport.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainOfferReportReasonsUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val dictionaryDataSource: DictionaryDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Assigned by the callback overload before executeInBackground and read in doRun, so doRun
     * fails with an uninitialized lateinit error if it runs first.
     */
    private lateinit var callback: (Dictionary) -> Unit

    fun obtainReasonsDictionary(): Dictionary {
        return dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.OFFER_REPORT_REASONS)
    }

    fun obtainReasonsDictionary(callback: (Dictionary) -> Unit) {
        this.callback = callback
        this.executeInBackground()
    }

    /**
     * Does the blocking load, then hands the result to sendCallback; inside apply, this is the
     * loaded Dictionary given to the stored callback.
     */
    override fun doRun() {
        obtainReasonsDictionary().apply {
            sendCallback {
                callback(this)
            }
        }
    }
}
