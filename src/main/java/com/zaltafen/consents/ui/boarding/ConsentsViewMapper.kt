/*
 * Builds the boarding pages for consent names and the intro page shown before them. Each
 * recognised name is matched to fixed drawable and string resource ids, a more-info path, and a
 * screen-viewed event that carries the origin converted with toEventOrigin. The list version maps
 * every name through the single-consent mapping inside viewMapper. The intro version picks signup
 * or home texts from the origin and puts the consent count into the body.
 */
package com.zaltafen.consents.ui.boarding

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.ConsentDailyOfferViewed
import com.zaltafen.consents.domain.ConsentPersonalizedAdsViewed
import com.zaltafen.consents.domain.ConsentProfileSegmentationViewed
import com.zaltafen.consents.domain.ConsentThirdPartiesAdvertisingViewed
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.model.toEventOrigin
import com.zaltafen.consents.ui.R
import java.security.InvalidParameterException

internal class ConsentsViewMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Keeps the input order and size. A single unknown name throws inside mapSingle, so the whole
     * list fails and no partial result is returned.
     */
    suspend fun map(
        requestConsents: List<String>,
        origin: UserLoggedConsentsOrigin
    ): List<BoardingPage.ConsentRequest> = viewMapper {
        requestConsents.map { consent -> mapSingle(consent, origin) }
    }

    fun mapSingle(
        consent: String,
        origin: UserLoggedConsentsOrigin
    ): BoardingPage.ConsentRequest {
        // Matching is exact and case-sensitive. Only these four names are accepted, and each one
        // keeps its own name as consentName so later lookups such as mapScopes can branch on it.
        when (consent) {
            "daily-offer" -> {
                // All four consents share the same more-info path, so the more-info action opens
                // the same page whichever consent is shown.
                return BoardingPage.ConsentRequest(
                    consentName = consent,
                    image = R.drawable.ic_consents_daily_offers,
                    title = R.string.consents_boarding_daily_offers_title,
                    body = R.string.consents_boarding_daily_offers_body,
                    moreInfoUrlPath = "/privacy-policy/advertising-first-level.xhtml",
                    screen = ConsentDailyOfferViewed(origin.toEventOrigin())
                )
            }
            "personalized-ads" -> {
                return BoardingPage.ConsentRequest(
                    consentName = consent,
                    image = R.drawable.ic_consents_personalized_ads,
                    title = R.string.consents_boarding_personalized_ads_title,
                    body = R.string.consents_boarding_personalized_ads_body,
                    moreInfoUrlPath = "/privacy-policy/advertising-first-level.xhtml",
                    screen = ConsentPersonalizedAdsViewed(origin.toEventOrigin())
                )
            }
            "third-parties-advertising" -> {
                return BoardingPage.ConsentRequest(
                    consentName = consent,
                    image = R.drawable.ic_consents_third_parties,
                    title = R.string.consents_boarding_third_parties_title,
                    body = R.string.consents_boarding_third_parties_body,
                    moreInfoUrlPath = "/privacy-policy/advertising-first-level.xhtml",
                    screen = ConsentThirdPartiesAdvertisingViewed(origin.toEventOrigin())
                )
            }
            "profile-segmentation" -> {
                return BoardingPage.ConsentRequest(
                    consentName = consent,
                    image = R.drawable.ic_consents_segmented_advertising,
                    title = R.string.consents_boarding_segmented_advertising_title,
                    body = R.string.consents_boarding_segmented_advertising_body,
                    moreInfoUrlPath = "/privacy-policy/advertising-first-level.xhtml",
                    screen = ConsentProfileSegmentationViewed(origin.toEventOrigin())
                )
            }
            else -> {
                // InvalidParameterException extends IllegalArgumentException, so it is unchecked.
                // It passes up through map and through ConsentsStateUiMapper.map to their callers.
                throw InvalidParameterException("Invalid consent: $consent")
            }
        }
    }

    /**
     * size is the number of consents the caller is about to show. ConsentsStateUiMapper passes
     * consents.size, so three consents put 3 into the body format.
     */
    fun mapIntro(
        size: Int,
        origin: UserLoggedConsentsOrigin
    ): BoardingPage {
        // Only UserLoggedConsentsOrigin.Signup selects the signup texts; every other origin gets
        // the home texts. The title never uses size.
        return BoardingPage.Intro(
            origin = origin,
            titleText = when (origin) {
                UserLoggedConsentsOrigin.Signup -> stringProvider.getString(R.string.consents_boarding_intro_title_signup)
                else -> stringProvider.getString(R.string.consents_boarding_intro_title_home)
            },
            bodyText = when (origin) {
                UserLoggedConsentsOrigin.Signup -> stringProvider.getString(R.string.consents_boarding_intro_body_signup, size)
                else -> stringProvider.getString(R.string.consents_boarding_intro_body_home, size)
            }
        )
    }
}
