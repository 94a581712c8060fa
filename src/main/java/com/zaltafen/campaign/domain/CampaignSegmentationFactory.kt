/*
 * Builds the "keyword" segmentation sent with campaign requests from search inputs. Free-text
 * keywords take priority. They are split on commas and spaces and lowercased with the provider's
 * language locale. Only when no keyword is given do the categories and then the provinces serve as
 * the keywords.
 */
package com.zaltafen.campaign.domain

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.campaign.domain.model.CampaignSegmentation

class CampaignSegmentationFactory(
    private val stringProvider: StringProvider
) {

    fun createCampaignSegmentation(
        keywords: String?,
        provinces: List<String>,
        categories: List<String>
    ): CampaignSegmentation =
        CampaignSegmentation(
            mapOf(
                "keyword" to mapKeywords(
                    keywords,
                    provinces,
                    categories
                )
            )
        )

    /**
     * Each triple is keyword, provinces, categories. The results are concatenated and then
     * deduplicated, so a value shared by several triples appears once, in first-seen order.
     */
    fun createCampaignSegmentation(items: List<Triple<String?, List<String>,
        List<String>>>
    ): CampaignSegmentation {
        val keyword = arrayListOf<String>()
        items.forEach {
            keyword.addAll(
                mapKeywords(
                    it.first,
                    it.second,
                    it.third
                )
            )
        }
        return CampaignSegmentation(
            mapOf(
                "keyword" to keyword.toSet()
            )
        )
    }

    private fun mapKeywords(
        keyword: String?,
        provinces: List<String>,
        categories: List<String>
    ): Set<String> {
        // Blank or null keyword: categories come before provinces in insertion order, and
        // duplicates are dropped. Otherwise the provinces and categories are ignored entirely.
        return if (keyword.isNullOrBlank()) {
            val treeSet = LinkedHashSet<String>()
            treeSet.addAll(categories)
            treeSet.addAll(provinces)
            treeSet.filterNotNull().toSet()
        } else {
            fillTreeSetWithQueryOfferKeywords(keyword)
        }
    }

    /**
     * Example: "Red,Shoes red" becomes the words Red, Shoes and red, which yield the set {red,
     * shoes}. The set is a HashSet, so its order is not kept.
     */
    private fun fillTreeSetWithQueryOfferKeywords(keywords: String): Set<String> {
        val treeSet: MutableSet<String?> = HashSet()
        for (word in listWords(keywords)) {
            if (!treeSet.contains(word)) {
                treeSet.add(word.lowercase(stringProvider.getLanguageLocale()))
            }
        }
        return treeSet.filterNotNull().toSet()
    }

    /**
     * Commas count as separators, and empty pieces left by repeated separators are dropped. A null
     * input gives an empty list.
     */
    private fun listWords(keywords: String?): List<String> {
        return keywords
            ?.trim()
            ?.replace(Regex(","), " ")
            ?.split(" ")
            ?.filter { it.isNotEmpty() } ?: emptyList()
    }
}
