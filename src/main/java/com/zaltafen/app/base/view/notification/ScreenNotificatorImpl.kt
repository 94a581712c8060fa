/*
 * Default ScreenNotificator that hands every notification to the snackbar presenter. Errors are
 * first turned into text by the mapper and then wrapped in a notification.
 */
package com.zaltafen.app.base.view.notification

import android.app.Activity

class ScreenNotificatorImpl(
    private val errorMapper: ScreenNotificatorErrorMapper,
    private val snackBarNotificator: SnackBarNotificator
) : ScreenNotificator {

    override fun show(activity: Activity, notification: ScreenNotification) {
        snackBarNotificator.show(activity, notification)
    }

    /**
     * Error notifications always use LONG duration and ERROR type, with no action, anchor or
     * margin.
     */
    override fun showError(activity: Activity, exception: Exception) {
        show(
            activity,
            ScreenNotification(
                message = errorMapper.getErrorMessageFromException(exception),
                duration = ScreenNotification.Duration.LONG,
                type = ScreenNotification.Type.ERROR
            )
        )
    }
}
