/*
 * Implements SearchIntentFactory by pointing its two entries at the app's concrete screens: the
 * plain search form, and the deep-link offer search activity, which receives its params unchanged.
 */
package com.zaltafen.app.search.view.activity.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.deeplink.view.offersearch.DeepLinkToOfferSearchActivity
import com.zaltafen.app.search.view.activity.phone.SearchFormActivity
import com.zaltafen.search.navigation.DeepLinkToOfferSearchParams
import com.zaltafen.search.navigation.SearchIntentFactory

class SearchFormIntentFactoryImpl : SearchIntentFactory {
	override fun buildIntent(context: Context): Intent =
		SearchFormActivity.buildIntent(context)

	override fun buildDeepLinkToOfferSearchIntent(context: Context, params: DeepLinkToOfferSearchParams): Intent =
		DeepLinkToOfferSearchActivity.buildIntent(context, params)
}
