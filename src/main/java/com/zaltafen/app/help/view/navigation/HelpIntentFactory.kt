package com.zaltafen.app.help.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.help.view.activity.phone.HelpActivity

/**
 * Instance form of HelpActivity.buildIntent, for code that needs an object rather than a static
 * call.
 */
class HelpIntentFactory {
    fun buildIntent(context: Context): Intent = HelpActivity.buildIntent(context)
}
