/*
 * Builds intents that open the CV navigation section, optionally for a given CV id. Two variants
 * add a flag extra, one for the avatar picture dialog and one for an email-validation result.
 */
package com.zaltafen.app.base.view.navigation

import android.content.Context
import com.zaltafen.app.base.view.IntentFactory
import net.zaltafen.mobile.android.R

class CVIntentFactory : IntentFactory.NavigationSection {
    companion object {
        const val extraOpenTakePictureDialog = "extraOpenTakePictureDialog"
        const val extra_email_validated = "extra_email_validated"
    }

    /**
     * cvId defaults to null, and both extra-carrying variants call this without an id.
     */
    fun createIntent(context: Context, cvId: String? = null) =
        createNavigationSectionIntent(context, R.id.nav_cv, cvId)

    fun createIntentToChangeAvatarDialog(context: Context) =
        createIntent(context).apply { putExtra(extraOpenTakePictureDialog, true) }

    fun createIntentWithEmailValidationResult(context: Context, isEmailValidated: Boolean) =
        createIntent(context).apply { putExtra(extra_email_validated, isEmailValidated) }

}
