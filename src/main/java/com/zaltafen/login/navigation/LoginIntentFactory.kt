/*
 * Abstracts how the login intent is built, so LoginActivityResultContract does not depend on a
 * concrete activity.
 */
package com.zaltafen.login.navigation

import android.content.Context
import android.content.Intent

interface LoginIntentFactory {
    fun buildIntent(context: Context): Intent
}
