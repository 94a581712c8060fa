/*
 * On logout, turns off automatic sign-in through the Google Credentials client, but only when the
 * selected country is Spain; for any other country, logout returns without touching credentials.
 */
package com.zaltafen.identity.logout.smartlock

import android.app.Activity

import com.google.android.gms.auth.api.credentials.Credentials
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.identity.logout.IdentityLogoutAssistant

class SmartLockIdentityLogoutAssistant(
    private val countryDataSource: CountryDataSource
) : IdentityLogoutAssistant {

    override fun logout(activity: Activity) {
        if (shouldIgnoreCurrentCountry()) return
        // A new client is obtained from the passed Activity on each call.
        Credentials
            .getClient(activity)
            .disableAutoSignIn()
    }

    private fun shouldIgnoreCurrentCountry(): Boolean {
        return countryDataSource.obtainCountrySelected() != Spain
    }

}
