/*
 * Shows screen notifications as snackbars on the given activity. Errors are first turned into text
 * by ScreenNotificatorErrorMapper, wrapped as long, error-typed notifications, and then take the
 * same show path as any other notification.
 */
package com.zaltafen.app.baselegacy.view.notification

import android.app.Activity
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.SnackBarNotificator

class ScreenNotificatorImpl(
    private val errorMapper: ScreenNotificatorErrorMapper,
    private val snackBarNotificator: SnackBarNotificator
) : ScreenNotificator {

    /**
     * Any exception is accepted; unrecognized types end up with the generic message.
     */
    override fun showError(activity: Activity, exception: Exception) {
        show(
            activity,
            ScreenNotification(
                errorMapper.getErrorMessageFromException(exception),
                ScreenNotification.Duration.LONG,
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    override fun show(activity: Activity, notification: ScreenNotification) {
        snackBarNotificator.show(activity, notification)
    }

}
