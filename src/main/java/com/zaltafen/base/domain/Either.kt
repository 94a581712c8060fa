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

    companion object;
}
