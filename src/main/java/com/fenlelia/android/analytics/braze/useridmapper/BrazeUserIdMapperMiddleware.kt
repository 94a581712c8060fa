/*
 * Rewrites the userId of each Segment payload through the given mapper; payloads without a userId
 * continue unchanged.
 */
package com.fenlelia.android.analytics.braze.useridmapper

import com.fenlelia.android.analytics.braze.BrazeUserIdMapper
import com.segment.analytics.Middleware

internal class BrazeUserIdMapperMiddleware(private val mapper: BrazeUserIdMapper) : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        val userId = payload.userId()
        if (userId == null) {
            chain.proceed(payload)
            return
        }
        // Even with BrazeUserIdMapper.NoOp the id is unchanged, yet a rebuilt payload is still
        // sent on.
        val transformedUserId = mapper(userId)
        val newPayload = payload.toBuilder().userId(transformedUserId).build()
        chain.proceed(newPayload)
    }
}
