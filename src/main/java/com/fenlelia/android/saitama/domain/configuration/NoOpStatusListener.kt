/*
 * Position status listener that discards every notification; AdvertisingConfiguration uses it as
 * its default.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.position.Position

internal object NoOpStatusListener : Position.StatusListener {

    override suspend fun onNotification(notification: Position.StatusNotification) {
    }
}
