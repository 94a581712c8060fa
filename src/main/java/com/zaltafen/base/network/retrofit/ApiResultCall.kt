/*
 * Adapts a Retrofit call so its callback is only ever invoked through onResponse. Every outcome of
 * the wrapped call, whether success, non-2xx status or thrown exception, is converted into an
 * ApiResult. Non-2xx bodies pass through the error parser to get an error code and a legacy
 * exception. Cloning wraps a clone of the proxy with the same parser.
 */
package com.zaltafen.base.network.retrofit

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.zaltafen.base.network.error.Retrofit2ErrorParser
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiResultCall<T>(
    proxy: Call<T>,
    private val errorParser: Retrofit2ErrorParser
) : CallDelegate<T, ApiResult<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<ApiResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val code = response.code()
                // The cast does not check for null, so a 2xx response with an empty body yields
                // Success with null data.
                val result = if (response.isSuccessful) {
                    @Suppress("UNCHECKED_CAST")
                    ApiResult.Success(response.body() as T)
                } else {
                    val apiErrorCode = errorParser.parseErrorBody(response)
                    val legacyCause = errorParser.buildLegacyCause(code, apiErrorCode)
                    ApiResult.HttpError(code, apiErrorCode, legacyCause)
                }
                // Wrapping in Response.success means callers see onResponse even for HTTP errors
                // and must inspect the ApiResult type.
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Parsing errors are checked first: MalformedJsonException is also an IOException.
                val result = when (t) {
                    is JsonSyntaxException,
                    is MalformedJsonException -> ApiResult.ParsingError(t)
                    is IOException -> ApiResult.NetworkError(t)
                    else -> ApiResult.UnexpectedError(t)
                }
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }
        })
    }

    override fun cloneImpl(): ApiResultCall<T> = ApiResultCall(proxy.clone(), errorParser)
}
