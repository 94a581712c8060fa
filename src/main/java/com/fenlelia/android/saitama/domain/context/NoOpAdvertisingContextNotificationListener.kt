/*
 * Provides a listener that accepts every advertising context notification and does nothing with
 * it; the context uses it as its default.
 */
package com.fenlelia.android.saitama.domain.context

import com.fenlelia.android.saitama.domain.context.AdvertisingContext.AdvertisingContextNotification
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.AdvertisingContextNotificationListener

internal object NoOpAdvertisingContextNotificationListener : AdvertisingContextNotificationListener {
    override suspend fun onNotification(notification: AdvertisingContextNotification) {
    }
}
