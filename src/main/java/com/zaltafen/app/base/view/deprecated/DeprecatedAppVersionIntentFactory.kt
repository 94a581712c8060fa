/*
 * Delegates to the activity's companion builder, giving an injectable instance for the same
 * intent.
 */
package com.zaltafen.app.base.view.deprecated

import android.content.Context

open class DeprecatedAppVersionIntentFactory {
    fun buildIntent(context: Context) = DeprecatedAppVersionActivity.buildIntent(context)
}
