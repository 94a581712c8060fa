package com.zaltafen.cv.data.mapper

import com.zaltafen.base.utils.extensions.asIsoInstantToLocalDate
import com.zaltafen.cv.data.model.PersonalDataApiResponse
import com.zaltafen.cv.data.model.WebPageApiResponse
import com.zaltafen.cv.domain.model.Gender
import com.zaltafen.cv.domain.model.PersonalData
import com.zaltafen.cv.domain.model.PhoneType
import com.zaltafen.cv.domain.model.WebPage
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

class PersonalDataMapper(private val dictionaryDataSource: DictionaryDataSource) {

    /**
     * A null response yields null. Inside run, unqualified names resolve to the response's
     * properties, and this is the response handed to obtainProvince.
     */
    suspend fun toDomain(personalDataApiResponse: PersonalDataApiResponse?): PersonalData? =
        personalDataApiResponse?.run {
            PersonalData(
                email = email,
                name = name,
                surname1 = surname1,
                surname2 = surname2,
                nationalIdType = nationalIdType,
                nationalId = nationalId,
                birthday = birthday?.asIsoInstantToLocalDate(),
                gender = gender.toDomain(),
                country = dictionaryDataSource.findByKey(DictionaryKeys.COUNTRY, country),
                province = obtainProvince(this),
                city = dictionaryDataSource.findByKey(DictionaryKeys.CITY, city),
                zipCode = zipCode,
                address = address,
                preferredPhoneType = preferredPhoneType.toDomain(),
                mobilePhone = mobilePhone,
                landlinePhone = landlinePhone,
                internationalPhone = internationalPhone,
                contactDetails = contactDetails,
                webpages = webpages.toDomain(),
                driverLicenses = dictionaryDataSource.mapByKey(
                    DictionaryKeys.DRIVER_LICENSE,
                    driverLicenses
                ),
                hasVehicle = hasVehicle,
                isFreelance = isFreelance,
                nationalities = dictionaryDataSource.mapByKey(
                    DictionaryKeys.COUNTRY, nationalities
                ),
                workPermits = dictionaryDataSource.mapByKey(
                    DictionaryKeys.WORK_PERMIT, workPermits
                ),
                pendingWorkPermit = pendingWorkPermit
            )
        }

    // An EMPTY dictionary item means no province was found
    private suspend fun obtainProvince(personalDataApiResponse: PersonalDataApiResponse): DictionaryItem? {
        val value = personalDataApiResponse.province
        val each = dictionaryDataSource.findByKey(DictionaryKeys.PROVINCE, value)
        // Country and city keep whatever findByKey returns, but province is turned into null when
        // the lookup gives EMPTY.
        return if (each != DictionaryItem.EMPTY) each else null
    }

    /**
     * Any code other than 10 or 20 falls back to Unknown, and so does null; for example, 30L gives
     * Unknown.
     */
    private fun Long?.toDomain(): Gender =
        when (this) {
            10L   -> Gender.Male
            20L   -> Gender.Female
            else  -> Gender.Unknown
        }

    /**
     * Matching is exact and case-sensitive, so "Mobile-Phone" or null yields Unknown.
     */
    private fun String?.toDomain(): PhoneType = when (this) {
        "mobile-phone" -> PhoneType.Mobile
        "land-line-phone" -> PhoneType.Landline
        "foreign-phone" -> PhoneType.International
        else -> PhoneType.Unknown
    }

    /**
     * A null list becomes an empty list, so PersonalData never receives null web pages. Each entry
     * keeps its url and type unchanged.
     */
    private fun List<WebPageApiResponse>?.toDomain(): List<WebPage> =
        this?.map {
            WebPage(url = it.url, type = it.type)
        } ?: emptyList()

    companion object
}
