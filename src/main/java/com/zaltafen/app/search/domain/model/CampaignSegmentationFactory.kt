/*
 * Builds a CampaignSegmentation from search query offers by putting keyword strings for each offer
 * into its builder. An offer with free text gives its words, split on spaces and commas and
 * lowercased with the default locale. An offer with blank text falls back to its category and
 * province keys. Both entry points share the same keyword extraction.
 */
package com.zaltafen.app.search.domain.model

import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation
import com.zaltafen.feature.search.domain.QueryOffer
import java.util.Locale

class CampaignSegmentationFactory {

    fun createCampaignSegmentation(queryOffer: QueryOffer): CampaignSegmentation {
        val campaignSegmentationBuilder = CampaignSegmentation.builder()
        campaignSegmentationBuilder.putSegmentationKeywords(keywordsFromQuery(queryOffer))
        return campaignSegmentationBuilder.build()
    }

    fun createCampaignSegmentation(queryOffers: List<QueryOffer>): CampaignSegmentation {
        val campaignSegmentationBuilder = CampaignSegmentation.builder()
        for (offer in queryOffers) {
            campaignSegmentationBuilder.putSegmentationKeywords(keywordsFromQuery(offer))
        }
        return campaignSegmentationBuilder.build()
    }

    private fun keywordsFromQuery(offer: QueryOffer): Set<String> {
        val keywords: Set<String>
        // Blank text such as "   " counts as no keyword, so a null category or province key is
        // dropped and may leave an empty set.
        if (offer.keyword.isNullOrBlank()) {
            val category = offer.categoryItem
            val province = offer.provinceItem
            keywords =
                setOf(category?.key, province?.key).filterNotNull().toSet()
        } else {
            keywords = fillTreeSetWithQueryOfferKeywords(offer)
        }
        return keywords
    }

    private fun fillTreeSetWithQueryOfferKeywords(offer: QueryOffer): Set<String> {
        val lowerCasedKeywords = mutableSetOf<String>()
        for (word in listWords(offer.keyword)) {
            if (!lowerCasedKeywords.contains(word)) {
                lowerCasedKeywords.add(word.lowercase(Locale.getDefault()))
            }
        }
        return lowerCasedKeywords.filterNotNull().toSet()
    }

    private fun listWords(s: String?): List<String> {
        var array = emptyList<String>()
        if (s != null) {
            var s: String = s
            s = s.trim()
            s = s.replace(",".toRegex(), " ")
            // Example: " Red,bike  cheap" is trimmed and its comma turned into a space, and
            // splitting then yields "Red", "bike" and "cheap", with empty pieces from double
            // spaces removed.
            array = s.split(" ").filter { it.isNotEmpty() }
        }
        return array
    }
}
