/*
 * Holds whether the notifications setting is shown and whether it is checked.
 */
package com.zaltafen.settings.ui

internal data class NotificationsUiModel(val show: Boolean, val checked: Boolean)
