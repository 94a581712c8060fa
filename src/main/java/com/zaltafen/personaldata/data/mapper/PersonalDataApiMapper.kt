/*
 * Converts personal-data form state to and from its API model, field by field. On the way out,
 * blank strings become null, chosen options become their keys, and web page URLs get an http
 * scheme when they have none. On the way in, nulls become empty strings or empty sets, and option
 * keys are looked up again through the injected dictionary data source, which is why the incoming
 * conversion suspends. The private web-page helpers are called only from the two public
 * conversions.
 */
package com.zaltafen.personaldata.data.mapper

import com.zaltafen.base.date.formatZuluWithMillis
import com.zaltafen.base.utils.extensions.asIsoInstantToLocalDate
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.personaldata.data.model.PersonalDataApiModel
import com.zaltafen.personaldata.data.model.PersonalDataWebPageApiModel
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import com.zaltafen.personaldata.domain.model.PreferredPhone
import java.net.URI

class PersonalDataApiMapper(
    private val dictionaryDataSource: DictionaryDataSource
) {
    /**
     * Synchronous and free of lookups. Country and province fall back to an empty string, while
     * other unset options stay null.
     */
    fun toApi(personalData: PersonalDataFormData): PersonalDataApiModel {
        // Web pages with a blank URL are dropped before conversion, so the URI parsing in the
        // private toApi only sees entered text. Option entries whose key is null are skipped by
        // mapNotNull, and a null driving-license set stays null.
        return PersonalDataApiModel(
            name = personalData.name,
            surname1 = personalData.surname,
            surname2 = personalData.surname2.ifBlank { null },
            nationalIdentityCardType = personalData.documentType?.key,
            nationalIdentityCard = personalData.documentNumber,
            birthDay = personalData.birthDay?.formatZuluWithMillis(),
            gender = personalData.gender?.key,
            country = personalData.country?.key ?: "",
            province = personalData.province?.key ?: "",
            city = personalData.city,
            zipCode = personalData.zipCode.ifBlank { null },
            address = personalData.address,
            preferredContactPhone = personalData.preferredPhone?.key,
            mobilePhone = personalData.mobilePhone.ifBlank { null },
            landLinePhone = personalData.landLinePhone.ifBlank { null },
            internationalPhone = personalData.foreignPhone.ifBlank { null },
            webpages = personalData.internetPresence
                .filter { it.url.isNotBlank() }
                .map { personalDataWebPage ->
                    toApi(personalDataWebPage)
                },
            driverLicenses = personalData.drivingLicense?.mapNotNull { it.key },
            vehicleOwner = personalData.vehicleOwner,
            freelance = personalData.freelance,
            nationalities = personalData.nationality.mapNotNull { it.key },
            workPermits = personalData.workPermits.mapNotNull { it.key }
        )
    }

    /**
     * Dictionary lookups run one after another, one call per single option and one per list
     * element. Country and province are looked up even when empty, which matches the empty string
     * toApi sends.
     */
    suspend fun toDomain(personalDataApiModel: PersonalDataApiModel): PersonalDataFormData {
        // An empty or missing web page list becomes a single empty placeholder entry, so the
        // result always holds at least one web page.
        return PersonalDataFormData(
            name = personalDataApiModel.name,
            surname = personalDataApiModel.surname1,
            surname2 = personalDataApiModel.surname2 ?: "",
            documentType = personalDataApiModel.nationalIdentityCardType?.let {
                dictionaryDataSource.findByKey(DictionaryKeys.ID_TYPE, it)
            },
            documentNumber = personalDataApiModel.nationalIdentityCard ?: "",
            birthDay = personalDataApiModel.birthDay?.asIsoInstantToLocalDate(),
            gender = personalDataApiModel.gender?.let {
                dictionaryDataSource.findByKey(DictionaryKeys.GENDER, it)
            },
            country = dictionaryDataSource.findByKey(
                DictionaryKeys.COUNTRY,
                personalDataApiModel.country
            ),
            zipCode = personalDataApiModel.zipCode ?: "",
            province = dictionaryDataSource.findByKey(
                DictionaryKeys.PROVINCE,
                personalDataApiModel.province
            ),
            city = personalDataApiModel.city ?: "",
            address = personalDataApiModel.address ?: "",
            preferredPhone = PreferredPhone.entries.firstOrNull {
                // A key with no matching PreferredPhone entry yields null.
                it.key == personalDataApiModel.preferredContactPhone
            },
            mobilePhone = personalDataApiModel.mobilePhone ?: "",
            landLinePhone = personalDataApiModel.landLinePhone ?: "",
            foreignPhone = personalDataApiModel.internationalPhone ?: "",
            internetPresence = (personalDataApiModel.webpages?.map { personalDataWebPageApiModel ->
                toDomain(personalDataWebPageApiModel)
            } ?: emptyList()).ifEmpty { listOf(PersonalDataWebPage.Companion.empty) },
            drivingLicense = personalDataApiModel.driverLicenses?.map {
                // A null license list stays null rather than becoming an empty set, unlike
                // nationalities and work permits, and duplicate keys collapse in toSet.
                dictionaryDataSource.findByKey(DictionaryKeys.DRIVER_LICENSE, it)
            }?.toSet(),
            vehicleOwner = personalDataApiModel.vehicleOwner,
            nationality = personalDataApiModel.nationalities?.map {
                dictionaryDataSource.findByKey(DictionaryKeys.COUNTRY, it)
            }?.toSet() ?: emptySet(),
            workPermits = personalDataApiModel.workPermits?.map {
                dictionaryDataSource.findByKey(DictionaryKeys.WORK_PERMIT, it)
            }?.toSet() ?: emptySet(),
            freelance = personalDataApiModel.freelance,
        )
    }

    private fun toDomain(model: PersonalDataWebPageApiModel): PersonalDataWebPage {
        // A missing type becomes an empty string, the reverse of the blank-to-null step in toApi.
        return PersonalDataWebPage(model.url, model.type ?: "")
    }

    private fun toApi(webPage: PersonalDataWebPage): PersonalDataWebPageApiModel {
        // The URL is kept as entered, since its path and query may be case-sensitive.
        val rawUrl = webPage.url
        // URI.create throws IllegalArgumentException for text that is not valid URI syntax, such
        // as a URL with a space in it. That exception is not caught here and leaves the public
        // toApi.
        val uri = URI.create(rawUrl)
        // Default to http when the URL has no scheme
        val url = if (uri.scheme.isNullOrBlank()) {
            URI.create("http://$rawUrl")
        } else {
            uri
        }

        // A blank type is sent as null.
        return PersonalDataWebPageApiModel(url.toString(), webPage.type.ifBlank { null })
    }
}
