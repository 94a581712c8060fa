/*
 * Bridges the navigation interface to the screen by returning the activity's explicit intent, so
 * callers depend only on the interface.
 */
package com.zaltafen.deprecated.ui

import android.content.Context
import android.content.Intent
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionIntentFactory

open class DeprecatedAppVersionIntentFactoryImpl : DeprecatedAppVersionIntentFactory {
    override fun buildIntent(context: Context): Intent = DeprecatedAppVersionActivity.buildIntent(context)
}
