/*
 * Feature flag whose per-consent boolean properties, each defaulting to false, decide which
 * unsubscribe consents are enabled; isConsentEnabled checks the flag itself before reading the
 * matching property.
 */
package com.zaltafen.communication.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate

open class UnsubscribeConsentsFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_unsubscribe_consents",
    tags = listOf("Consents"),
    team = "Tomatic",
) {

    /**
     * The keys given here match the strings compared in isConsentEnabled, so adding a consent
     * needs both.
     */
    private val offersForYou: Boolean by FeaturePropertyDefaultValueDelegate(
        "offers-for-you",
        Boolean::class,
        false
    )

    private val mailBirthday: Boolean by FeaturePropertyDefaultValueDelegate(
        "mail-birthday",
        Boolean::class,
        false
    )

    private val viewedOfferReminderRetargeting: Boolean by FeaturePropertyDefaultValueDelegate(
        "viewed-offer-reminder-retargeting",
        Boolean::class,
        false
    )

    private val mailQmv: Boolean by FeaturePropertyDefaultValueDelegate(
        "mail-qmv",
        Boolean::class,
        false
    )

    open fun isConsentEnabled(consentName: String): Boolean {
        // When the flag is off, every consent is disabled regardless of property values.
        if (!isEnabled()) {
            return false
        }
        // Example: "mail-birthday" with the flag on returns the mailBirthday property; an unknown
        // name such as "sms" returns false.
        return when (consentName) {
            "offers-for-you" -> offersForYou
            "mail-birthday" -> mailBirthday
            "viewed-offer-reminder-retargeting" -> viewedOfferReminderRetargeting
            "mail-qmv" -> mailQmv
            else -> false
        }
    }

    companion object
}
