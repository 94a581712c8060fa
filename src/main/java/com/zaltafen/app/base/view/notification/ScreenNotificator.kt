/*
 * Contract for showing a notification, or an error turned into readable text, on an activity.
 */
package com.zaltafen.app.base.view.notification

import android.app.Activity

interface ScreenNotificator {

    fun show(activity: Activity, notification: ScreenNotification)

    fun showError(activity: Activity, exception: Exception)
}
