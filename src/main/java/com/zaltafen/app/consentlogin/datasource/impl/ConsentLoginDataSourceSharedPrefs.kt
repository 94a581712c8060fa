/*
 * Implements the consent login store by passing each call to one boolean preference, so all three
 * operations share that single stored flag.
 */
package com.zaltafen.app.consentlogin.datasource.impl

import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource

class ConsentLoginDataSourceSharedPrefs(
    private val consentLoginAcceptedPreference: ConsentLoginAcceptedPreference
) : ConsentLoginDataSource {

    override suspend fun setConsentLoginAsAccepted() {
        consentLoginAcceptedPreference.set(true)
    }

    override suspend fun isConsentLoginAlreadyAccepted(): Boolean {
        return consentLoginAcceptedPreference.get()
    }

    /**
     * Deletes the entry rather than setting it to false.
     */
    override suspend fun clearConsentLogin() {
        consentLoginAcceptedPreference.delete()
    }
}
