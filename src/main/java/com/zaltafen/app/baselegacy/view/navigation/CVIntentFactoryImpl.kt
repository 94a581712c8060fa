/*
 * Builds intents that open the CV navigation section, passing an optional anchor to the shared
 * NavigationSection helper.
 */
package com.zaltafen.app.baselegacy.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.cvlegacy.navigation.CvIntentFactory

class CVIntentFactoryImpl(private val cvContract: CvContract) : IntentFactory.NavigationSection,
    CvIntentFactory {

    override fun createIntent(context: Context, anchor: String?): Intent {
        return createNavigationSectionIntent(context, R.id.nav_cv, anchor)
    }

    override fun createIntentToChangeAvatarDialog(context: Context): Intent {
        // Both extra variants start from the anchor-less section intent and only add one boolean
        // extra, whose key string the receiving screen must read unchanged.
        return createIntent(context, null).apply { this.putExtra("extraOpenTakePictureDialog", true) }
    }

    override fun createIntentWithEmailValidationResult(context: Context, validationSuccessful: Boolean): Intent {
        return createIntent(context, null).apply { this.putExtra("extra_email_validated", validationSuccessful) }
    }
}
