package com.selmemex.ats.model

/**
 * logMessage names the rule in logs. USP1 logs as CCPA.
 */
enum class LegalRule(val logMessage: String) {
    NONE("no legislation"),
    GDPR("GDPR"),
    USP1("CCPA"),
    GPP("GPP")
}
