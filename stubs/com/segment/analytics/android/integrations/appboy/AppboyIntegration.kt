// Stand-in for the Segment-Appboy integration (its served 7.0.0 needs the unserved com.appboy SDK): when Segment's
// project settings enable "Appboy", the destination it starts hands on the Braze SDK's instance and forwards no calls.
package com.segment.analytics.android.integrations.appboy

import com.braze.Braze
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

    /** Segment creates the destination only for settings that name it, and reports it ready with Braze's instance. */
    @JvmStatic
    fun factory(options: AppboyIntegrationOptions): Integration.Factory = object : Integration.Factory {
        // Options go unused here; the real one diffs traits when enableTraitDiffing is set.
        override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = object : Integration<Braze>() {
            private val braze = Braze.getInstance(analytics.application)
            override fun getUnderlyingInstance() = braze
        }
        override fun key() = "Appboy"
    }
}
