/*
 * Models the outcome of an API call as one of five cases: a body, an HTTP error with its status,
 * optional API error code and a ready-built exception, or a network, parsing or unexpected failure
 * holding its cause.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import java.io.IOException

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class HttpError(
        val httpCode: Int,
        val apiErrorCode: ApiErrorCode?,
        val legacyCause: ApiRuntimeControlledException
    ) : ApiResult<Nothing>()
    data class NetworkError(val cause: IOException): ApiResult<Nothing>()
    data class ParsingError(val cause: Throwable) : ApiResult<Nothing>()
    data class UnexpectedError(val cause: Throwable) : ApiResult<Nothing>()
}
