package com.zaltafen.autocomplete

import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchLocationsUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchUseCase
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.domain.Either
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Autocomplete: job-title and location suggestions for what the user has typed, from the autocomplete service. */
@RunWith(RobolectricTestRunner::class)
class AutocompleteTest : LiveGraphTest() {

    @Test
    fun `typed text gets matching job titles with their ids, capped at five`() = runBlocking {
        val jobTitles = koin.get<ObtainAutocompleteJobTitlesUseCase>()
        // A suggestion carries its list of ids with the title; "camar" matches exactly one.
        assertEquals(listOf(AutocompleteSuggestion(listOf("jt13"), "Camarero/a")), jobTitles.obtainAutocompleteJobTitle("camar"))
        // A two-letter prefix gives exactly five suggestions, the cap the test name states.
        assertEquals(5, jobTitles.obtainAutocompleteJobTitle("de").size)
    }

    @Test
    fun `locations come typed, a city with its province, and failures read as no suggestions`() = runBlocking {
        val locations = koin.get<ObtainAutocompleteOfferSearchLocationsUseCase>()
        val found = (locations.obtainAutocompleteOfferSearchLocations("madrid") as Either.Right).right
        // The province itself comes first, before its cities.
        assertEquals(AutocompleteOfferSearchLocation.Province(28, "madrid", "Madrid", 17), found.first())
        // Cities point back to their province through provinceId.
        assertTrue(found.any { it is AutocompleteOfferSearchLocation.City && it.provinceId == 28 })

        // With the backend stopped, every later call fails in the network layer.
        backend.stop()
        // The location use case reports the failure as Left, while the search use case below turns
        // it into an empty list.
        assertTrue(locations.obtainAutocompleteOfferSearchLocations("madrid") is Either.Left)
        assertEquals(emptyList<Any>(), koin.get<ObtainAutocompleteOfferSearchUseCase>().obtainAutocompleteOfferSearch("camar"))
    }
}
