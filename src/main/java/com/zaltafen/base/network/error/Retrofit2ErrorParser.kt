/*
 * Helpers for Retrofit 2 errors. One method reads a response's error body as ApiErrorResponse and
 * turns its error string into an ApiErrorCode. The other maps a status and code to an exception
 * through HttpErrorParser, with no cause attached.
 */
package com.zaltafen.base.network.error

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.retrofit.ApiErrorResponse
import retrofit2.Response
import timber.log.Timber

class Retrofit2ErrorParser(
    private val httpErrorParser: HttpErrorParser,
    private val gson: Gson
) {

    fun buildLegacyCause(code: Int, apiErrorCode: ApiErrorCode?): ApiRuntimeControlledException {
        return httpErrorParser.parse(code, apiErrorCode)
    }

    fun parseErrorBody(response: Response<*>): ApiErrorCode? {
        var error: ApiErrorCode? = null

        // The error body is read fully into a string. A null or empty body returns a null code
        // without any parsing.
        val body = response.errorBody()?.string()
        if (!body.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<ApiErrorResponse>() {}.type
                val errorAux = gson.fromJson<ApiErrorResponse>(body, type)
                error = errorAux?.let { it.error?.let { ApiErrorCode.parseError(it) } }
            } catch (e: JsonSyntaxException) {
                Timber.e(e, "Error while parsing API error response: <" + body + ">")
            }

        }

        return error
    }
}
