/*
 * Implements the configurator with a setup that leaves the activity untouched.
 */
package com.zaltafen.app.debug

import androidx.appcompat.app.AppCompatActivity

object DebugDrawerConfiguratorNoop : DebugDrawerConfigurator {
    override fun setup(targetActivity: AppCompatActivity) {}
}
