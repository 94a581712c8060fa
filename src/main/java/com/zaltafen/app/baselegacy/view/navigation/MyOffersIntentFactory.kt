/*
 * Builds intents for the my-offers navigation section. Both methods target the same section and
 * differ only in the EXTRA_INITIAL_SECTION value: 0 for applications, 1 for favorites.
 */
package com.zaltafen.app.baselegacy.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory

class MyOffersIntentFactory : IntentFactory.NavigationSection {

    fun createApplicationsIntent(context: Context): Intent =
        createNavigationSectionIntent(context, R.id.nav_my_offers).putExtra("EXTRA_INITIAL_SECTION", 0)

    fun createFavoritesIntent(context: Context): Intent =
        createNavigationSectionIntent(context, R.id.nav_my_offers).putExtra("EXTRA_INITIAL_SECTION", 1)
}
