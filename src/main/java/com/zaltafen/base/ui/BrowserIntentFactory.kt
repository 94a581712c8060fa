/*
 * Abstracts creating a browser Intent for a URL and opening a URL from an Activity.
 */
package com.zaltafen.base.ui

import android.app.Activity
import android.content.Intent

interface BrowserIntentFactory {
    fun createIntent(url: String): Intent

    fun launchUrl(activity: Activity, url: String)
}
