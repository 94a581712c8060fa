/*
 * Converts a Retrofit 1 RetrofitError into the app's exception types, and hands HTTP failures to
 * HttpErrorParser after reading the error body as ApiErrorResponse. Network failures become
 * ApiNoInternetException, while conversion and unexpected failures are returned unchanged.
 */
package com.zaltafen.base.network.error

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.retrofit.ApiErrorResponse
import java.io.IOException
import retrofit.RetrofitError
import retrofit.converter.ConversionException

class Retrofit1ErrorParser(private val httpErrorParser: HttpErrorParser) {

    fun parse(error: RetrofitError): Throwable {
        val cause = error.cause

        // An IO cause with exactly this message is thrown rather than returned, so it leaves
        // parse, and the error handler that calls it, as a thrown exception.
        if ((cause is IOException) && "No authentication challenges found" == error.message) {
            throw cause
        }

        // A cause that is already one of the app's controlled exceptions is returned as is, before
        // the error kind is looked at.
        if (cause is ApiRuntimeControlledException) {
            return cause
        }

        val code: ApiErrorCode?
        when (error.kind!!) {
            RetrofitError.Kind.NETWORK -> {
                return ApiNoInternetException(cause as IOException)
            }

            // If reading the body fails and the failure's cause is a ConversionException, the
            // result is an internal server error with no code; any other failure is rethrown. A
            // body that is not an ApiErrorResponse, or one with no error string, leaves the code
            // null.
            RetrofitError.Kind.HTTP -> {
                val status = error.response.status

                val response = try {
                    error.getBodyAs(ApiErrorResponse::class.java) as? ApiErrorResponse
                } catch (e: Exception) {
                    if (e.cause is ConversionException) {
                        return ApiInternalServerErrorException(status, null, e.cause)
                    }
                    throw e
                }

                if (response != null) {
                    code = response.error?.let { ApiErrorCode.parseError(it) }
                } else {
                    code = null
                }

                // The RetrofitError itself is kept as the cause of the mapped exception.
                return httpErrorParser.parse(status, code, error)
            }

            RetrofitError.Kind.CONVERSION,
            RetrofitError.Kind.UNEXPECTED -> {
                return error
            }
        }
    }
}
