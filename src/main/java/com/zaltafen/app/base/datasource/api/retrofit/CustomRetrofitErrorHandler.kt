package com.zaltafen.app.base.datasource.api.retrofit

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit1ErrorParser
import retrofit.ErrorHandler
import retrofit.RetrofitError

/**
 * Turns Retrofit 1 failures into the app's API exceptions.
 */
class CustomRetrofitErrorHandler(private val errorParser: Retrofit1ErrorParser) : ErrorHandler {

    /**
     * Retrofit 1 throws the returned Throwable from the failed call in place of the RetrofitError.
     */
    override fun handleError(cause: RetrofitError): Throwable = errorParser.parse(cause)
}
