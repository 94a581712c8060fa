/*
 * Declares one hook, setup, that implementations run against a given AppCompatActivity.
 */
package com.zaltafen.app.debug

import androidx.appcompat.app.AppCompatActivity

interface DebugDrawerConfigurator {
    fun setup(targetActivity: AppCompatActivity)
}
