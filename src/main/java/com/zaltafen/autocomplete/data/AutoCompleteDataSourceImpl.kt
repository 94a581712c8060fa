/*
 * Fetches autocomplete suggestions (job titles, offer search terms, companies, skills, offer
 * search locations) and a city's coordinates from the REST API, and turns each response into
 * domain models. Every method follows the same path: it switches to the IO dispatcher, makes one
 * API call, and maps the result. A successful result is wrapped in Either.Right, and any thrown
 * Throwable is wrapped in Either.Left, so callers receive failures as values instead of
 * exceptions. Only offer search locations go through the injected mapper; the other responses are
 * mapped inline, and no state is kept between calls.
 */
package com.zaltafen.autocomplete.data

import com.zaltafen.autocomplete.data.api.AutocompleteRestApi
import com.zaltafen.autocomplete.data.mapper.AutocompleteOfferSearchLocationApiMapper
import com.zaltafen.autocomplete.domain.AutoCompleteDataSource
import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.domain.model.AutocompleteSkill
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import kotlinx.coroutines.withContext

class AutoCompleteDataSourceImpl(
    private val autocompleteRestApi: AutocompleteRestApi,
    private val autocompleteOfferSearchLocationApiMapper: AutocompleteOfferSearchLocationApiMapper
) : AutoCompleteDataSource {

    /**
     * Each API suggestion here carries a single id, which is wrapped in a one-element ids list so
     * job titles share the AutocompleteSuggestion shape with offer search results.
     */
    override suspend fun obtainAutocompleteJobTitles(prefix: String, maxResults: Int): Either<Throwable, List<AutocompleteSuggestion>> = withContext(DispatchersProvider.io) {
        try {
            Either.Right(autocompleteRestApi.autocompleteJobTitles(prefix, maxResults).map { suggestion ->
                AutocompleteSuggestion(jobTitle = suggestion.value, ids = listOf(suggestion.id))
            })
        } catch (e: Throwable) {
            // The caught exception is returned unchanged, so callers can inspect what went wrong.
            Either.Left(e)
        }
    }

    /**
     * maxResults is nullable here, and the value, including null, is passed to the API as it is.
     */
    override suspend fun obtainAutocompleteOfferSearch(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteSuggestion>> = withContext(DispatchersProvider.io) {
        try {
            // Unlike job titles, these suggestions already carry an ids list, which is reused as
            // it is.
            Either.Right(autocompleteRestApi.autocompleteOfferSearch(prefix, maxResults).map { suggestion ->
                AutocompleteSuggestion(jobTitle = suggestion.value, ids = suggestion.ids)
            })
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    override suspend fun obtainAutocompleteCompanies(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteCompany>> = withContext(DispatchersProvider.io) {
        try {
            // Only the suggestion's value is kept as the company name.
            Either.Right(autocompleteRestApi.autocompleteCompanies(prefix, maxResults).map { suggestion ->
                AutocompleteCompany(name = suggestion.value)
            })
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    override suspend fun obtainAutocompleteSkills(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteSkill>> = withContext(DispatchersProvider.io) {
        try {
            Either.Right(autocompleteRestApi.autocompleteSkills(prefix, maxResults).map { suggestion ->
                AutocompleteSkill(name = suggestion.value)
            })
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    override suspend fun obtainAutocompleteOfferSearchLocations(prefix: String, maxResults: Int?): Either<Throwable, List<AutocompleteOfferSearchLocation>> = withContext(DispatchersProvider.io) {
        try {
            // The method reference applies the mapper to each API location in turn.
            Either.Right(autocompleteRestApi.autocompleteOfferSearchLocations(prefix, maxResults).map(autocompleteOfferSearchLocationApiMapper::map))
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    override suspend fun obtainAutocompleteLocationByCity(cityId: Int): Either<Throwable, AutocompleteLocationByCity> = withContext(DispatchersProvider.io) {
        try {
            // This endpoint returns one location object rather than a list, so let maps it
            // directly.
            Either.Right(autocompleteRestApi.autocompleteLocationsByCity(cityId).let { location ->
                AutocompleteLocationByCity(cityId = location.cityId, latitude = location.latitude, longitude = location.longitude)
            })
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }
}
