/*
 * Base for login assistants: subclasses fetch and save credentials through suspend calls, while
 * the shared setStatus writes only the status's enabled flag to the injected shared preference.
 */
package com.zaltafen.identity.login

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.login.status.IdentityLoginStatus
import com.zaltafen.identity.login.status.IdentityLoginStatusAssistantStatusSharedPref

abstract class IdentityLoginAssistant(
    private val countryDataSource: CountryDataSource,
    private val identityLoginStatusAssistantStatusSharedPref: IdentityLoginStatusAssistantStatusSharedPref,
) {

    abstract suspend fun requestCredentials(): Identity?

    abstract suspend fun saveCredentials(credentials: Identity)

    fun setStatus(identityLoginStatus: IdentityLoginStatus) {
        identityLoginStatusAssistantStatusSharedPref.set(identityLoginStatus.isEnabled)
    }
}
