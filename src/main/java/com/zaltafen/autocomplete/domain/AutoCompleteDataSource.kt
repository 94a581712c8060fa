/*
 * Contract for fetching autocomplete results by text prefix or by city id. Each call suspends and
 * returns Either, with a Throwable on the left for failure and the result on the right. The use
 * cases below depend on it and either unwrap that Either or pass it through.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.domain.model.AutocompleteSkill
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.domain.Either

interface AutoCompleteDataSource {
    suspend fun obtainAutocompleteJobTitles(prefix: String, maxResults: Int): Either<Throwable, List<AutocompleteSuggestion>>
    /**
     * Default null maxResults lets the companies use case call with only a prefix.
     */
    suspend fun obtainAutocompleteCompanies(prefix: String, maxResults: Int? = null): Either<Throwable, List<AutocompleteCompany>>
    suspend fun obtainAutocompleteSkills(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteSkill>>
    suspend fun obtainAutocompleteOfferSearch(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteSuggestion>>
    suspend fun obtainAutocompleteOfferSearchLocations(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteOfferSearchLocation>>
    /**
     * The right side is nullable, so a successful lookup may still find no location.
     */
    suspend fun obtainAutocompleteLocationByCity(cityId: Int): Either<Throwable, AutocompleteLocationByCity?>
}
