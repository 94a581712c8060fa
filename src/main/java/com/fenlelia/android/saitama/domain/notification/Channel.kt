/*
 * Holds the listeners for one notification type and delivers each notification to them on a
 * coroutine on the Default dispatcher. Listeners run in subscription order inside a single
 * coroutine, so a slow listener delays the ones after it.
 */
package com.fenlelia.android.saitama.domain.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class Channel<NotificationType : SaitamaNotification> {

    private val listeners =
        mutableListOf<SaitamaNotification.Listener<NotificationType>>()

    private val asyncListenersScope =
        CoroutineScope(Dispatchers.Default)

    fun subscribe(listener: SaitamaNotification.Listener<NotificationType>) {
        // Duplicates are ignored, so a listener is called once per notification.
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    fun unsubscribe(listener: SaitamaNotification.Listener<NotificationType>) {
        listeners.remove(listener)
    }

    fun clear() {
        listeners.clear()
    }

    fun notify(notification: NotificationType) {
        // The list is copied before launching, so later subscribe or unsubscribe calls don't
        // change this delivery.
        val safeListeners = listeners.toList()
        asyncListenersScope.launch {
            safeListeners.forEach {
                try {
                    it.onNotification(notification)
                } catch (e: Exception) {
                    // One listener's failure does not stop delivery to the others.
                }
            }
        }
    }
}
