/*
 * Shows the offers-by-search-preferences screen. It is fed by params passed in the launch intent
 * and a navigation delegate that is injected with this activity as its parameter. Callers build
 * the intent through the companion, so the extra key written matches the one read here.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class OffersBySearchPrefsActivity : BaseUiActivity() {

	/**
	 * Read on first access, which happens inside onCreate's content, using the key that
	 * buildIntent writes.
	 */
	private val params: OffersBySearchPrefsParams by lazy {
		intent?.extras?.get(EXTRA_PARAMS) as OffersBySearchPrefsParams
	}

	// Resolved eagerly when the activity is created
	private val navigation: OfferListNavigationDelegate =
		get { parametersOf(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setZaltafenContent {
			OffersBySearchPrefsScreen(
				params= params,
				navigationDelegate = navigation
			)
		}
	}

	companion object {

		private const val EXTRA_PARAMS = "extra-params"

		fun buildIntent(
			context: Context,
			params: OffersBySearchPrefsParams,
		): Intent =
			Intent(context, OffersBySearchPrefsActivity::class.java).apply {
				putExtra(EXTRA_PARAMS, params)
			}
	}
}
