/*
 * Marker type for notifications, with a typed, suspending listener callback.
 */
package com.fenlelia.android.saitama.domain.notification

interface SaitamaNotification {

    interface Listener<Type : SaitamaNotification> {

        suspend fun onNotification(notification: Type)
    }
}
