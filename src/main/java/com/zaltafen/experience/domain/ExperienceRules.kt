/*
 * Decides which experience fields are mandatory from the professional level's dictionary id, per
 * selected country. Only Spain and Italy are handled, and every check throws for any other
 * country.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.dictionary.domain.DictionaryItem

class ExperienceRules(
    private val obtainCountryDataSource: CountryDataSource
) {

    /**
     * Re-read on each access, so a country change applies to the next check; throws when none is
     * selected.
     */
    private val country: Country
        get() = obtainCountryDataSource.obtainCountrySelected()
            ?: throw IllegalStateException("No country selected")

    /**
     * Same rule for Spain and Italy: every level except id 1 requires a salary, so id 3 gives
     * true.
     */
    fun isSalaryMandatory(professionalLevel: DictionaryItem): Boolean {
        val professionalId = professionalLevel.id
        return when (country) {
            is Spain, is Italy -> professionalId != 1
            else -> throw IllegalStateException("Invalid country")
        }
    }

    /**
     * Spain requires it for ids 3 and 5 and Italy only for 5, so id 3 under Italy gives false.
     */
    fun isManagerLevelMandatory(professionalLevel: DictionaryItem): Boolean {
        return when (country) {
            is Spain -> professionalLevel.id == 5 || professionalLevel.id == 3
            is Italy -> professionalLevel.id == 5
            else -> throw IllegalStateException("Invalid country")
        }
    }

    /**
     * Both countries use the same ids 5, 7 and 9.
     */
    fun isStaffMandatory(professionalLevel: DictionaryItem): Boolean {
        return when (country) {
            is Spain -> professionalLevel.id == 5 || professionalLevel.id == 7 || professionalLevel.id == 9
            is Italy -> professionalLevel.id == 5 || professionalLevel.id == 7 || professionalLevel.id == 9
            else -> throw IllegalStateException("Invalid country")
        }
    }

    companion object
}
