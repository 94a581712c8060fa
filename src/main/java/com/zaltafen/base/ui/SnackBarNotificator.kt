/*
 * Shows a ScreenNotification as a Material Snackbar on the activity's content view. show converts
 * the duration and builds the Snackbar, then runs the private setup extensions for text lines,
 * position, action and colors before show, so every setting is in place while the bar is still
 * hidden.
 */
package com.zaltafen.base.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.dp

open class SnackBarNotificator {

    companion object {
        /**
         * Passed to setMaxInlineActionWidth: an action wider than this is laid out below the
         * message instead of beside it.
         */
        private val MIN_ACTION_WIDTH = 100.dp
    }

    /**
     * Displays a notification using a Snackbar
     */
    @Suppress("WhenWithOnlyElse")
    fun show(activity: Activity, notification: ScreenNotification) {
        // Root content container of the activity, so callers need no layout-specific host view.
        val view = activity.findViewById<View>(android.R.id.content)
        val duration = obtainDuration(notification)

        Snackbar.make(view, notification.message, duration).apply {
            setupMaxLines()
            setupSnackbarPosition(notification)
            setupAction(notification)
            setupColors(notification)
            show()
        }
    }

    private fun Snackbar.setupMaxLines() {
        // The lookup can return null if the Snackbar layout lacks this id, hence the null-safe
        // apply below.
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

        textView?.apply {
            maxLines = 2
            isSingleLine = false
        }
        this.setMaxInlineActionWidth(MIN_ACTION_WIDTH)
    }

    private fun obtainDuration(notification: ScreenNotification) = when(notification.duration) {
        ScreenNotification.Duration.SHORT -> Snackbar.LENGTH_SHORT
        ScreenNotification.Duration.LONG -> Snackbar.LENGTH_LONG
        ScreenNotification.Duration.INFINITE -> Snackbar.LENGTH_INDEFINITE
    }

    private fun Snackbar.setupSnackbarPosition(notification: ScreenNotification) {
        setAnchorView(notification.anchorView)

        notification.bottomMarginRes?.let { marginBottomDimen ->
            val marginBottom = context.resources.getDimensionPixelOffset(marginBottomDimen)
            // A negative translation lifts the bar by the margin; a dimension of 16px gives a
            // translationY of -16f.
            view.translationY = - marginBottom.toFloat()
        }
    }

    private fun Snackbar.setupColors(notification: ScreenNotification) {
        val colorAttribute = when (notification.type) {
            ScreenNotification.Type.INFO -> R.attr.colorOnSurface
            ScreenNotification.Type.SUCCESS -> R.attr.colorSuccessSurface
            ScreenNotification.Type.ERROR -> R.attr.colorErrorSurface
        }

        // Only SUCCESS and ERROR override the text and action colors; INFO keeps the Snackbar
        // defaults over the colorOnSurface tint.
        setBackgroundTint(view.context.getColorAttribute(colorAttribute))
        if (notification.type != ScreenNotification.Type.INFO) {
            setTextColor(view.context.getColorAttribute(R.attr.snackbarTextColor))
            setActionTextColor(view.context.getColorAttribute(R.attr.snackbarTextActionColor))
        }
    }

    private fun Snackbar.setupAction(notification: ScreenNotification) {
        notification.action?.let { (actionText, onClickAction) ->
            setAction(actionText) {
                onClickAction()
                // Runs the caller's callback first, then dismisses only if the bar is still on
                // screen.
                if (isShown) this.dismiss()
            }
        }
    }
}
