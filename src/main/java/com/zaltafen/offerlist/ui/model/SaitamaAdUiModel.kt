/*
 * An ad list item that pairs keyword targeting with a SaitamaAdId. It is written as a plain class
 * with hand-written value equality: two instances are equal only when both keywords and saitamaId
 * match.
 */
package com.zaltafen.offerlist.ui.model

import com.fenlelia.android.saitama.domain.position.SaitamaAdId

class SaitamaAdUiModel(
    private val keywords: Map<String, String>,
    val saitamaId: SaitamaAdId,
) : OfferListLegacyItemUiModel() {
    override fun toString(): String {
        return "SaitamaAdUiModel(keywords=$keywords, saitamaId=$saitamaId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaitamaAdUiModel) return false

        if (keywords != other.keywords) return false
        if (saitamaId != other.saitamaId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keywords.hashCode()
        // This uses the usual 31-multiplier combine. For example, a keyword hash of 5 and an id
        // hash of 2 give 31*5+2 = 157.
        result = 31 * result + saitamaId.hashCode()
        return result
    }
}
