/*
 * Activity result contract that opens NavigationActivity at the search destination, taking no
 * input and giving back nothing.
 */
package com.zaltafen.app.offers.view.screen.home.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity

class HomeContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit) = NavigationActivity.createIntent(
        context = context,
        destination = R.id.nav_search
    )
    /**
     * Any result code or data is discarded, so callers get Unit even on cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
