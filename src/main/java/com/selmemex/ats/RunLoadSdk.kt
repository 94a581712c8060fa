/*
 * Runs the load sequence: announces LOADING, fetches configuration, updates the envelope and bloom
 * filter helpers, then checks country, legal rule and consent. Each failed require throws
 * IllegalArgumentException and stops the sequence.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logW
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runLoadSdk() {
    LRAtsManagerHelper.dispatchEvent(LREvent.LOADING)
    // LOADING has already gone out, so it is sent even when context is null.
    require(LRAtsManagerHelper.context != null) { "Context is null." }

    val configuration = LRAtsManagerHelper.lrConfiguration
    if (configuration != null && configuration.isTestMode) {
        logW(this,"\n-------------------\nSDK is in test mode\n-------------------")
    }

    LRAtsManagerHelper.fetchConfiguration()
    logD(this,LRAtsManagerHelper.configurationProvider?.configuration.toString())

    LRAtsManagerHelper.updateEnvelopeHelpers()
    LRAtsManagerHelper.updateBloomFilterHelpers()

    require(LRAtsManagerHelper.checkIfCountryIsAtsEnabled()) { "Device country is not enabled in ATS placement." }

    val legalRule = LRAtsManagerHelper.checkWhichLegalRulesApply()
    // Stored before the consent check, so it stays set when consent is missing; fetchEnvelope
    // later passes it to the provider.
    LRAtsManagerHelper.legalRule = legalRule

    val consent: Boolean = LRAtsManagerHelper.hasConsent(legalRule)
    logD(this, "Consent present: $consent")

    require(consent) { "No consent provided by user!" }
}
