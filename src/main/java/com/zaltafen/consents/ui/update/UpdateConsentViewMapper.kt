/*
 * Turns a consent type and its stored Consent into UI state for the update-consent screen. The
 * title, check text and description are picked per consent type from string resources, and the
 * checkbox value comes from the stored consent. The selected country's privacy-data URL is read in
 * two places: once to set whether more info is shown, and again in moreInfoUrl.
 */
package com.zaltafen.consents.ui.update

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.ui.R

class UpdateConsentViewMapper(
    private val stringProvider: StringProvider,
    private val countryDataSource: CountryDataSource,
) {
    /**
     * Builds a fresh state with enabled true and loading false; hasMoreInfo is true only when the
     * selected country's privacy-data URL is non-null.
     */
    suspend fun mapConsent(consentTypeNavigationParam: ConsentTypeNavigationParam, consent: Consent) = viewMapper {
        UpdateConsentState.ConsentState(
            title = mapTitle(consentTypeNavigationParam),
            checkText = mapCheckText(consentTypeNavigationParam),
            checked = consent.isAgreed,
            description = mapDescription(consentTypeNavigationParam),
            enabled = true,
            loading = false,
            hasMoreInfo = countryDataSource.requireCountrySelected().consentPrivacyDataUrl != null
        )
    }

    /**
     * Each when here has no else branch, so a new consent type must be added to all three text
     * mappers.
     */
    fun mapTitle(consentTypeNavigationParam: ConsentTypeNavigationParam): String =
        when (consentTypeNavigationParam) {
            ConsentTypeNavigationParam.SegmentedAdvertising ->
                stringProvider.getString(R.string.update_consent_segmented_advertising_title)

            ConsentTypeNavigationParam.PersonalizedAds ->
                stringProvider.getString(R.string.update_consent_personalized_ads_title)
        }

    private fun mapCheckText(params: ConsentTypeNavigationParam): String =
        when (params) {
            ConsentTypeNavigationParam.SegmentedAdvertising ->
                stringProvider.getString(R.string.update_consent_segmented_advertising_check)

            ConsentTypeNavigationParam.PersonalizedAds ->
                stringProvider.getString(R.string.update_consent_personalized_ads_check)
        }

    private fun mapDescription(params: ConsentTypeNavigationParam): String =
        when (params) {
            ConsentTypeNavigationParam.SegmentedAdvertising ->
                stringProvider.getString(R.string.update_consent_segmented_advertising_text)

            ConsentTypeNavigationParam.PersonalizedAds ->
                stringProvider.getString(R.string.update_consent_personalized_ads_text)
        }

    /**
     * Returns null exactly when mapConsent sets hasMoreInfo to false for the same selected
     * country.
     */
    suspend fun moreInfoUrl() = viewMapper {
        countryDataSource.requireCountrySelected().consentPrivacyDataUrl
    }
}
