/*
 * Holds either success data of type T or a list of errors of type S, and covariance with Nothing
 * lets either case fit any result type.
 */
package com.zaltafen.coverletter.domain.model

sealed class CoverLetterResult<out T, out S> {
    data class Success<out T>(val data: T) : CoverLetterResult<T, Nothing>()
    data class Error<out S>(val errors: List<S>) : CoverLetterResult<Nothing, S>() {
        /**
         * Wraps one error in a one-item list.
         */
        constructor(error: S) : this(listOf(error))
    }
}
