/*
 * Turns a Retrofit 1 RetrofitError into the Throwable that callers should see. Causes that are
 * already app exceptions are unwrapped before anything else. Otherwise the error kind decides the
 * result: conversion and unexpected errors pass through unchanged, and network errors are tracked
 * and wrapped as ApiNoInternetException. HTTP errors have their body read as ApiErrorResponse and
 * are tracked, then passed to HttpErrorParser with the status and the parsed error code.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownException
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import retrofit.RetrofitError
import retrofit.converter.ConversionException
import java.io.IOException

class Retrofit1ErrorParser(
    private val httpErrorParser: HttpErrorParser,
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper
) {

    @Suppress("ComplexMethod")
    fun parse(error: RetrofitError): Throwable {
        return when {
            // The cause checks run before the kind switch, so a wrapped ApiDownException or
            // ApiRuntimeControlledException is returned as is, whatever the kind.
            error.cause is ApiDownException -> error.cause as ApiDownException
            // This case throws the IOException instead of returning it, and only when the message
            // equals the constant exactly.
            error.cause is IOException && error.message == NoAuthenticationChallenges -> throw error.cause as IOException
            error.cause != null && error.cause is ApiRuntimeControlledException -> error.cause as ApiRuntimeControlledException
            else -> when (error.kind) {
                RetrofitError.Kind.CONVERSION,
                RetrofitError.Kind.UNEXPECTED -> error
                RetrofitError.Kind.NETWORK -> {
                    // NETWORK errors are assumed to carry a cause; the cast on the next line also
                    // requires it to be an IOException.
                    firebaseAnalyticsWrapper.trackNetworkError(error.cause!!)
                    ApiNoInternetException(error.cause as IOException)
                }
                RetrofitError.Kind.HTTP -> {
                    val response = error.response.status
                    val apiErrorResponse = try {
                        // The as? cast gives null when the body is not an ApiErrorResponse, and
                        // that null then flows on as a missing error code.
                        error.getBodyAs(ApiErrorResponse::class.java) as? ApiErrorResponse
                    } catch (e: Exception) {
                        if (e.cause is ConversionException) {
                            // Returning here means an unreadable body is not tracked as an HTTP
                            // error.
                            return ApiInternalServerErrorException(
                                response,
                                null,
                                e.cause
                            )
                        } else {
                            throw e
                        }
                    }
                    firebaseAnalyticsWrapper.trackHttpError(response, apiErrorResponse)

                    // This is null when there is no body or no error field, so HttpErrorParser
                    // gets only the status.
                    val apiErrorCode = apiErrorResponse?.error?.let { ApiErrorCode.parseError(it) }

                    httpErrorParser.parse(response, apiErrorCode, error)
                }
            }
        }
    }

    companion object {
        private const val NoAuthenticationChallenges = "No authentication challenges found"
    }
}
