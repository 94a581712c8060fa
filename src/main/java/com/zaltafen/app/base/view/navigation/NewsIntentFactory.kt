/*
 * Builds the intent that opens the news section through the shared navigation-section helper.
 */
package com.zaltafen.app.base.view.navigation

import android.content.Context
import com.zaltafen.app.base.view.IntentFactory
import net.zaltafen.mobile.android.R

class NewsIntentFactory : IntentFactory.NavigationSection {

    fun createIntent(context: Context) =
        createNavigationSectionIntent(context, R.id.nav_news)
}
