package com.zaltafen.app.error.internet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaltafen.app.R

/**
 * The "no connection" state of a screen: while shown it hides the screen's content view and
 * offers a retry button.
 */
class ZerocaseErrorConnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRetryButtonClickListener {
        fun onRetryButtonClicked()
    }

    private var contentView: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_zerocase_error_connection, this, true)
        // Starts hidden; it only appears once show() is called.
        visibility = GONE
    }

    /** The view that is hidden while the error shows. */
    fun setContentView(view: View) {
        contentView = view
    }

    fun setOnRetryButtonClickListener(listener: OnRetryButtonClickListener) {
        // Each call replaces the previous listener on the retry button, so only the last one set
        // gets clicks.
        findViewById<View>(R.id.zerocase_retry).setOnClickListener { listener.onRetryButtonClicked() }
    }

    fun setOnRetry(onRetry: () -> Unit) = setOnRetryButtonClickListener { onRetry() }

    /**
     * With no content view set, show() and hide() only change this view's visibility.
     */
    fun show() {
        contentView?.visibility = GONE
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
        contentView?.visibility = VISIBLE
    }
}
