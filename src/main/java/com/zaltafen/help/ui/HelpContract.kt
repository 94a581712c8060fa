/*
 * Opens the help page in a browser. Building the intent first records a help-viewed analytics
 * event. It then asks the browser contract for an intent to the selected country's help URL. No
 * result is returned.
 */
package com.zaltafen.help.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.ui.BrowserActivityContract

internal class HelpContract(
    private val countryDataSource: CountryDataSource,
    private val browserActivityContract: BrowserActivityContract,
    private val eventTracker: EventTracker
) : ActivityResultContract<Unit, Unit>() {

    /**
     * Any result code or returned intent is discarded.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {}

    override fun createIntent(context: Context, input: Unit): Intent {
        this.eventTracker.track(HelpViewed())
        val helpUrl = countryDataSource.requireCountrySelected().helpUrl
        return browserActivityContract.createIntent(context, helpUrl)
    }
}
