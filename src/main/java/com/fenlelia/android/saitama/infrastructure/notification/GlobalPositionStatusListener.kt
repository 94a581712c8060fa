/*
 * Forwards each position status notification to its delegate listeners, which here are just the
 * logger.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.infrastructure.notification.log.PositionStatusLogger

internal class GlobalPositionStatusListener(
    logger: PositionStatusLogger,
) : Position.StatusListener {
    /**
     * The list is typed explicitly as the listener interface, so any listener of that type can be
     * added to it. With one element, the loop makes a single call.
     */
    private val internalListeners: List<Position.StatusListener> =
        listOf(
            logger,
        )

    override suspend fun onNotification(notification: Position.StatusNotification) {
        internalListeners.forEach {
            it.onNotification(notification)
        }
    }
}
