/*
 * Builds an intent that opens a URL in a browser while keeping this app's own activities out of
 * the choices. It lists every handler of the URL, drops packages whose name contains this app's
 * package name, and then returns either a browser selector, a chooser over the remaining packages,
 * or the plain view intent. No result is read back.
 */
package com.zaltafen.base.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

class BrowserActivityContract(
    private val context: Context
) : ActivityResultContract<String, Unit>() {
    override
    /**
     * The intent is built with the constructor's context, not the context passed in here.
     */
    fun createIntent(context: Context, input: String) = createBrowserIntent(input)

    override
    fun parseResult(resultCode: Int, intent: Intent?) = Unit

    private
    fun createBrowserIntent(url: String): Intent {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        val packageManager = context.packageManager
        // Null when nothing resolves the URL.
        val activityToHandleLinksPackageName = packageManager.resolveActivity(browserIntent, 0)?.activityInfo?.packageName
        val packageNames = packageManager.queryIntentActivities(browserIntent, 0).map { it.activityInfo.packageName }
        // The match is a substring test, so for app package a.b, packages such as a.b.debug are
        // also dropped.
        val packageNamesToExclude = packageNames.filter { it.contains(context.packageName) }
        val packageNamesToInclude = packageNames - packageNamesToExclude
        return if (packageNamesToInclude.isEmpty()) {
            // If there are no options to add in the chooser, return a generic "match anything" intent
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply { data = Uri.parse(url) }
        } else if (activityToHandleLinksPackageName !in packageNamesToInclude) {
            // When the default handler is not among the allowed packages, for example when it is
            // this app, each allowed package gets a copy of the intent's filter targeted at it.
            // For example, [x, y, z] gives x as the chooser target and [y, z] as extra choices.
            val intentsToOpenUrl = packageNamesToInclude.map { browserIntent.cloneFilter().setPackage(it) }
            val baseIntent = intentsToOpenUrl.firstOrNull()
            if (baseIntent != null) {
                val remainingIntents = (intentsToOpenUrl subtract listOf(baseIntent).toSet()).toTypedArray()
                Intent.createChooser(baseIntent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, remainingIntents)
            } else {
                browserIntent
            }
        } else {
            // The default handler is an allowed package, so the plain intent opens it directly.
            browserIntent
        }
    }
}
