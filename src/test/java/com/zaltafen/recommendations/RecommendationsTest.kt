/*
 * Calls `ObtainRecommendationsByOfferUseCase` for one offer id in the offer-detail zone after
 * login, casting the result to `Either.Right` so a `Left` fails the test. One test checks the
 * default count and the referer on each result; the other checks that an explicit size is
 * honoured.
 */
package com.zaltafen.recommendations

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.recommendations.domain.ObtainRecommendationsByOfferUseCase
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offers recommended beside an offer: two, or the size asked for, carrying the referer they are shown under. */
@RunWith(RobolectricTestRunner::class)
class RecommendationsTest : LiveGraphTest() {

    @Test
    fun `an offer's recommendations are cut to two and carry the given referer`() = runBlocking {
        login()
        val offers = (koin.get<ObtainRecommendationsByOfferUseCase>()
            .obtainRecommendations("05eed0000000000000000000003dde", RecommendedOffersZone.OfferDetail, OfferReferer.Company) as Either.Right).right
        // Comparing whole lists checks both the count, two, and that every result carries
        // `OfferReferer.Company`.
        assertEquals(listOf(OfferReferer.Company, OfferReferer.Company), offers.map { it.metadata.referer })
    }

    @Test
    fun `an offer's recommendations asked with a size come in that size`() = runBlocking {
        login()
        val offers = (koin.get<ObtainRecommendationsByOfferUseCase>()
            .obtainRecommendations("05eed0000000000000000000003dde", RecommendedOffersZone.OfferDetail, size = 3) as Either.Right).right
        assertEquals(3, offers.size)
    }
}
