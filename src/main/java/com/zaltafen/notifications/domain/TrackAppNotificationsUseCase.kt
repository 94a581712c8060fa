/*
 * Reads the notifications status from the data source and passes its granted flag to the attribute
 * tracker, all inside the useCase wrapper.
 */
package com.zaltafen.notifications.domain

import com.zaltafen.base.coroutines.useCase

class TrackAppNotificationsUseCase(
    private val notificationsDataSource: NotificationsDataSource,
    private val appNotificationsAttributeTracker: AppNotificationsAttributeTracker
) {

    suspend fun track() = useCase {
        val notifications = notificationsDataSource.obtainStatus()
        appNotificationsAttributeTracker.trackAppNotificationsStatus(notifications.granted)
    }
}
