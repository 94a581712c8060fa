/*
 * Contract for building search Intents, either plain or from parcelable deep-link parameters.
 */
package com.zaltafen.search.navigation

import android.content.Context
import android.content.Intent

interface SearchIntentFactory {
    fun buildIntent(context: Context): Intent
    fun buildDeepLinkToOfferSearchIntent(context: Context, params: DeepLinkToOfferSearchParams): Intent
}
