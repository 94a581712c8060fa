/*
 * One deep-link target: claims matching links, names its flag variable, and builds the task stack.
 */
package com.zaltafen.app.deeplink.intentbuilder

import android.content.Context

import androidx.core.app.TaskStackBuilder

abstract class DeepLinkDestination {
    abstract fun isForDeeplink(deepLink: DeepLink): Boolean

    abstract val featureFlagVariable: String

    abstract fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder
}
