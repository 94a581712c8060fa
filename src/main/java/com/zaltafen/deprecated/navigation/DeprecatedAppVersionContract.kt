/*
 * Launches whatever screen the injected factory builds, accepting null or Unit as input and
 * yielding Unit regardless of result code or data.
 */
package com.zaltafen.deprecated.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract to launch the screen built by [DeprecatedAppVersionIntentFactory]
 */
class DeprecatedAppVersionContract(
    private val deprecatedAppVersionIntentFactory: DeprecatedAppVersionIntentFactory,
) : ActivityResultContract<Unit?, Unit>() {

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit

    override fun createIntent(context: Context, input: Unit?): Intent {
        // The input is ignored, so null and Unit produce the same intent.
        return deprecatedAppVersionIntentFactory.buildIntent(context)
    }
}
