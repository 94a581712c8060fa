/*
 * On each call, reads the ExperienceParams extra stored under key from the activity's intent; if
 * the intent, extras or value is missing, the cast throws.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.app.Activity

internal class ExperienceParamsExtra(private val activity: Activity, private val key: String) : () -> ExperienceParams {
    override fun invoke(): ExperienceParams = activity.intent?.extras?.get(key) as ExperienceParams
}
