/*
 * Builds the personal-data form's choice sets from dictionaries fetched by key, dropping each
 * dictionary's select placeholder. Document types, genders, countries, provinces and preferred
 * phone get a null entry for "nothing chosen"; nationalities and work permits do not. Driving
 * licenses are split: the "no license" item is taken out of the set and exposed on its own. The
 * COUNTRY dictionary is fetched twice, once per field.
 */
package com.zaltafen.personaldata.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.Country
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.personaldata.domain.model.PersonalDataForm
import com.zaltafen.personaldata.domain.model.PreferredPhone

class ObtainPersonalDataFormUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
) {

    suspend fun obtainPersonalDataForm(): PersonalDataForm = useCase {
        val drivingLicenses = dictionaryDataSource
            .obtainDictionary(DictionaryKeys.DRIVER_LICENSE).itemsWithoutSelectItem().toSet()
        // first throws NoSuchElementException if no item matches, so this dictionary must hold one
        // of the countries' no-license keys.
        val drivingNoLicense = drivingLicenses.findNoDrivingLicenseItem()
        // setOf(null).plus keeps insertion order, so null is the first entry of each of these
        // sets.
        PersonalDataForm(
            documentTypes = setOf(null).plus(
                dictionaryDataSource.obtainDictionary(DictionaryKeys.ID_TYPE)
                    .itemsWithoutSelectItem().toSet()
            ),
            genders = setOf(null).plus(
                dictionaryDataSource.obtainDictionary(DictionaryKeys.GENDER).itemsWithoutSelectItem()
                    .toSet()
            ),
            countries = setOf(null).plus(
                dictionaryDataSource.obtainDictionary(DictionaryKeys.COUNTRY)
                    .itemsWithoutSelectItem().toSet()
            ),
            provinces = setOf(null).plus(
                dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
                    .itemsWithoutSelectItem().toSet()
            ),
            drivingLicenses = drivingLicenses.minus(drivingNoLicense),
            noDrivingLicenseItem = drivingNoLicense,
            nationalities = dictionaryDataSource.obtainDictionary(DictionaryKeys.COUNTRY)
                .itemsWithoutSelectItem().toSet(),
            workPermits = dictionaryDataSource
                .obtainDictionary(DictionaryKeys.WORK_PERMIT).itemsWithoutSelectItem().toSet(),
            preferredPhone = setOf(null).plus(
                PreferredPhone.entries.toSet()
            ),
        )
    }

    /**
     * An item matches if its key equals any Country's noDriverLicenseKey; with several matches,
     * the first in the set's iteration order wins.
     */
    private fun Set<DictionaryItem>.findNoDrivingLicenseItem() = this
        .first { dictionaryItem ->
            dictionaryItem.key in Country.values().map { country -> country.noDriverLicenseKey }
        }
}
