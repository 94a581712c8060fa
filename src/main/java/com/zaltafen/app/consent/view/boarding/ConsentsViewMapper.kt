/*
 * Turns consent keys into onboarding consent pages and builds the intro page that precedes them.
 * map pairs each known key with its icon, title and body resource ids, a privacy-policy path and a
 * viewed event tagged with the origin. It leaves the resource ids unresolved, while mapIntro
 * resolves its texts through the StringProvider, which is the mapper's only state.
 */
package com.zaltafen.app.consent.view.boarding

import com.zaltafen.app.R
import com.zaltafen.app.consent.view.boarding.model.BoardingPage
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.ConsentDailyOfferViewed
import com.zaltafen.consents.domain.ConsentPersonalizedAdsViewed
import com.zaltafen.consents.domain.ConsentProfileSegmentationViewed
import com.zaltafen.consents.domain.ConsentThirdPartiesAdvertisingViewed
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.model.toEventOrigin
import java.security.InvalidParameterException

class ConsentsViewMapper(
    private val stringProvider: StringProvider
    ) {
    /**
     * Output keeps the input order, so duplicate keys give duplicate pages and an empty list gives
     * an empty list. A single unknown key throws InvalidParameterException, so the whole call
     * fails rather than skipping that key.
     */
    suspend fun map(
        requestConsents: List<String>,
        origin: UserLoggedConsentsOrigin
    ): List<BoardingPage.ConsentRequest> = viewMapper {
        requestConsents.map { consent ->
            when (consent) {
                "daily-offer" -> BoardingPage.ConsentRequest(
                    "daily-offer",
                    R.drawable.ic_consents_daily_offers,
                    R.string.consents_boarding_daily_offers_title,
                    R.string.consents_boarding_daily_offers_body,
                    PRIVACY_POLICY_ADVERTISING_FIRST_LEVEL_URL,
                    ConsentDailyOfferViewed(origin.toEventOrigin())
                )
                "personalized-ads" -> BoardingPage.ConsentRequest(
                    "personalized-ads",
                    R.drawable.ic_consents_personalized_ads,
                    R.string.consents_boarding_personalized_ads_title,
                    R.string.consents_boarding_personalized_ads_body,
                    PRIVACY_POLICY_ADVERTISING_FIRST_LEVEL_URL,
                    ConsentPersonalizedAdsViewed(origin.toEventOrigin())
                )
                "third-parties-advertising" -> BoardingPage.ConsentRequest(
                    "third-parties-advertising",
                    R.drawable.ic_consents_third_parties,
                    R.string.consents_boarding_third_parties_title,
                    R.string.consents_boarding_third_parties_body,
                    PRIVACY_POLICY_ADVERTISING_FIRST_LEVEL_URL,
                    ConsentThirdPartiesAdvertisingViewed(origin.toEventOrigin())
                )
                "profile-segmentation" -> BoardingPage.ConsentRequest(
                    "profile-segmentation",
                    R.drawable.ic_consents_segmented_advertising,
                    R.string.consents_boarding_segmented_advertising_title,
                    R.string.consents_boarding_segmented_advertising_body,
                    PRIVACY_POLICY_ADVERTISING_FIRST_LEVEL_URL,
                    ConsentProfileSegmentationViewed(origin.toEventOrigin())
                )
                else -> throw InvalidParameterException("Invalid consent: $consent")

            }
        }
    }

    /**
     * The size is both stored on the page and passed as the format argument of the body string, so
     * a size of 3 fills the body's placeholder with 3. Only Signup gets the signup texts; every
     * other origin falls through to the home texts.
     */
    fun mapIntro(size: Int, origin: UserLoggedConsentsOrigin): BoardingPage {
        // Both vals are assigned in every branch of the when below, which lets them stay immutable
        // without initial values.
        val title: String
        val body: String

        when (origin) {
            UserLoggedConsentsOrigin.Signup -> {
                title = stringProvider.getString(R.string.consents_boarding_intro_title_signup)
                body = stringProvider.getString(R.string.consents_boarding_intro_body_signup, size)
            }
            else -> {
                title = stringProvider.getString(R.string.consents_boarding_intro_title_home)
                body = stringProvider.getString(R.string.consents_boarding_intro_body_home, size)
            }
        }

        return BoardingPage.Intro(size, origin, title, body)
    }

    companion object {
        /**
         * All four consent pages currently point to this same path, so changing it affects each of
         * them.
         */
        private const val PRIVACY_POLICY_ADVERTISING_FIRST_LEVEL_URL =
            "/privacy-policy/advertising-first-level.xhtml"
    }
}
