/*
 * Builds, from a Context, the intent the deprecated-version contract launches.
 */
package com.zaltafen.deprecated.navigation

import android.content.Context
import android.content.Intent

interface DeprecatedAppVersionIntentFactory {
    fun buildIntent(context: Context): Intent
}
