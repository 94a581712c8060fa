/*
 * Builds the intent that opens the news navigation section through the NavigationSection helper,
 * adding no extras.
 */
package com.zaltafen.app.baselegacy.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory

class NewsIntentFactory : IntentFactory.NavigationSection {

    fun createIntent(context: Context): Intent = createNavigationSectionIntent(context, R.id.nav_news)
}
