/*
 * Decides, for the selected country, which experience fields are mandatory for a given
 * professional level. It does this by matching the level's dictionary id against fixed id sets.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.app.base.utils.country.Italy
import com.zaltafen.app.base.utils.country.Spain
import com.zaltafen.feature.dictionary.domain.DictionaryItem

class CvExperienceRules(private val obtainCountryDataSource: CountryDataSource) {

    /**
     * The country is read again on every access, so a change of country applies to the next check.
     * It throws IllegalStateException when no country is selected.
     */
    private val country: Country
        get() = obtainCountryDataSource.obtainCountrySelected()
                ?: error("No country selected")

    /**
     * For Spain and Italy, salary is required for every level id except 1, so id 3 returns true.
     * Any other country throws.
     */
    fun isSalaryMandatory(professionalLevel: DictionaryItem): Boolean {
        val id = professionalLevel.id
        return when (country) {
            is Spain, is Italy -> id != 1
            else -> error("Invalid country")
        }
    }

    fun isManagerLevelMandatory(professionalLevel: DictionaryItem): Boolean {
        return when (country) {
            is Spain -> professionalLevel.id in arrayOf(3, 5)
            is Italy -> professionalLevel.id in arrayOf(5)
            else -> error("Invalid country")
        }
    }

    fun isStaffMandatory(professionalLevel: DictionaryItem): Boolean {
        return when (country) {
            is Spain -> professionalLevel.id in arrayOf(5, 7, 9)
            is Italy -> professionalLevel.id in arrayOf(5, 7, 9)
            else -> error("Invalid country")
        }
    }

    private companion object

}
