/*
 * Turns a consent key string into a ConsentInfo whose title and description are localized strings
 * fetched through the injected StringProvider. Each recognized key maps to its own pair of string
 * resources, and the key is copied unchanged into the result. Any other key throws instead of
 * returning a default.
 */
package com.zaltafen.consents.ui.service

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.model.ConsentInfo
import com.zaltafen.consents.domain.service.ConsentInfoProvider
import com.zaltafen.consents.ui.R
import java.security.InvalidParameterException

/**
 * Keeps no state beyond the StringProvider, so each call to obtainInfo looks the strings up again
 * and nothing is cached here.
 */
class ResourcesConsentInfoProvider(
    private val stringProvider: StringProvider,
) : ConsentInfoProvider {

    /**
     * Matching is exact and case-sensitive. For example, "daily-offer" yields the daily offers
     * notification title and info. "Daily-Offer" or an empty key falls through to else and throws
     * InvalidParameterException with the key in its message, so callers must pass one of the eight
     * listed keys.
     */
    override fun obtainInfo(consentKey: String): ConsentInfo =
        when (consentKey) {
            "daily-offer" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_daily_offers_notifications_title),
                description = stringProvider.getString(R.string.update_consent_settings_daily_offers_notifications_info)
            )

            "third-parties-advertising" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_third_party_notifications_title),
                description = stringProvider.getString(R.string.update_consent_settings_third_party_notifications_info)
            )

            "mail-birthday" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_mail_birthday_title),
                description = stringProvider.getString(R.string.update_consent_settings_mail_birthday_info)
            )

            "candidate-notifications" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_candidate_notifications_title),
                description = stringProvider.getString(R.string.update_consent_candidate_notifications_info)
            )

            "mail-qmv" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_mail_qmv_title),
                description = stringProvider.getString(R.string.update_consent_settings_mail_qmv_info)
            )

            "autopromo-advertising" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_autoprommo_advertising_title),
                description = stringProvider.getString(R.string.update_consent_settings_autoprommo_advertising_info)
            )

            "offers-for-you" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_offers_for_you_title),
                description = stringProvider.getString(R.string.update_consent_settings_offers_for_you_info)
            )

            "viewed-offer-reminder-retargeting" -> ConsentInfo(
                key = consentKey,
                title = stringProvider.getString(R.string.update_consent_settings_viewed_offer_reminder_retargeting_title),
                description = stringProvider.getString(R.string.update_consent_settings_viewed_offer_reminder_retargeting_info)
            )

            else -> throw InvalidParameterException("Invalid consent: $consentKey")
        }

}
