/*
 * Builds the intent that opens the search section through createNavigationSectionIntent, using the
 * same nav_search id that HomeContract opens.
 */
package com.zaltafen.app.offers.view.screen.home.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory

/**
 * Creates the intent that opens the search section.
 */
@Deprecated("It will disappear when NavigationActivity parameter to cast the section results is not used.")
class HomeIntentFactory : IntentFactory.NavigationSection {
    fun create(context: Context): Intent = createNavigationSectionIntent(
        context = context,
        sectionId = R.id.nav_search
    )
}
