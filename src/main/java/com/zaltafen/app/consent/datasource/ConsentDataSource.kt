/*
 * Contract for fetching consents by their names and submitting a single consent, both as
 * suspending calls.
 */
package com.zaltafen.app.consent.datasource

import com.zaltafen.app.consent.domain.model.Consent

interface ConsentDataSource {
    suspend fun obtainConsents(names: List<String>): List<Consent>
    suspend fun sendConsent(consent: Consent)
}
