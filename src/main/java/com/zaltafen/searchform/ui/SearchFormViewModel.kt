/*
 * Backs an offer search form by holding a SearchFormState with the entered form data (keyword, job
 * title ids, location text and chosen location) and the form items offered to the user (job title
 * suggestions, locations, recent searches). onInit emits a starting state, loads the default items
 * and starts two flows on that state; these flows turn each new keyword or location text into
 * fresh autocomplete lookups. Most public methods record an analytics event through eventTracker.
 * They then either rewrite state through updateIfSuccess or emit a SearchFormSideEffect for the
 * screen to act on. The UI pushes its edits back through changeFormData, and that change in turn
 * feeds the two watching flows.
 */
package com.zaltafen.searchform.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchLocationsUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchUseCase
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.maps.ui.events.RadiusMapShown
import com.zaltafen.maps.ui.experiment.GoogleMapsFeatureFlag
import com.zaltafen.recentsearch.domain.DeleteRecentSearchUseCase
import com.zaltafen.recentsearch.domain.ObtainRecentSearchesUseCase
import com.zaltafen.search.domain.DefaultRadiusUseCase
import com.zaltafen.search.domain.ObtainLastSearchResultUseCase
import com.zaltafen.search.domain.experiment.GeolocationRadioFeatureFlag
import com.zaltafen.searchform.domain.ObtainSearchFormItemsUseCase
import com.zaltafen.searchform.ui.events.AutocompleteSearchClicked
import com.zaltafen.searchform.ui.events.DeleteRecentSearchClicked
import com.zaltafen.searchform.ui.events.RecentSearchClicked
import com.zaltafen.searchform.ui.events.SearchClearClicked
import com.zaltafen.searchform.ui.events.SearchFormRadiusClicked
import com.zaltafen.searchform.ui.events.SearchFormRadiusRequested
import com.zaltafen.searchform.ui.events.SearchFormRadiusShown
import com.zaltafen.searchform.ui.events.SearchLocationClearClicked
import com.zaltafen.searchform.ui.events.SearchLocationClicked
import com.zaltafen.searchform.ui.events.SearchLocationErrorShown
import com.zaltafen.searchform.ui.events.SearchLocationFieldClicked
import com.zaltafen.searchform.ui.events.SearchOffersBackClicked
import com.zaltafen.searchform.ui.events.SearchOffersClicked
import com.zaltafen.searchform.ui.mapper.RecentSearchUiMapper
import com.zaltafen.searchform.ui.mapper.SearchFormDataMapper
import com.zaltafen.searchform.ui.mapper.SearchFormItemsUiMapper
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.model.SearchFormLocationUi
import com.zaltafen.searchform.ui.navigation.SearchFormBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Every read of content here uses a safe call, so actions that arrive while there is no success
 * content do nothing beyond their tracking call.
 */
class SearchFormViewModel(
    private val eventTracker: EventTracker,
    private val obtainSearchFormItemsUseCase: ObtainSearchFormItemsUseCase,
    private val obtainRecentSearchesUseCase: ObtainRecentSearchesUseCase,
    private val deleteRecentSearchUseCase: DeleteRecentSearchUseCase,
    private val searchFormItemsUiMapper: SearchFormItemsUiMapper,
    private val searchFormDataMapper: SearchFormDataMapper,
    private val recentSearchUiMapper: RecentSearchUiMapper,
    private val obtainAutocompleteOfferSearchUseCase: ObtainAutocompleteOfferSearchUseCase,
    private val obtainAutocompleteOfferSearchLocationsUseCase: ObtainAutocompleteOfferSearchLocationsUseCase,
    private val obtainAutocompleteLocationByCityUseCase: ObtainAutocompleteLocationByCityUseCase,
    private val geolocationRadioFeatureFlag: GeolocationRadioFeatureFlag,
    private val googleMapsFeatureFlag: GoogleMapsFeatureFlag,
    private val obtainLastSearchResultUseCase: ObtainLastSearchResultUseCase,
    private val defaultRadiusUseCase: DefaultRadiusUseCase,
) : BaseViewModel<Unit, SearchFormState, SearchFormSideEffect>() {

    /**
     * The success state is emitted first so that the updateIfSuccess calls made by obtainFormItems
     * and by the watchers have a state to change.
     */
    override fun onInit() {
        emitSuccess(
            SearchFormState(radiusEnabled = geolocationRadioFeatureFlag.isEnabled(), googleMapsEnabled = googleMapsFeatureFlag.isEnabled())
        )
        obtainFormItems()
        // The watchers are started only here and not in onRetry, so each view model has exactly
        // one pair of them, and they keep observing state across retries.
        launchFieldChanges()
    }

    /**
     * A retry replaces the whole state with a fresh one, so any typed keyword or location is
     * dropped. The watchers still running from onInit then see the reset keyword and location text
     * if those differ from the previous values.
     */
    override fun onRetry() {
        super.onRetry()

        emitSuccess(
            SearchFormState(radiusEnabled = geolocationRadioFeatureFlag.isEnabled(), googleMapsEnabled = googleMapsFeatureFlag.isEnabled())
        )

        obtainFormItems()
    }

    private fun obtainFormItems() {
        // On failure only the loading flag is cleared. The form keeps whatever data and items it
        // already had.
        launch(onError = {
            updateIfSuccess { state ->
                state.copy(
                    loadingSearchParams = false,
                )
            }
        }) {
            updateIfSuccess { state ->
                state.copy(
                    loadingSearchParams = true,
                )
            }

            obtainSearchFormItemsUseCase.obtainSearchFormItems()
                .let { searchFormItemsUiMapper.toUi(it) }
                .also {
                    // The radius event fires only for a default location that carries a city id.
                    // This matches mapLocation, which gives a radius only to City locations.
                    if (geolocationRadioFeatureFlag.isEnabled() && it.defaultLocation?.cityId != null) {
                        eventTracker.track(SearchFormRadiusShown())
                    }
                }
                .let { searchFormItemsUi ->
                    updateIfSuccess { state ->
                        state.copy(
                            formData = state.formData.copy(location = searchFormItemsUi.defaultLocation, locationText = searchFormItemsUi.defaultLocation?.label.orEmpty()),
                            formItems = state.formItems.copy(recentSearches = searchFormItemsUi.recentSearches, defaultLocation = searchFormItemsUi.defaultLocation),
                            loadingSearchParams = false,
                        )
                    }
                }
        }
    }

    private fun launchFieldChanges() {
        // Each distinct keyword is checked against the current suggestions first. For example,
        // with suggestions [Cook, Driver] and keyword "driver", index 1 is tracked as a picked
        // suggestion; a keyword that matches no suggestion tracks nothing.
        state.filterSuccess()
            .map { state -> state.formData.keyword }
            .distinctUntilChanged()
            .onEach { changedKeyword ->
                content?.formItems?.jobTitleSuggestions?.indexOfFirst { it.jobTitle.equals(changedKeyword, ignoreCase = true) }
                    .takeUnless { it == -1 }
                    ?.also { position -> eventTracker.track(AutocompleteSearchClicked(positionIndex = position)) }

                // A failed lookup leaves the suggestions empty
                val suggestionsResult = try {
                    // This lookup throws instead of returning an Either, so the result is wrapped
                    // here. That keeps a failure from ending the flow that launchIn started.
                    Either.Right(obtainAutocompleteOfferSearchUseCase.obtainAutocompleteOfferSearch(changedKeyword))
                } catch (e: Throwable) {
                    Either.Left(e)
                }
                // A Left gives null here, which orEmpty turns into an empty list.
                val suggestions = suggestionsResult
                    .toRightValueOrNull()
                    .orEmpty()

                // jobTitleIds come only from a suggestion whose title equals the keyword, ignoring
                // case. Any free text that matches no suggestion therefore clears the ids set
                // earlier.
                updateIfSuccess { state ->
                    state.copy(
                        formData = state.formData.copy(
                            jobTitleIds = suggestions.find { it.jobTitle.equals(changedKeyword, ignoreCase = true) }?.ids.orEmpty(),
                        ),
                        formItems = state.formItems.copy(
                        jobTitleSuggestions = suggestions,

                    ))
                }
            }
            .launchIn(viewModelScope)

        // When the location text no longer equals the chosen location's label, the location is
        // dropped. This keeps a stale location from staying attached to edited text.
        state.filterSuccess()
            .map { state -> state.formData.locationText }
            .distinctUntilChanged()
            .onEach { changedValue ->
                updateIfSuccess { state ->
                    state.copy(
                        formData = state.formData.copy(
                            location =
                            state.formData.location?.takeIf { changedValue == it.label },
                        )
                    )
                }

                // This runs after the update above. For example, a chosen city labelled "Madrid,
                // Spain" with value "madrid" is queried as "madrid", while typed text "Mad" with
                // no location is queried as "Mad".
                val selectedValue = content?.formData?.location
                    ?.takeIf { it.label == changedValue }
                    ?.value
                    ?: changedValue

                obtainAutocompleteOfferSearchLocationsUseCase
                    .obtainAutocompleteOfferSearchLocations(selectedValue)
                    .also { result ->
                        if (result.isLeft()) {
                            // On failure the location list is set to null, and the user is shown
                            // an error through a side effect plus a tracked event.
                            updateIfSuccess { state ->
                                state.copy(
                                    formItems = state.formItems.copy(
                                        locations = null,
                                    ),
                                )
                            }
                            emitSideEffect(SearchFormSideEffect.ShowLoadLocationsError)
                            eventTracker.track(SearchLocationErrorShown)
                        }
                    }
                    .onRight { locations ->
                        updateIfSuccess { state ->
                            state.copy(formItems = state.formItems.copy(locations = locations))
                        }
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * This replaces the whole formData. A changed keyword or locationText then restarts the
     * matching watcher's lookup.
     */
    fun changeFormData(formData: SearchFormData) =
        updateIfSuccess { state -> state.copy(formData = formData) }

    fun refreshRecentSearches() {
        launch {
            val recentSearchesResult = try {
                // The list is cut to MAX_RECENT_SEARCHES before mapping. A thrown error becomes a
                // Left, which leaves the current recent searches untouched.
                Either.Right(obtainRecentSearchesUseCase.obtain().take(MAX_RECENT_SEARCHES))
            } catch (e: Throwable) {
                Either.Left(e)
            }
            recentSearchesResult
                .map { recentSearches ->
                    recentSearches.map { recentSearch -> recentSearchUiMapper.toUi(recentSearch) }
                }
                .onRight { recentSearches ->
                    updateIfSuccess { state ->
                        state.copy(
                            formItems = state.formItems.copy(
                                recentSearches = recentSearches
                            )
                        )
                    }
                }
        }
    }

    fun refreshLastSearch() {
        launch {
            // A null last search leaves the state as it is. Otherwise only the keyword is
            // restored, which makes the keyword watcher fetch suggestions for it.
            val lastSearch = obtainLastSearchResultUseCase.obtainLastSearchResult()
            lastSearch?.let {
                updateIfSuccess { state ->
                    state.copy(
                        formData = state.formData.copy(
                            keyword = it.keyword,
                        )
                    )
                }
            }
        }
    }

    fun refreshSearchFormBar(searchFormBar: SearchFormBar?) {
        launch {
            // Nothing happens when there is no success content. The form data built below is based
            // on this snapshot.
            val state = content ?: return@launch

            // The lookup runs before the null check, and a null bar is searched with an empty key.
            val searchLocations = searchLocations(searchFormBar)
            if (searchFormBar == null) return@launch

            // The location type arrives as the simple name of the location kind
            val locationFromBar = searchFormBar.locationKey?.let {
                // The first result of the kind named by locationType is used. An unknown type, a
                // null key or no result of that kind leaves the location null and the text empty.
                when (searchFormBar.locationType) {
                    "Country" -> searchLocations?.filterIsInstance<AutocompleteOfferSearchLocation.Country>()?.firstOrNull()
                    "Province" -> searchLocations?.filterIsInstance<AutocompleteOfferSearchLocation.Province>()?.firstOrNull()
                    "City" -> searchLocations?.filterIsInstance<AutocompleteOfferSearchLocation.City>()?.firstOrNull()
                    else -> null
                }
            }

            // locationText is set to the chosen label so the location watcher keeps this location
            // rather than clearing it.
            changeFormData(
                state.formData.copy(
                    keyword = searchFormBar.keyword,
                    jobTitleIds = searchFormBar.normalizedJobTitleIds,
                    location = locationFromBar?.mapLocation(),
                    locationText = locationFromBar?.label ?: ""
                )
            )
        }
    }

    /**
     * A Left result becomes null, which the caller treats as finding no location.
     */
    private suspend fun searchLocations(searchFormBar: SearchFormBar?) =
        obtainAutocompleteOfferSearchLocationsUseCase.obtainAutocompleteOfferSearchLocations(
            searchFormBar?.locationKey.orEmpty()
        ).toRightValueOrNull()


    /**
     * Clearing the keyword makes the watcher fetch suggestions for an empty keyword and reset
     * jobTitleIds.
     */
    fun clearKeyword() {
        eventTracker.track(SearchClearClicked)
        content?.let { content ->
            changeFormData(content.formData.copy(keyword = ""))
        }
    }

    /**
     * Text and location are cleared together, so the watcher sees empty text with no location to
     * compare.
     */
    fun clearLocation() {
        eventTracker.track(SearchLocationClearClicked)
        content?.let { content ->
            changeFormData(content.formData.copy(locationText = "", location = null))
        }
    }

    fun deleteRecentSearch(searchId: Long) {
        // The entry is removed from the local list only when deletion succeeds, with no reload. On
        // failure the list stays as it was and an error side effect is emitted.
        launch(showLoading = true) {
            eventTracker.track(DeleteRecentSearchClicked())
            deleteRecentSearchUseCase.deleteRecentSearch(searchId).onLeft {
                emitSideEffect(SearchFormSideEffect.ShowDeleteError)
            }.onRight {
                updateIfSuccess { state ->
                    state.copy(
                        formItems = state.formItems.copy(
                            recentSearches = state.formItems.recentSearches.filter { recentSearch -> recentSearch.id != searchId }
                        )
                    )
                }
            }
        }
    }

    fun performSearch() {
        eventTracker.track(SearchOffersClicked())
        content?.let { content ->
            if (content.formData.location == null && content.formData.locationText.isNotEmpty()) {
                emitSideEffect(SearchFormSideEffect.ShowNotSelectedLocationError)
                return@let
            }

            emitSideEffect(
                SearchFormSideEffect.SearchPerformedByParams(
                    keyword = content.formData.keyword,
                    jobTitleIds = content.formData.jobTitleIds,
                    filters = searchFormDataMapper.mapFilters(content),
                    radius = content.formData.location?.radius ?: 0,
                )
            )
        }
    }

    fun performSearchById(searchId: Long) {
        eventTracker.track(
            RecentSearchClicked(
                positionIndex = content?.formItems?.recentSearches.orEmpty().indexOfFirst {
                    it.id == searchId
                }
            )
        )
        emitSideEffect(SearchFormSideEffect.SearchPerformedById(searchId = searchId))
    }

    fun onLocationRequested() {
        eventTracker.track(SearchLocationFieldClicked)
    }

    fun onLocationSelected(autocompleteOfferSearchLocation: AutocompleteOfferSearchLocation) {
        // This runs inside launch because mapLocation suspends and may make a lookup for a city.
        launch {
            eventTracker.track(SearchLocationClicked(location = autocompleteOfferSearchLocation))

            val uiValue = autocompleteOfferSearchLocation.mapLocation()
            // Label and location are written together so the location watcher keeps the location
            // and queries locations by its value.
            updateIfSuccess { it.copy(formData = it.formData.copy(locationText = uiValue.label, location = uiValue)) }
        }
    }

    fun onSearchWithRadiusClicked() {
        eventTracker.track(SearchFormRadiusClicked())
    }

    fun onSearchWithRadiusRequested(radius: Int) {
        eventTracker.track(SearchFormRadiusRequested(radius = radius))

        // The radius is saved through defaultRadiusUseCase, whose obtainRadius is what mapLocation
        // reads for later city choices.
        defaultRadiusUseCase.saveRadius(radius)

        // Only an existing location takes the new radius. With no location chosen, the radius is
        // saved but the form is left as it was.
        updateIfSuccess { state ->
            state.copy(
                formData = state.formData.copy(
                    location = state.formData.location?.copy(radius = radius)
                )
            )
        }
    }

    fun onMapLoaded() {
        eventTracker.track(RadiusMapShown())
    }

    /**
     * Only City gets a radius and a by-city lookup. When the radius flag is on, the stored default
     * radius is used and the shown event is tracked; when it is off, the radius is 0. A failed
     * by-city lookup leaves autocompleteLocationByCity null. Country and Province leave every
     * field they do not set at SearchFormLocationUi's defaults.
     */
    private suspend fun AutocompleteOfferSearchLocation.mapLocation(): SearchFormLocationUi = when (this) {
        is AutocompleteOfferSearchLocation.City -> SearchFormLocationUi(
            label = this.label,
            countryId = this.countryId,
            provinceId = this.provinceId,
            cityId = this.id,
            value = this.value,
            radius = if (geolocationRadioFeatureFlag.isEnabled()) {
                eventTracker.track(SearchFormRadiusShown())
                defaultRadiusUseCase.obtainRadius()
            } else {
                0
            },
            autocompleteLocationByCity = obtainAutocompleteLocationByCityUseCase.obtainAutocompleteLocationsByCity(this.id).toRightValueOrNull()
        )

        is AutocompleteOfferSearchLocation.Country -> SearchFormLocationUi(
            label = this.label,
            countryId = this.countryId
        )

        is AutocompleteOfferSearchLocation.Province -> SearchFormLocationUi(
            label = this.label,
            value = this.value,
            countryId = this.countryId,
            provinceId = this.id
        )
    }

    fun trackBackEvent() {
        eventTracker.track(SearchOffersBackClicked)
    }

    companion object {
        /**
         * This caps how many recent searches refreshRecentSearches keeps.
         */
        private const val MAX_RECENT_SEARCHES = 5
    }
}
