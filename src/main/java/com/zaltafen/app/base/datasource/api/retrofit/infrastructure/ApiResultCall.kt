/*
 * Wraps a Retrofit call so its outcome always reaches the caller through onResponse as an
 * ApiResult, never through onFailure. Non-2xx responses are turned into HttpError with the error
 * parser, and thrown failures are sorted into parsing, network or unexpected errors. Cloning wraps
 * a clone of the inner call with the same parser.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiResultCall<T>(
    proxy: Call<T>,
    private val errorParser: Retrofit2ErrorParser
) : CallDelegate<T, ApiResult<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<ApiResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val code = response.code()
                val result = if (response.isSuccessful) {
                    // The cast is unchecked, so an empty 2xx body, such as a 204, gives a Success
                    // holding null.
                    @Suppress("UNCHECKED_CAST") ApiResult.Success(response.body() as T)
                } else {
                    val errorCode = errorParser.parseErrorBody(response)
                    val legacyCause = errorParser.buildLegacyCause(code, errorCode)
                    ApiResult.HttpError(code, errorCode, legacyCause)
                }
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Parsing is checked before IOException because Gson's MalformedJsonException is
                // itself an IOException and would otherwise be reported as a network error.
                val result = if(t.isParsingError()) {
                    ApiResult.ParsingError(t)
                } else if (t is IOException) {
                    ApiResult.NetworkError(t)
                }
                else {
                    ApiResult.UnexpectedError(t)
                }
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }
        })
    }

    override fun cloneImpl() = ApiResultCall(proxy.clone(), errorParser)

    private fun Throwable.isParsingError(): Boolean =
        this is JsonSyntaxException || this is MalformedJsonException
}
