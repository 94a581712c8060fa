package com.fenlelia.android.analytics.braze

/**
 * Transforms the current userId before it is sent to braze.
 * see [com.fenlelia.android.analytics.braze.useridmapper.BrazeUserIdMapperMiddleware]
 */
public fun interface BrazeUserIdMapper {
    public operator fun invoke(userId: String): String

    /**
     * Default mapper that passes the userId through unchanged, leaving payloads the same as
     * without a mapper.
     */
    public object NoOp : BrazeUserIdMapper {
        override fun invoke(userId: String): String = userId
    }
}
