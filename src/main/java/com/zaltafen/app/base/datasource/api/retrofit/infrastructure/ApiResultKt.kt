/*
 * Unwraps an ApiResult into its data or an exception: HTTP errors throw their ready-built
 * exception, network errors are wrapped in ApiNoInternetException, and other failures rethrow
 * their cause.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException

fun ApiResult<Unit>.getOrThrow() {
    getOrThrowNullable()
}

/**
 * A Success holding null throws NullPointerException here; the nullable alias returns the null
 * instead.
 */
fun <T> ApiResult<T>.getOrThrow(): T = getOrThrowNullable()!!

fun <T> ApiResult<T>.getOrThrowNullableAlias(): T? = getOrThrowNullable()

private fun <T> ApiResult<T>.getOrThrowNullable(): T? =
    when(this) {
        is ApiResult.Success -> data
        is ApiResult.HttpError -> throw legacyCause
        is ApiResult.NetworkError -> throw ApiNoInternetException(cause)
        is ApiResult.ParsingError -> throw cause
        is ApiResult.UnexpectedError -> throw cause
}
