/*
 * Builds an analytics event that reports a batch of ad impressions from an offer list. Each
 * Impression is turned by toProducts into one map of product fields, and that list goes to the
 * Event base constructor under "products" with the event name. Equality, hashing and toString
 * depend only on the impression list, and Impression compares all eight of its fields.
 */
package com.zaltafen.offerlist.ui.events

import com.zaltafen.base.analytics.Event

/**
 * The products list is computed once, during construction, from the impressions passed in; the
 * private list is kept only for equality, hashing and toString.
 */
class AdImpressionCollected(
    private val impressions: List<Impression>
) : Event("Ad Impressions Collected" , "products" to impressions.toProducts()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdImpressionCollected) return false

        // List equality is element by element and order-sensitive, so the same impressions in a
        // different order make the events unequal.
        if (impressions != other.impressions) return false

        return true
    }

    override fun hashCode(): Int {
        return impressions.hashCode()
    }

    override fun toString(): String {
        return "AdImpressionCollected(impressions=$impressions)"
    }

    class Impression(
        val position: Int,
        val adId: String,
        val listType: ListType,
        val jobBoard: String,
        val company: String,
        val recommender: String?,
        val offerOrigin: String?,
        val isBackpack: Boolean = false
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Impression) return false

            if (position != other.position) return false
            if (adId != other.adId) return false
            if (listType != other.listType) return false
            if (jobBoard != other.jobBoard) return false
            if (company != other.company) return false
            if (recommender != other.recommender) return false
            if (offerOrigin != other.offerOrigin) return false
            if (isBackpack != other.isBackpack) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + adId.hashCode()
            result = 31 * result + listType.hashCode()
            result = 31 * result + jobBoard.hashCode()
            result = 31 * result + company.hashCode()
            // A null recommender or offerOrigin contributes 0 to the hash, which keeps hashCode
            // consistent with equals treating two nulls as equal.
            result = 31 * result + (recommender?.hashCode() ?: 0)
            result = 31 * result + (offerOrigin?.hashCode() ?: 0)
            result = 31 * result + isBackpack.hashCode()
            return result
        }

        override fun toString(): String {
            return "Impression(position=$position, adId=$adId, listType=$listType, jobBoard=$jobBoard, company=$company, recommender=$recommender, offerOrigin=$offerOrigin, isBackpack=$isBackpack)"
        }
    }
}

/**
 * Produces one map per impression, in list order; "category" is always "ads" and "ad_impression"
 * is always 1.
 */
private fun List<AdImpressionCollected.Impression>.toProducts() =
    map {
        // A null offerOrigin is sent as "", while a null recommender stays null in the map;
        // isBackpack becomes the string "true" or "false", and listType is sent as its value, so
        // DETAIL becomes "detail".
        mapOf(
            "id" to it.adId,
            "list_position" to it.position,
            "category" to "ads",
            "ad_impression" to 1,
            "list_type" to it.listType.value,
            "job_board" to it.jobBoard,
            "company" to it.company,
            "recommender" to it.recommender,
            "offer_origin" to (it.offerOrigin ?: ""),
            "is_backpack" to it.isBackpack.toString(),
        )
    }
