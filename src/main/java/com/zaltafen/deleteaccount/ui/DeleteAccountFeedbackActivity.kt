/*
 * Shows a closing feedback screen that records a viewed event each time it starts. The done
 * button, the back press and the toolbar navigation icon all call close(), so every exit returns
 * RESULT_OK to the caller and finishes the activity.
 */
package com.zaltafen.deleteaccount.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.deleteaccount.events.AccountDeleteFeedbackViewed
import com.zaltafen.deleteaccount.ui.databinding.ActivityDeleteAccountFeedbackBinding
import org.koin.android.ext.android.inject

class DeleteAccountFeedbackActivity : BaseUiActivity() {

    private lateinit var binding: ActivityDeleteAccountFeedbackBinding

    private val eventTracker: EventTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeleteAccountFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the activity title so the toolbar shows no text, only the close icon set in
        // onStart.
        title = ""
        binding.deleteAccountFeedbackButton.onClick { close() }
        addBackPressedCallback { close() }
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs in onStart, not onCreate, so the event fires again whenever the screen
        // returns to the foreground.
        eventTracker.track(AccountDeleteFeedbackViewed())
        setToolbarCloseIcon()
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        // Replaces the base navigation behaviour so the close icon ends the screen through the
        // same RESULT_OK path.
        toolbar.setNavigationOnClickListener { close() }
    }

    private fun close() {
        // Always RESULT_OK: the caller gets no cancel result from any exit path.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras; the screen needs no input.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, DeleteAccountFeedbackActivity::class.java)
        }
    }
}
