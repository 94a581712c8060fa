/*
 * Lets Retrofit service methods return Call<ApiResult<T>>. For that return type it gives Retrofit
 * T as the body type to convert and wraps each call in ApiResultCall. Any other return type gets
 * null, so Retrofit moves on to its other adapter factories.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiResultCallAdapterFactory(
    val errorParser: Retrofit2ErrorParser
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        // A raw Call with no type argument fails here with IllegalStateException instead of
        // falling through to other factories.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<T>" }
        val apiResultType = getParameterUpperBound(0, returnType)
        if (ApiResult::class.java != getRawType(apiResultType)) {
            return null
        }

        val dataType = getParameterUpperBound(0, apiResultType as ParameterizedType)

        return object: CallAdapter<Type, Call<ApiResult<Type>>> {
            override fun adapt(call: Call<Type>): Call<ApiResult<Type>> =
                ApiResultCall(call, errorParser)

            override fun responseType(): Type = dataType
        }
    }
}
