package com.zaltafen.base.network.retrofit

import com.zaltafen.base.network.error.Retrofit2ErrorParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit 2 interfaces return Call<ApiResult<T>>: the body is converted as T and every
 * outcome, errors included, arrives as an ApiResult.
 */
class ApiResultCallAdapterFactory(
    private val errorParser: Retrofit2ErrorParser
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Other return types are left to the next adapter factory.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }
        // A raw Call has no type argument; failing here shows the mistake when Retrofit builds the
        // service method.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<T>" }
        val apiResultType = getParameterUpperBound(0, returnType)
        if (ApiResult::class.java != getRawType(apiResultType)) {
            return null
        }
        // responseType below makes the converter read this inner type, e.g. Call<ApiResult<User>>
        // parses the body as User.
        val dataType = getParameterUpperBound(0, apiResultType as ParameterizedType)

        return object : CallAdapter<Type, Call<ApiResult<Type>>> {
            override fun adapt(call: Call<Type>): Call<ApiResult<Type>> = ApiResultCall(call, errorParser)

            override fun responseType(): Type = dataType
        }
    }
}
