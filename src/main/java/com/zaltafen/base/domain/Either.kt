package com.zaltafen.base.domain

sealed class Either<out L, out R>() {
    data class Left<L>(val left: L) : Either<L, Nothing>()
    data class Right<R>(val right: R) : Either<Nothing, R>()

    fun toRightValueOrNull(): R? = when (this) {
        is Right -> right
        is Left -> null
    }

    /**
     * Combines two results into a pair. The first Left wins: if both sides are Left, the
     * receiver's error is returned and other's is ignored.
     */
    fun <N> concat(other: Either<@UnsafeVariance L, N>): Either<L, Pair<R, N>> {
        if (this is Left) {
            @Suppress("UNCHECKED_CAST")
            return this as Left<L>
        }

        if (other is Left) {
            @Suppress("UNCHECKED_CAST")
            return other as Left<L>
        }

        // Both Left cases returned above, so these casts cannot fail here.
        this as Right<R>
        other as Right<N>

        return Right(right to other.right)
    }

    fun isLeft(): Boolean = this is Left

    fun isRight(): Boolean = this is Right

    fun getOrNull(): R? = toRightValueOrNull()

    /** The result of [onLeft] or [onRight] for the side this holds. */
    inline fun <T> fold(onLeft: (L) -> T, onRight: (R) -> T): T = when (this) {
        is Left -> onLeft(left)
        is Right -> onRight(right)
    }

    /** Same as [fold]. */
    inline fun <T> both(onLeft: (L) -> T, onRight: (R) -> T): T = fold(onLeft, onRight)

    /** [fold] for callers whose branches suspend. */
    inline fun <T> suspendFold(onLeft: (L) -> T, onRight: (R) -> T): T = fold(onLeft, onRight)

    /** Runs [action] on the right value, if any, and returns this unchanged. */
    inline fun onRight(action: (R) -> Unit): Either<L, R> {
        if (this is Right) action(right)
        return this
    }

    /** Runs [action] on the left value, if any, and returns this unchanged. */
    inline fun onLeft(action: (L) -> Unit): Either<L, R> {
        if (this is Left) action(left)
        return this
    }

    inline fun <N> flatMap(transform: (R) -> Either<@UnsafeVariance L, N>): Either<L, N> = when (this) {
        is Left -> this
        is Right -> transform(right)
    }

    inline fun <N> mapRight(transform: (R) -> N): Either<L, N> = when (this) {
        is Left -> this
        is Right -> Right(transform(right))
    }

    /** Same as [mapRight]. */
    inline fun <N> map(transform: (R) -> N): Either<L, N> = mapRight(transform)

    inline fun <N> mapLeft(transform: (L) -> N): Either<N, R> = when (this) {
        is Left -> Left(transform(left))
        is Right -> this
    }

    companion object {
        /** Right with the result of [block], or Left with what it threw. */
        inline operator fun <R> invoke(block: () -> R): Either<Throwable, R> =
            try {
                Right(block())
            } catch (e: Throwable) {
                Left(e)
            }

        suspend fun <R> runSuspendCatching(block: suspend () -> R): Either<Throwable, R> = invoke { block() }

        inline fun <R> eitherOf(block: () -> R): Either<Throwable, R> = invoke(block)

        /** Right with the result of [block], or Left mapped by [errorMapper] from a thrown [E]; other throwables propagate. */
        suspend inline fun <reified E : Throwable, L, R> catchingSuspend(
            errorMapper: (E) -> L,
            block: suspend () -> R
        ): Either<L, R> =
            try {
                Right(block())
            } catch (e: Throwable) {
                if (e is E) Left(errorMapper(e)) else throw e
            }
    }
}
