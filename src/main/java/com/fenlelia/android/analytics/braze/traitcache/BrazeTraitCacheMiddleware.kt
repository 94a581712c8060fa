/*
 * Segment middleware that cuts identify payloads down to the traits changed since the last
 * identify; every other payload type passes through untouched.
 */
package com.fenlelia.android.analytics.braze.traitcache

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.IdentifyPayload

internal class BrazeTraitCacheMiddleware(
    private val traitsCache: TraitsCacheDiffer,
) : Middleware {

    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        if (payload !is IdentifyPayload) {
            chain.proceed(payload)
            return
        }
        val traits = payload.traits()
        // diff also saves these full traits as the new cache for the next identify.
        val filteredTraits = traitsCache.diff(traits)
        val newPayload = payload.toBuilder()
            .traits(filteredTraits)
            .build()
        chain.proceed(newPayload)
    }
}
