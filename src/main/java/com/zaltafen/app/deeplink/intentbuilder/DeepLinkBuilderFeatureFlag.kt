/*
 * Feature flag, false by default, whose runner also supplies one Boolean variable per destination
 * name, so deep-link routing can be enabled one destination at a time.
 */
package com.zaltafen.app.deeplink.intentbuilder

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.monitoring.FenleliaMonitoring

import timber.log.Timber

open class DeepLinkBuilderFeatureFlag constructor(
    private val runner: FeatureFlagRunner,
    private val fenleliaMonitoring: FenleliaMonitoring
) : FeatureFlag(runner, "ff_android_deep_link_builder", false, listOf("User"), "Core") {

    open fun isEnabledFor(destination: String): Boolean {
        val variable = runner.getVariable(this, destination, Boolean::class)
        Timber.d("DeepLinkDestination: Variable $destination set to $variable")
        // True only when the flag is on and the variable is exactly true; a null or false variable
        // disables the destination.
        val enabledForDestination = isEnabled() && runner.getVariable(
            this,
            destination,
            Boolean::class
        ) == true
        // Reports the outcome per destination, for example "Favorites_false".
        fenleliaMonitoring.logFeatureFlagVariant(
            name,
            "${destination}_$enabledForDestination"
        )
        return enabledForDestination
    }
}
