/*
 * Holds a company's SDRN, name and selected flag as a value with hand-written equality, like a
 * data class but without copy or componentN.
 */
package com.zaltafen.app.company.description.view.model

import com.zaltafen.base.sdrn.CompanySDRN

class CompanyAggregatedProfileUiModel(
    val sdrn: CompanySDRN,
    val name: String,
    val selected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyAggregatedProfileUiModel) return false

        if (sdrn != other.sdrn) return false
        if (name != other.name) return false
        return selected == other.selected
    }

    /**
     * Mixes the three fields with the multiplier 31, so objects that are equal under equals give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = sdrn.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompanyAggregatedProfileUiModel(sdrn=$sdrn, name=$name, selected=$selected)"
    }
}
