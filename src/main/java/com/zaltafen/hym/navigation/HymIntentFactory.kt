/*
 * Builds an Intent from a context and an offer code string.
 */
package com.zaltafen.hym.navigation

import android.content.Context
import android.content.Intent

interface HymIntentFactory {
    fun buildIntent(context: Context, offerCode: String): Intent
}
