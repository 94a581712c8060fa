/*
 * Maps a consent type and an origin to the matching analytics screen event for that consent being
 * viewed.
 */
package com.zaltafen.consents.ui.update

import com.zaltafen.base.analytics.Screen
import com.zaltafen.consents.domain.ConsentEventOrigin
import com.zaltafen.consents.domain.ConsentPersonalizedAdsViewed
import com.zaltafen.consents.domain.ConsentProfileSegmentationViewed

class UpdateConsentEventMapper() {

    fun mapConsentScreen(consentTypeNavigationParam: ConsentTypeNavigationParam, origin: ConsentEventOrigin): Screen {
        // The when needs no else because ConsentTypeNavigationParam is sealed, so adding a subtype
        // will not compile until it gets a branch here.
        return when (consentTypeNavigationParam){
            ConsentTypeNavigationParam.PersonalizedAds -> ConsentPersonalizedAdsViewed(origin)
            ConsentTypeNavigationParam.SegmentedAdvertising -> ConsentProfileSegmentationViewed(origin)
        }
    }

}
