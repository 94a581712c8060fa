package com.zaltafen.base.ui

import android.app.Activity

/**
 * Layouts that should display feedback to the user should implement this interface
 */
interface ScreenNotificator {

    /**
     * The implementation decides how an exception is turned into a message for the user.
     */
    fun showError(activity: Activity, exception: Exception)

    fun show(activity: Activity, notification: ScreenNotification)
}
