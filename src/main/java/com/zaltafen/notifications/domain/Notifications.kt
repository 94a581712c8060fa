/*
 * Holds whether notifications are granted, as read from a NotificationsDataSource.
 */
package com.zaltafen.notifications.domain

data class Notifications(
    val granted: Boolean
)
