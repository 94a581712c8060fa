package com.zaltafen.app.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /**
     * The keyboard counts as open when it covers more than this share of the root view's height.
     */
    private const val KEYBOARD_HEIGHT_RATIO = 0.15

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view the decor view supplies the token, so the call still targets this
        // window.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Keeps the keyboard closed when the screen opens, even if a text field takes the focus.
     */
    @JvmStatic
    fun preventKeyPoppingKeyboard(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Calls onOpen or onClose each time the keyboard shows or hides over rootView.
     */
    @JvmStatic
    fun detectKeyboardOpenClose(rootView: View, onOpen: () -> Unit, onClose: () -> Unit) {
        // Null before the first layout pass, so that pass always reports either open or closed.
        var open: Boolean? = null
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            val height = rootView.rootView.height
            // Example: a 2000 px root with the visible bottom at 1200 hides 800 px, more than 300
            // (15%), so it counts as open.
            val nowOpen = height - visible.bottom > height * KEYBOARD_HEIGHT_RATIO
            if (nowOpen != open) {
                open = nowOpen
                // Only a change of state fires a callback; repeated layouts in the same state fire
                // none.
                if (nowOpen) onOpen() else onClose()
            }
        }
    }
}
