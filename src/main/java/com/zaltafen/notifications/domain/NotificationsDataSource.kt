/*
 * Provides the current notifications status to TrackAppNotificationsUseCase.
 */
package com.zaltafen.notifications.domain

interface NotificationsDataSource {

    fun obtainStatus(): Notifications
}
