/*
 * Maps an HTTP status and an optional parsed API error code to one ApiRuntimeControlledException
 * subtype, passing any cause through. The when branches are tested top to bottom and the first
 * match wins. So a 400 with the invalid-token or invalid-grant code becomes
 * ApiInvalidTokenException, while a 400 with any other code falls to the general case. A 410
 * becomes ApiDeprecatedAppVersionException only with the deprecated-version code; other 410s also
 * fall through to ApiGeneralErrorException.
 */
package com.zaltafen.base.network.error

import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException

class HttpErrorParser {

    /**
     * For example, parse(500, null) gives ApiInternalServerErrorException, parse(500,
     * API_OFFER_NOT_FOUND) gives ApiNotFoundException, and parse(400, null) gives
     * ApiGeneralErrorException with status 400.
     */
    fun parse(httpStatus: Int, apiError: ApiErrorCode?, cause: Throwable? = null): ApiRuntimeControlledException {
        return when {
            isInvalidToken(httpStatus, apiError) -> {
                ApiInvalidTokenException(httpStatus, apiError, cause)
            }
            httpStatus == 401 -> {
                ApiUnauthorizedException(apiError, cause)
            }
            httpStatus == 404 -> {
                ApiNotFoundException(apiError, cause)
            }
            httpStatus == 409 -> {
                ApiConflictException(apiError, cause)
            }
            isDeprecatedError(httpStatus, apiError) -> {
                ApiDeprecatedAppVersionException(cause)
            }
            httpStatus == 500 -> {
                // A 500 is split by code: the offer-not-found code is treated like a 404, a
                // missing code becomes an internal server error, and any other code becomes a
                // general error that carries it.
                when (apiError) {
                    ApiErrorCode.API_OFFER_NOT_FOUND ->
                        ApiNotFoundException(apiError, cause)

                    null ->
                        ApiInternalServerErrorException(httpStatus, null, cause)

                    else ->
                        ApiGeneralErrorException(httpStatus, apiError, cause)
                }
            }

            else -> {
                ApiGeneralErrorException(httpStatus, apiError, cause)
            }
        }
    }

    private fun isInvalidToken(httpStatus: Int, apiError: ApiErrorCode?) =
        httpStatus == 400 && (apiError == ApiErrorCode.API_INVALID_TOKEN || apiError == ApiErrorCode.API_INVALID_GRANT)

    private fun isDeprecatedError(httpStatus: Int, apiErrorCode: ApiErrorCode?) =
        httpStatus == 410 && apiErrorCode == ApiErrorCode.API_DEPRECATED_APP_VERSION
}
