/*
 * Turns a Retrofit 1 failure into the exception the caller receives: it logs the error as a
 * warning, then returns whatever Retrofit1ErrorParser builds from it.
 */
package com.zaltafen.base.network.error

import retrofit.ErrorHandler
import retrofit.RetrofitError
import timber.log.Timber

class CustomRetrofit1ErrorHandler(private val retrofit1ErrorParser: Retrofit1ErrorParser) : ErrorHandler {

    override fun handleError(error: RetrofitError): Throwable {
        Timber.w(error, "Retrofit error")
        return retrofit1ErrorParser.parse(error)
    }

}
