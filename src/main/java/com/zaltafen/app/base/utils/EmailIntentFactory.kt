package com.zaltafen.app.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the e-mail intent with which the user sends a crash report from the error screen.
 */
class EmailIntentFactory(private val context: Context) {

    fun createForCrashReport(errorDetails: String): Intent {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // SENDTO with a bare mailto: limits the match to e-mail apps and leaves the recipient
            // empty.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, context.applicationInfo.loadLabel(context.packageManager).toString())
            putExtra(Intent.EXTRA_TEXT, errorDetails)
        }
        // A null title lets the system pick the chooser's title.
        return Intent.createChooser(intent, null)
    }
}
