package com.selmemex.ats.util

import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.persistance.SharedPreferencesStorage

/**
 * Picks the consent type, value and GPP section sent with envelope requests for the legal rule in
 * force.
 */
internal class ConsentTypeProvider(private val sharedPreferencesStorage: SharedPreferencesStorage?) {
    /**
     * Each getter returns what the last check call set, and null before any call.
     */
    private var consentType: Int? = null
    private var consentValue: String? = null
    private var usStateId: Int? = null
    private var gppString: String? = null

    /**
     * Call again whenever the rule changes. Values for rules not in force are reset to null, not
     * kept.
     */
    fun checkConsentString(legalRule: LegalRule?) {
        consentValue = when (legalRule) {
            LegalRule.GDPR -> sharedPreferencesStorage?.getTCString()
            LegalRule.USP1 -> sharedPreferencesStorage?.iabCCPA
            else -> null
        }
        gppString = if (legalRule == LegalRule.GPP) sharedPreferencesStorage?.iabGPPString else null
    }

    /**
     * The GPP section id follows the GPP specification: 7 national, 8 CA, 9 VA, 10 CO, 11 UT, 12 CT.
     */
    fun checkConsentType(legalRule: LegalRule?, geolocation: Geolocation?) {
        // GPP and NONE leave no consent type. GPP is sent through the state id and the GPP string
        // instead.
        consentType = when (legalRule) {
            LegalRule.GDPR -> 4
            LegalRule.USP1 -> 1
            else -> null
        }
        // Any other region, including a null geolocation, falls back to 7, the national section.
        usStateId = if (legalRule != LegalRule.GPP) null else when (geolocation?.region) {
            "CA" -> 8
            "VA" -> 9
            "CO" -> 10
            "UT" -> 11
            "CT" -> 12
            else -> 7
        }
    }

    fun getConsentType(): Int? = consentType

    fun getConsentValue(): String? = consentValue

    fun getUsStateId(): Int? = usStateId

    fun getGppString(): String? = gppString
}
