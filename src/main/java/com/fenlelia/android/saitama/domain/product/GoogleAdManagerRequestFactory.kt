/*
 * Builds the direct Ad Manager request: custom targeting from the Segmentation and, only when ppid
 * is non-null, the publisher-provided id.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class GoogleAdManagerRequestFactory {

    fun createRequest(targeting: Segmentation, ppid: String?) =
        AdManagerAdRequest
            .Builder()
            .addCustomTargeting(targeting)
            .also {
                if (ppid != null) {
                    it.setPublisherProvidedId(ppid)
                }
            }
            .build()
}
