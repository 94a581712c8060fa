package com.zaltafen.base.network.retrofit

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import java.io.IOException

/**
 * Sealed class that represents the possible results of an API call.
 *
 * T: The type of the successful response body.
 */
sealed class ApiResult<out T> {

    /**
     * Represents a successful API call.
     *
     * @param data The successful response body.
     */
    data class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Represents an HTTP error response from the server.
     * This is for non-2xx status codes.
     *
     * @param httpCode The HTTP status code (e.g., 404, 500).
     * @param apiErrorCode The structured error code from the API, if available.
     * @param legacyCause For backward compatibility with existing exception-based error handling.
     */
    data class HttpError(
        val httpCode: Int,
        val apiErrorCode: ApiErrorCode?,
        val legacyCause: ApiRuntimeControlledException
    ) : ApiResult<Nothing>()

    /**
     * Represents a network-level failure, such as no connection or a timeout.
     *
     * @param cause The IOException that caused the failure.
     */
    data class NetworkError(val cause: IOException) : ApiResult<Nothing>()

    /**
     * Represents a failure during JSON parsing of the response body.
     *
     * @param cause The exception that occurred during parsing.
     */
    data class ParsingError(val cause: Throwable) : ApiResult<Nothing>()

    /**
     * Represents any other unexpected error.
     *
     * @param cause The unexpected throwable.
     */
    data class UnexpectedError(val cause: Throwable) : ApiResult<Nothing>()
}
