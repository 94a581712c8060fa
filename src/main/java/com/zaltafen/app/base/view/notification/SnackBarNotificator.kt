/*
 * Shows a ScreenNotification as a Material snackbar on the activity's content view. The
 * notification's duration becomes a snackbar length, and its anchor and margin set the position.
 * Its action becomes a button that runs the callback and then closes the bar. Its type picks theme
 * colours. All of this is set up before show() is called.
 */
package com.zaltafen.app.base.view.notification

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zaltafen.app.base.utils.extension.getColorAttribute
import net.zaltafen.mobile.android.R

open class SnackBarNotificator {

    fun show(activity: Activity, notification: ScreenNotification) {
        // Attaching to the content root lets the snackbar appear on any screen without a
        // layout-specific container.
        val view = activity.findViewById<View>(android.R.id.content)
        val duration = notification.obtainDuration()
        val snackbar = Snackbar.make(view, notification.message, duration)

        snackbar.setupSnackbarPosition(notification)
        snackbar.setupAction(notification)
        snackbar.setupColors(notification)

        snackbar.show()
    }

    private fun ScreenNotification.obtainDuration(): Int {
        return when (duration) {
            ScreenNotification.Duration.SHORT -> BaseTransientBottomBar.LENGTH_SHORT
            ScreenNotification.Duration.LONG -> BaseTransientBottomBar.LENGTH_LONG
            ScreenNotification.Duration.INFINITE -> BaseTransientBottomBar.LENGTH_INDEFINITE
        }
    }

    private fun Snackbar.setupSnackbarPosition(notification: ScreenNotification) {
        // This runs on every call, even when anchorView is null.
        setAnchorView(notification.anchorView)

        // bottomMarginRes is a dimension resource id, not pixels. Its pixel value becomes a
        // negative translationY, so the bar moves up by that distance.
        notification.bottomMarginRes?.let { bottomMargin ->
            val defaultOffsetFromBottom = context.resources.getDimensionPixelOffset(bottomMargin)

            // Lift the snackbar up by the given margin
            this.view.translationY = -defaultOffsetFromBottom.toFloat()
        }
    }

    private fun Snackbar.setupColors(notification: ScreenNotification) {
        val attrColor = when (notification.type) {
            ScreenNotification.Type.INFO -> R.attr.colorOnSurface
            ScreenNotification.Type.SUCCESS -> R.attr.colorSuccessSurface
            ScreenNotification.Type.ERROR -> R.attr.colorErrorSurface
        }

        setBackgroundTint(view.context.getColorAttribute(attrColor))

        // INFO keeps the snackbar's default text colours. SUCCESS and ERROR switch to the theme's
        // snackbar text colours for their tinted backgrounds.
        if (notification.type != ScreenNotification.Type.INFO) {
            setTextColor(view.context.getColorAttribute(R.attr.snackbarTextColor))
            setActionTextColor(view.context.getColorAttribute(R.attr.snackbarTextActionColor))
        }
    }

    private fun Snackbar.setupAction(notification: ScreenNotification) {
        notification.action?.let { (actionName, actionFunction) ->
            setAction(actionName) {
                actionFunction()
                // The bar is dismissed only if it is still visible after the callback runs.
                if (isShown) {
                    dismiss()
                }
            }
        }
    }
}
