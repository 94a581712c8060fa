/*
 * Unwraps an ApiResult into its data or throws its failure: HttpError rethrows its legacy cause,
 * and NetworkError is wrapped in ApiNoInternetException. asEitherNullable catches that throw and
 * returns it as Either.Left.
 */
package com.zaltafen.base.network.retrofit

import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.domain.Either

fun ApiResult<Unit>.getOrThrow() {
    getOrThrowNullable()
}

/**
 * The !! throws NullPointerException when a Success carries null data.
 */
fun <T : Any> ApiResult<T>.getOrThrow(): T = getOrThrowNullable()!!

fun <T> ApiResult<T>.getOrThrowNullableAlias(): T? = getOrThrowNullable()

private fun <T> ApiResult<T>.getOrThrowNullable(): T? =
    when (this) {
        is ApiResult.Success -> data
        is ApiResult.HttpError -> throw legacyCause
        is ApiResult.NetworkError -> throw ApiNoInternetException(cause)
        is ApiResult.ParsingError -> throw cause
        is ApiResult.UnexpectedError -> throw cause
    }

fun <R> ApiResult<R>.asEitherNullable(): Either<Throwable, R?> {
    return try {
        Either.Right(getOrThrowNullableAlias())
    } catch (throwable: Throwable) {
        Either.Left(throwable)
    }
}
