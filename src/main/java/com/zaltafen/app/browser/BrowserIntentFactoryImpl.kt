/*
 * Builds and starts intents that open a URL outside this app. createBrowserIntent picks one of
 * three intents depending on which other packages can view the URL. launchUrl starts that intent
 * while the app's deep link activity is switched off, and switches it back on afterwards.
 */
package com.zaltafen.app.browser

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zaltafen.app.deeplink.view.DeepLinkActivity
import com.zaltafen.base.ui.BrowserIntentFactory

class BrowserIntentFactoryImpl(private val context: Context) : BrowserIntentFactory {

    override fun createIntent(url: String): Intent = createBrowserIntent(url)

    override fun launchUrl(activity: Activity, url: String) {
        launchIntentWithoutZaltafenDeepLink {
            activity.startActivity(createIntent(url))
        }
    }

    // Disables the app's own deep link handler while the block runs, so the URL is not routed back into the app
    private fun launchIntentWithoutZaltafenDeepLink(block: () -> Unit) {
        val activityName = ComponentName(context, DeepLinkActivity::class.java)
        val packageManager = context.packageManager
        // Disabled before the block runs, so DeepLinkActivity is not a candidate when the intent
        // is resolved; DONT_KILL_APP keeps the running process alive.
        packageManager.setComponentEnabledSetting(activityName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        try {
            block()
        } finally {
            // Inside finally, so the handler is re-enabled even when startActivity throws.
            packageManager.setComponentEnabledSetting(activityName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }
    }

    private fun createBrowserIntent(url: String): Intent {
        val uri = Uri.parse(url)
        val webIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }

        // The default handler's package, which may be this app or a system chooser rather than a
        // browser; the when below checks for that.
        val browserPackageName = context.packageManager.resolveActivity(webIntent, 0)?.activityInfo?.packageName
        // Drops every package whose name contains this app's package name.
        val otherBrowsers = context.packageManager.queryIntentActivities(webIntent, 0)
            .map { it.activityInfo.packageName }
            .filter { !it.contains(context.packageName) }

        return when {
            otherBrowsers.isEmpty() -> Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            ).apply { data = uri } // No other app resolves the URL, fall back to the browser selector

            otherBrowsers.contains(browserPackageName) -> webIntent // Everything is ok, return the original intent

            else -> {
                val otherBrowsersAsIntents: List<Intent> = otherBrowsers.map {
                    webIntent.cloneFilter().apply { setPackage(it) }
                }

                // A chooser takes one target intent and the rest as EXTRA_INITIAL_INTENTS: with
                // packages [a, b, c], a is the target and [b, c] are the extras.
                val intentToInclude: Intent = otherBrowsersAsIntents.first()
                val otherIntents: Array<Intent> = otherBrowsersAsIntents.subtract(listOf(intentToInclude)).toTypedArray()
                Intent.createChooser(intentToInclude, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents)
            }
        }
    }
}
