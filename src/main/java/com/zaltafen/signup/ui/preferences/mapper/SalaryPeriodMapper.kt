/*
 * Turns a dictionary item into the SalaryPeriod subtype that matches its key, keeping the item's
 * id and key.
 */
package com.zaltafen.signup.ui.preferences.mapper

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.signup.ui.preferences.model.SalaryPeriod

class SalaryPeriodMapper {
    /**
     * Each period accepts exactly two keys, and any other key yields null, so callers must handle
     * unmatched items.
     */
    fun toSalaryPeriod(dictionaryItem: DictionaryItem): SalaryPeriod? =
        when (val key = dictionaryItem.key) {
            "bruto-ano", "lordi-anno" -> SalaryPeriod.MinYear(
                id = dictionaryItem.id,
                key = key
            )

            "bruto-mes", "netti-mese" -> SalaryPeriod.MinMonth(
                id = dictionaryItem.id,
                key = key
            )

            "bruto-hora", "netti-ora" -> SalaryPeriod.MinHour(
                id = dictionaryItem.id,
                key = key
            )

            else -> null
        }
}
