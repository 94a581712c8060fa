/*
 * Base for login assistants that fetch and store credentials, gated by a country-level switch and
 * a persisted status that setStatus writes.
 */
package com.zaltafen.identity.login.smartlock

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.status.IdentityLoginStatus
import com.zaltafen.identity.login.status.IdentityLoginStatutsAssistantStatusSharedPref

abstract class IdentityLoginAssistant(
    private val countryDataSource: CountryDataSource,
    private val identityLoginStatutsAssistantStatusSharedPref: IdentityLoginStatutsAssistantStatusSharedPref
) {

    /**
     * Both sources are read on every access; the double-bang throws if no country is selected, so
     * a country must be set before use.
     */
    internal val isEnabled: Boolean
        get() = countryDataSource.obtainCountrySelected()!!.isSmartLockEnabled && identityLoginStatutsAssistantStatusSharedPref.get()

    fun setStatus(identityLoginStatus: IdentityLoginStatus) {
        identityLoginStatutsAssistantStatusSharedPref.set(identityLoginStatus.isEnabled)
    }

    abstract suspend fun requestCredentials(): Identity?

    abstract suspend fun saveCredentials(credentials: Identity, name: String, profilePictureUri: String)
}
