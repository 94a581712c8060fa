/*
 * Declares three ways to build an Android Intent from a Context.
 */
package com.zaltafen.cvlegacy.navigation

import android.content.Context
import android.content.Intent

interface CvIntentFactory {
    /**
     * An empty companion allows extension functions on CvIntentFactory itself.
     */
    companion object

    fun createIntent(context: Context, anchor: String? = null): Intent

    fun createIntentWithEmailValidationResult(context: Context, validationSuccessful: Boolean): Intent

    fun createIntentToChangeAvatarDialog(context: Context): Intent
}
