/*
 * Both methods open the same my-offers navigation section and differ only in the integer passed as
 * EXTRA_INITIAL_SECTION: 0 for applications, 1 for favorites.
 */
package com.zaltafen.app.base.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.base.view.IntentFactory
import net.zaltafen.mobile.android.R

class MyOffersIntentFactory : IntentFactory.NavigationSection {

    fun createApplicationsIntent(context: Context): Intent =
        createNavigationSectionIntent(context, R.id.nav_my_offers)
            .putExtra("EXTRA_INITIAL_SECTION", 0)

    fun createFavoritesIntent(context: Context): Intent =
        createNavigationSectionIntent(context, R.id.nav_my_offers)
            .putExtra("EXTRA_INITIAL_SECTION", 1)
}
