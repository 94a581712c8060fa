/*
 * Builds one analytics event named "Ad Impressions Collected" whose products property holds one
 * map per shown ad. That map list is made once, in the superclass constructor call, from the
 * impressions passed in. Impression carries the per-ad values, and both classes define value
 * equality over their fields.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

/**
 * Each map fixes category to "ads" and ad_impression to 1, takes list_type from the ListType's
 * value, and keeps recommender even when it is null; an empty impressions list yields an empty
 * products list.
 */
class AdImpressionCollected(
    val impressions: List<Impression>,
) : Event(
    name = "Ad Impressions Collected",
    properties = arrayOf(
        "products" to impressions.map { impression ->
            mapOf(
                "id" to impression.adId,
                "list_position" to impression.position,
                "category" to "ads",
                "ad_impression" to 1,
                "list_type" to impression.listType.value,
                "job_board" to impression.jobBoard,
                "company" to impression.company,
                "recommender" to impression.recommender
            )
        }
    )
) {
    class Impression(
        val position: Int,
        val adId: String,
        val listType: ListType,
        val jobBoard: String,
        val company: String,
        val recommender: String?,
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

            return true
        }

        /**
         * Starts from position itself, then folds the other fields in with multiplier 31, a null
         * recommender counting 0; e.g. position 2 and an adId hash of 5 give 31*2+5 = 67.
         */
        override fun hashCode(): Int {
            var result = position
            result = 31 * result + adId.hashCode()
            result = 31 * result + listType.hashCode()
            result = 31 * result + jobBoard.hashCode()
            result = 31 * result + company.hashCode()
            result = 31 * result + (recommender?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Impression(position=$position, adId=$adId, listType=$listType, jobBoard=$jobBoard, company=$company, recommender=$recommender)"
        }
    }

    // Equality rests only on impressions, compared element by element in order through
    // Impression.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdImpressionCollected) return false

        if (impressions != other.impressions) return false

        return true
    }

    override fun hashCode(): Int {
        return impressions.hashCode()
    }

    override fun toString(): String {
        return "AdImpressionCollected(impressions=$impressions)"
    }


}
