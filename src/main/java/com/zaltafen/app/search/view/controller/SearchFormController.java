/*
 * Backs a search form: it loads province options into a display list plus a name-to-key map, loads
 * recent searches from one of two sources chosen by a feature flag, and remembers a province key
 * taken from the last search location. After each of those loads it calls matchAutoProvince, which
 * notifies the view only when the province map is non-empty and a key is set, so the loads may
 * complete in any order. On submit it maps the view's province name back to a key and attaches ids
 * from a chosen autocomplete suggestion before asking the view to launch the search. Recent
 * searches are opened by id, with their list position tracked, and deleted through a use case
 * whose callbacks update the view.
 */
package com.zaltafen.app.search.view.controller;

import android.text.SpannableStringBuilder;

import com.zaltafen.app.baselegacy.utils.MapUtils;
import com.zaltafen.app.baselegacy.utils.StringUtils;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.recentsearch.domain.DeleteRecentSearchUseCase;
import com.zaltafen.app.recentsearch.domain.ObtainLastCommonSearchesUseCase;
import com.zaltafen.app.search.domain.callback.ParamsObtainedCallback;
import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParamsUseCase;
import com.zaltafen.app.search.view.model.RecentSearchUiModel;
import com.zaltafen.app.searchlisting.view.mapper.SearchListingSectionHeaderTitleMapper;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteOfferSearchUseCase;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.referrer.OfferReferer;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider;
import com.zaltafen.filters.domain.model.FilterTypeLegacy;
import com.zaltafen.filters.domain.model.SinceDateFilter;
import com.zaltafen.recentsearch.domain.ObtainLastSearchLocationUseCase;
import com.zaltafen.recentsearch.domain.ObtainRecentSearchesUseCase;
import com.zaltafen.recentsearch.domain.RecentSearchLegacy;
import com.zaltafen.recentsearch.domain.experiment.RecentSearchesNewEndpointFeatureFlag;
import com.zaltafen.recentsearch.domain.model.RecentSearch;
import com.zaltafen.search.domain.model.SearchId;
import com.zaltafen.app.search.domain.model.ProvinceFilter;
import com.zaltafen.searchform.ui.events.RecentSearchClicked;
import com.zaltafen.searchlisting.domain.model.SelectedFacet;
import com.zaltafen.searchlisting.domain.model.SelectedFacetKt;
import com.zaltafen.searchlisting.domain.model.SelectedSalary;
import com.zaltafen.searchorder.domain.model.SearchResultOrderType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchFormController extends BaseController<SearchFormController.View> {

    /**
     * Display labels in the order the params arrive; cleared and refilled in place on each params
     * load, together with provinceFilters.
     */
    private final List<CharSequence> provinces = new ArrayList<>();
    private final ObtainAutocompleteOfferSearchUseCase obtainAutocompleteOfferSearchUseCase;
    private final ObtainValidSearchParamsUseCase obtainValidSearchParams;
    private final ObtainLastCommonSearchesUseCase obtainLastCommonSearches;
    private final ObtainLastSearchLocationUseCase obtainLastSearchLocationUseCase;
    private final SearchListingSectionHeaderTitleMapper searchListingSectionHeaderTitleMapper;
    private final DeleteRecentSearchUseCase deleteSearch;
    private final CountryAwareResourcesProvider countryAwareResourcesProvider;

    private final List<RecentSearchUiModel> recentSearchUiModelList = new ArrayList<>();
    /**
     * Maps each province name to its filter key; a repeated name keeps the key of its last
     * occurrence.
     */
    private Map<String, String> provinceFilters = new HashMap<>();
    /**
     * Null until the last search location is found or a search is submitted; matchAutoProvince
     * treats null and empty alike.
     */
    private String autoSelectedProvinceKey = null;
    /**
     * Kept until replaced, so it can still apply to a later submit whose keyword was edited.
     */
    private AutocompleteSuggestion selectedJobTitle;

    private final ObtainRecentSearchesUseCase obtainRecentSearchesUseCase;
    private final RecentSearchesNewEndpointFeatureFlag recentSearchesNewEndpointFeatureFlag;
    private final EventTracker eventTracker;

    public SearchFormController(
        ObtainAutocompleteOfferSearchUseCase obtainAutocompleteOfferSearchUseCase,
        ObtainValidSearchParamsUseCase obtainValidSearchParams,
        ObtainLastCommonSearchesUseCase obtainLastCommonSearches,
        ObtainLastSearchLocationUseCase obtainLastSearchLocationUseCase,
        SearchListingSectionHeaderTitleMapper searchListingSectionHeaderTitleMapper,
        DeleteRecentSearchUseCase deleteSearch,
        CountryAwareResourcesProvider countryAwareResourcesProvider,
        ObtainRecentSearchesUseCase obtainRecentSearchesUseCase,
        RecentSearchesNewEndpointFeatureFlag recentSearchesNewEndpointFeatureFlag,
        EventTracker eventTracker
    ) {
        super(SearchFormController.View.class);
        this.obtainAutocompleteOfferSearchUseCase = obtainAutocompleteOfferSearchUseCase;
        this.obtainValidSearchParams = obtainValidSearchParams;
        this.obtainLastCommonSearches = obtainLastCommonSearches;
        this.obtainLastSearchLocationUseCase = obtainLastSearchLocationUseCase;
        this.searchListingSectionHeaderTitleMapper = searchListingSectionHeaderTitleMapper;
        this.deleteSearch = deleteSearch;
        this.countryAwareResourcesProvider = countryAwareResourcesProvider;
        this.obtainRecentSearchesUseCase = obtainRecentSearchesUseCase;
        this.recentSearchesNewEndpointFeatureFlag = recentSearchesNewEndpointFeatureFlag;
        this.eventTracker = eventTracker;
    }

    private final ParamsObtainedCallback paramsCallback = new ParamsObtainedCallback() {
        @Override
        public void paramsObtained(List<ProvinceFilter> params) {
            // Both collections are emptied first so that a repeated load replaces the options
            // instead of appending to them.
            provinceFilters.clear();
            provinces.clear();
            for (ProvinceFilter value : params) {
                // These keys are shown with the localized all-country text instead of their name,
                // but the map below is still keyed by the param's name, not by the displayed
                // label.
                if (value.getKey().equals("seleccionar") || value.getKey().equals("selezionare")) {
                    CharSequence result = new SpannableStringBuilder(countryAwareResourcesProvider.getLocalizedAllCountryText());
                    provinces.add(result);
                } else {
                    provinces.add(value.getName());
                }
                provinceFilters.put(value.getName(), value.getKey());
            }

            // The callback may arrive after the view has detached; in that case neither
            // paramsLoaded nor matchAutoProvince runs.
            final View view = getView();
            if(view != null) {
                view.paramsLoaded();
                matchAutoProvince();
            }
        }
    };

    /**
     * Legacy source; it returns Unit so it can be passed as a Kotlin function reference. Title and
     * subtitle come from the mapper, and keywords and facets are copied onto each item.
     */
    public Unit lastCommonSearchesComplete(List<RecentSearchLegacy> recentSearchLegacyList) {
        recentSearchUiModelList.clear();
        for (RecentSearchLegacy recentSearch : recentSearchLegacyList) {
            RecentSearchUiModel recentSearchUiModel = new RecentSearchUiModel();
            recentSearchUiModel.setId(recentSearch.getId());
            recentSearchUiModel.setTitle(searchListingSectionHeaderTitleMapper.toRecentSearchTitle(recentSearch));
            recentSearchUiModel.setSubtitle(searchListingSectionHeaderTitleMapper.toRecentSearchSubtitle(recentSearch));
            recentSearchUiModel.setSearchKeywords(recentSearch.getKeyword());
            recentSearchUiModel.setSelectedFacets(SelectedFacetKt.toSelectedFacetsList(recentSearch.getSelectedFacets()));
            recentSearchUiModelList.add(recentSearchUiModel);
        }
        getView().recentSearchesLoaded();
        matchAutoProvince();
        return Unit.INSTANCE;
    }

    /**
     * New-endpoint source: only id, title and subtitle are filled; keywords and facets stay unset
     * on these items.
     */
    public void obtainRecentSearchesCompleted(final List<RecentSearch> recentSearchList ) {
        recentSearchUiModelList.clear();
        for (RecentSearch recentSearch : recentSearchList) {
            RecentSearchUiModel recentSearchUiModel = new RecentSearchUiModel();
            recentSearchUiModel.setId(recentSearch.getId());
            recentSearchUiModel.setTitle(recentSearch.getTitle());
            recentSearchUiModel.setSubtitle(recentSearch.getSubtitle());
            recentSearchUiModelList.add(recentSearchUiModel);
        }
        getView().recentSearchesLoaded();
        matchAutoProvince();
    }

    /**
     * Never returns null: a name that is not in the map, for example when params have not loaded
     * yet, yields "-".
     */
    private String obtainProvinceKey(String provinceName) {
        String provinceKey = provinceFilters.get(provinceName);
        if(provinceKey == null) {
            return "-";
        }
        return provinceKey;
    }

    public void obtainValidSearchParams() {

        obtainValidSearchParams.obtainValues(paramsCallback);
    }

    public void obtainRecentSearches() {
        // With the flag on, the fetch blocks the calling thread and its result is applied at once;
        // otherwise the result arrives through the callback.
        if (recentSearchesNewEndpointFeatureFlag.isEnabled()) {
            final List<RecentSearch> recentSearches = obtainRecentSearchesUseCase.obtainBlocking();
            obtainRecentSearchesCompleted(recentSearches);
        } else {
            obtainLastCommonSearches.obtainLastCommonSearches(this::lastCommonSearchesComplete);
        }
    }

    public void obtainLastSearchLocation() {
        // Blocks the calling thread; when no location is found the previously stored key is kept.
        DictionaryItem dictionaryItem = obtainLastSearchLocationUseCase.obtainLastSearchLocationBlocking();
        if(dictionaryItem != null) {
            autoSelectedProvinceKey = dictionaryItem.getKey();
        }
        matchAutoProvince();
    }

    /**
     * Returns the live list, which later loads clear and refill in place.
     */
    public List<CharSequence> getProvinces() {
        return provinces;
    }

    /**
     * Returns the live map, which each params load clears and refills.
     */
    public Map<String, String> getProvinceFilters() {
        return provinceFilters;
    }

    /**
     * Returns the live list, which each recent-search load clears and refills.
     */
    public List<RecentSearchUiModel> getLastRecentSearches() {
        return recentSearchUiModelList;
    }

    public void openSearchByParameters() {
        // Overwrites the auto-selected key with the current selection's key. Since
        // obtainProvinceKey never returns null, the check below always passes and a province facet
        // is always added, holding "-" when the name is unmatched.
        autoSelectedProvinceKey = obtainProvinceKey(getView().getProvince().toString());

        String keywords = getView().getKeyword();
        List<String> jobTitleIds = getJobTitleIds(keywords);

        List<SelectedFacet> selectedFacets = new ArrayList<>();
        if(autoSelectedProvinceKey != null) {
            List<String> selectedList = new ArrayList<>();
            selectedList.add(autoSelectedProvinceKey);
            SelectedFacet selectedFacet = new SelectedFacet(FilterTypeLegacy.Province.getKey(), selectedList);
            selectedFacets.add(selectedFacet);
        }

        // No search id and no salary are passed; the date filter covers all results and no
        // ordering is applied.
        getView().launchSearchByParameters(
            null,
            keywords,
            jobTitleIds,
            OfferReferer.SearchNew.INSTANCE,
            selectedFacets,
            null,
            SinceDateFilter.AllResults,
            SearchResultOrderType.None.INSTANCE
        );
    }

    public void openRecentSearch(RecentSearchUiModel recentSearchUiModel) {
        // The tracked value is the item's position in the current list, found via equals; an item
        // absent from the list gives -1.
        eventTracker.track(new RecentSearchClicked(recentSearchUiModelList.indexOf(recentSearchUiModel)));
        openRecentSearchById(recentSearchUiModel);
    }

    private void openRecentSearchById(RecentSearchUiModel recentSearchUiModel) {
        SearchId searchId = new SearchId(recentSearchUiModel.getId());
        getView().launchRecentSearchById(
            searchId,
            OfferReferer.SearchRecent.INSTANCE,
            SinceDateFilter.AllResults,
            SearchResultOrderType.None.INSTANCE
        );
    }

    /**
     * Requires both province options and an auto-selected key, whichever arrives last triggers the
     * notification.
     */
    public void matchAutoProvince() {
        if(!MapUtils.isEmpty(this.provinceFilters)) {
            if(!StringUtils.isNullOrEmpty(autoSelectedProvinceKey)) {
                getView().autoProvinceMatched();
            }
        }
    }

    public void deleteRecentSearch(SearchId searchId) {
        // Deletion is asynchronous; the view is updated only through the success or error
        // callback.
        deleteSearch.delete(searchId, this::onRecentSearchDeleted, this::onRecentSearchDeleteError);
    }

    private Unit onRecentSearchDeleted(SearchId searchId) {
        getView().removeRecentSearch(searchId);
        return Unit.INSTANCE;
    }

    private Unit onRecentSearchDeleteError() {
        getView().showDeleteSearchError();
        return Unit.INSTANCE;
    }

    public String getAutoSelectedProvinceKey() {
        return autoSelectedProvinceKey;
    }

    public void bindAutocomplete() {
        // Hands the view a function that fetches suggestions for typed text by blocking; the view
        // decides on which thread it runs.
        getView().bindJobTitleTextChanges(obtainAutocompleteOfferSearchUseCase::obtainAutocompleteOfferSearchBlocking);
    }

    public void setSelectedJobTitle(AutocompleteSuggestion selectedJobTitle) {
        this.selectedJobTitle = selectedJobTitle;
    }

    /**
     * Ids apply only if the keyword is a non-empty prefix of (or equal to) the chosen title.
     * Example: with "Android Developer" chosen, keyword "Android" returns its ids, while
     * "Developer" or "" returns null.
     */
    private List<String> getJobTitleIds(String keyword) {
        if(selectedJobTitle != null && keyword != null && !keyword.isEmpty() && (selectedJobTitle.getJobTitle().equals(keyword) || selectedJobTitle.getJobTitle().startsWith(keyword))) {
            return selectedJobTitle.getIds();
        }

        return null;
    }

    /**
     * Screen contract; the controller reads input from it and delegates every navigation and list
     * update to it.
     */
    public interface View extends BaseView {

        void paramsLoaded();

        void autoProvinceMatched();

        void recentSearchesLoaded();

        String getKeyword();

        CharSequence getProvince();

        void launchSearchByParameters(
            SearchId id,
            String keyword,
            List<String> jobTitleIds,
            OfferReferer referer,
            List<SelectedFacet> selectedFacets,
            SelectedSalary salary,
            SinceDateFilter sinceDate,
            SearchResultOrderType orderType
        );

        /**
         * Narrower parameter types than launchSearchByParameters, since a recent search always
         * uses the recent referer and no ordering.
         */
        void launchRecentSearchById(
            SearchId id,
            OfferReferer.SearchRecent referer,
            SinceDateFilter sinceDate,
            SearchResultOrderType.None orderType
        );

        void removeRecentSearch(SearchId id);

        void showDeleteSearchError();

        /**
         * The function maps typed text to suggestions.
         */
        void bindJobTitleTextChanges(Function1<String, List<AutocompleteSuggestion>> onSearchEnqueued);
    }
}
