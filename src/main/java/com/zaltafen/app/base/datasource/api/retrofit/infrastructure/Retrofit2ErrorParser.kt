/*
 * Reads a Retrofit 2 error body into an ApiErrorCode using Gson, and builds the exception for a
 * status and code through HttpErrorParser. A code from parseErrorBody can be passed directly to
 * buildLegacyCause.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import retrofit2.Response
import timber.log.Timber

class Retrofit2ErrorParser(
    private val httpErrorParser: HttpErrorParser,
    private val gson: Gson
) {

    fun parseErrorBody(response: Response<*>): ApiErrorCode? {
        // A missing or empty body gives null without any parsing.
        val errorBody = response.errorBody()?.string()?.takeIf { it.isNotEmpty() }

        return errorBody?.let { errorBodyNotEmpty ->
            try {
                val apiErrorResponse: ApiErrorResponse? =
                    gson.fromJson<ApiErrorResponse>(errorBodyNotEmpty, object : TypeToken<ApiErrorResponse>() {}.type)

                // A body that parses but has no error field also gives null.
                apiErrorResponse?.error?.let {
                    ApiErrorCode.parseError(it)
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e, "Error while parsing API error response: <$errorBodyNotEmpty>")
                null
            }
        }
    }

    fun buildLegacyCause(status: Int, code: ApiErrorCode?): ApiRuntimeControlledException {
        return httpErrorParser.parse(status, code)
    }
}
