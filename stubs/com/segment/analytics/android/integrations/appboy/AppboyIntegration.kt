// Stand-in for the Segment-Appboy integration (its served 7.0.0 needs the unserved com.appboy SDK): the factory starts no Appboy destination.
package com.segment.analytics.android.integrations.appboy

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

class AppboyIntegrationOptions private constructor(val enableTraitDiffing: Boolean) {
    class Builder {
        private var enableTraitDiffing = false
        fun enableTraitDiffing(enable: Boolean) = apply { enableTraitDiffing = enable }
        fun build() = AppboyIntegrationOptions(enableTraitDiffing)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

object AppboyIntegration {
    @JvmField
    val FACTORY: Integration.Factory = factory(AppboyIntegrationOptions.builder().build())

    /** Segment gets no integration back and so never reports the "Appboy" destination ready. */
    @JvmStatic
    fun factory(options: AppboyIntegrationOptions): Integration.Factory = object : Integration.Factory {
        override fun create(settings: ValueMap, analytics: Analytics): Integration<*>? = null
        override fun key() = "Appboy"
    }
}
