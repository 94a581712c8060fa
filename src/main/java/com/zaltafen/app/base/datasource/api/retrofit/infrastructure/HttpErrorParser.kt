/*
 * Maps an HTTP status and an optional API error code to one exception type. Rules are checked in a
 * fixed order and the first match wins. Status alone decides 401, 404 and 409, while 400 and 410
 * also need a specific code, and 500 splits on the code.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

class HttpErrorParser {

    fun parse(
        httpCode: Int,
        code: ApiErrorCode?,
        cause: Throwable? = null,
    ): ApiRuntimeControlledException = when {
        // Checked first: a 400 with API_INVALID_TOKEN or API_INVALID_GRANT becomes an
        // invalid-token exception, and a 400 with any other code falls through to the general
        // error.
        isInvalidToken(httpCode, code) ->
            ApiInvalidTokenException(httpCode, code, cause)
        httpCode == HTTP_UNAUTHORIZED ->
            ApiUnauthorizedException(code, cause)
        httpCode == HTTP_NOT_FOUND ->
            ApiNotFoundException(code, cause)
        httpCode == HTTP_CONFLICT ->
            ApiConflictException(code, cause)
        // Only a 410 with API_DEPRECATED_APP_VERSION matches; a 410 with another code or none
        // becomes a general error.
        isDeprecatedError(httpCode, code) ->
            ApiDeprecatedAppVersionException(cause)
        else -> getOtherException(httpCode, code, cause)
    }

    private fun isInvalidToken(httpCode: Int, code: ApiErrorCode?): Boolean =
        httpCode == HTTP_BAD_REQUEST && (code == ApiErrorCode.API_INVALID_TOKEN ||
                code == ApiErrorCode.API_INVALID_GRANT)

    private fun isDeprecatedError(httpCode: Int, code: ApiErrorCode?): Boolean =
        httpCode == HTTP_GONE && code == ApiErrorCode.API_DEPRECATED_APP_VERSION

    private fun getOtherException(
        httpCode: Int, code: ApiErrorCode?, cause: Throwable?
    ): ApiRuntimeControlledException =
        if (httpCode == HTTP_INTERNAL_ERROR) {
            // On a 500, API_OFFER_NOT_FOUND is reported as not found, so it yields the same
            // exception type as a 404.
            if (ApiErrorCode.API_OFFER_NOT_FOUND == code)
                ApiNotFoundException(code, cause)
            else if (code == null)
                // A 500 with no code is an internal server error, and a 500 with any other code is
                // a general error.
                ApiInternalServerErrorException(httpCode, code, cause)
            else
                ApiGeneralErrorException(httpCode, code, cause)
        } else {
            // Every other status, for example 403 or 503, becomes a general error that keeps the
            // status and the code.
            ApiGeneralErrorException(httpCode, code, cause)
        }
}
