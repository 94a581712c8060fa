/*
 * Filters and formats driver license dictionary data, treating one key from the selected country
 * as meaning no license. The list methods drop that key, and getSelectedKeys returns it alone for
 * an empty selection.
 */
package com.zaltafen.app.cvedit.personaldata.view.mapper

import com.zaltafen.app.baselegacy.utils.ListItemsSeparator
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer

class DriverLicenseMapper(private val countryDataSource: CountryDataSource) {

    fun getListWithoutNoDriverLicenseItem(dictionaryFilterer: DictionaryFilterer): List<DictionaryItem> {
        return dictionaryFilterer.getDictionaryModels(DictionaryKeys.DRIVER_LICENSE).filter {
            !it.key.equals(noDriverLicenseKey)
        }
    }

    fun getListKeysWithoutNoDriverLicenseKey(driverLicensesKeys: List<String>): List<String> =
        driverLicensesKeys.filter { it != noDriverLicenseKey }

    fun getSelectedKeys(driverLicensesKeys: List<String>): List<String> =
        when {
            driverLicensesKeys.isEmpty() -> listOf(noDriverLicenseKey)
            // The no-license key only stays when it is alone: [B, noKey] becomes [B], while
            // [noKey] is returned unchanged.
            driverLicensesKeys.contains(noDriverLicenseKey) && driverLicensesKeys.size > 1 -> driverLicensesKeys.filterNot { it == noDriverLicenseKey }
            else -> driverLicensesKeys
        }

    /**
     * Empty input returns an empty string without touching the filterer; otherwise each key's
     * DRIVER_LICENSE value is joined by ListItemsSeparator.
     */
    fun getValuesSeparatedByCommas(dictionaryFilterer: DictionaryFilterer, driverLicensesKeys: List<String>): String =
        if (driverLicensesKeys.isEmpty()) {
            ""
        } else {
            val values: List<String> = driverLicensesKeys.map { dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.DRIVER_LICENSE, null, it).value }
            ListItemsSeparator.toSeparatedByCommaString(values)!!
        }

    /**
     * A getter, so the key is read from the currently selected country on each use; the !! throws
     * if no country is selected.
     */
    private val noDriverLicenseKey get() = countryDataSource.obtainCountrySelected()!!.noDriverLicenseKey

    companion object
}
