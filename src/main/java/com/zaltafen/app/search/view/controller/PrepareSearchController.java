/*
 * Controller for a search-preparation screen. It loads category and province filters and recent
 * searches through use cases that answer by callback, then keeps display lists and name-to-key and
 * name-to-id maps that later turn the view's selected texts into search parameters. Both callbacks
 * end by calling matchAutoProvince, so whichever arrives last can pick a province once the filter
 * map is filled. openSearch builds a search-result intent either from the view's current fields or
 * from a saved recent search. Most public methods call getView() without a null check, so they
 * need an attached view.
 */
package com.zaltafen.app.search.view.controller;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import com.zaltafen.app.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteJobTitlesUseCase;
import com.zaltafen.app.base.utils.MapUtils;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.country.CountryAwareResourcesProvider;
import com.zaltafen.app.base.view.IntentFactory;
import com.zaltafen.app.base.view.controller.BaseController;
import com.zaltafen.app.base.view.controller.BaseView;
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.search.domain.callback.DeleteSearchCallback;
import com.zaltafen.app.search.domain.callback.LastCommonSearchesCallback;
import com.zaltafen.app.search.domain.callback.ParamsObtainedCallback;
import com.zaltafen.app.search.domain.model.CategoryFilter;
import com.zaltafen.app.search.domain.model.ProvinceFilter;
import com.zaltafen.app.search.domain.usecase.DeleteSearchUseCase;
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearchesUseCase;
import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParamsUseCase;
import com.zaltafen.app.search.view.model.QueryOfferView;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.zaltafen.feature.search.domain.OfferReferer;
import com.zaltafen.feature.search.domain.QueryOffer;
import com.zaltafen.feature.search.domain.SearchId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import net.zaltafen.mobile.android.R;

/**
 * Holds the filter maps, display lists and auto-province state shared by the callbacks and the
 * openSearch paths.
 */
public class PrepareSearchController extends BaseController<PrepareSearchController.View> {

  /**
   * What the controller needs from the screen: the three search fields as text, load and match
   * notifications, and a way to start intents.
   */
  public interface View extends BaseView {

    String getKeyword();

    CharSequence getCategory();

    CharSequence getProvince();

    void paramsLoaded();

    void lastCommonSearchesLoaded();

    void removeCommonSearch(final SearchId id);

    void startIntent(final Intent intent);

    void populateSearchFields(final String keyword, final String category, final String province);

    void autoProvinceMatched();

    void showDeleteSearchError();

    /**
     * The function passed in is the use case's blocking lookup, so it returns suggestions directly
     * for the typed text rather than through a callback.
     */
    void bindJobTitleTextChanges(final Function1<String, List<AutocompleteSuggestion>> autocompleteJobTitles);
  }

  private final ObtainValidSearchParamsUseCase obtainValidSearchParams;

  private final ObtainLastCommonSearchesUseCase obtainLastCommonSearches;

  private final AutocompleteJobTitlesUseCase autocompleteJobTitlesUseCase;

  private final Context context;

  /**
   * Filter name to filter key; the key "-" marks the all-categories entry.
   */
  private final Map<String, String> categoryFilters = new HashMap<>();

  /**
   * Filter name to numeric id, used only to build the DictionaryItem in openSearch.
   */
  private final Map<String, Integer> categoryIds = new HashMap<>();

  private final Map<String, Integer> provinceIds = new HashMap<>();

  /**
   * Display texts in the order the use case returned them; openSearch looks them up again by text
   * in the maps.
   */
  private final List<CharSequence> categories = new ArrayList<>();

  private final List<CharSequence> provinces = new ArrayList<>();

  private final List<QueryOfferView> lastCommonSearches = new ArrayList<>();

  /**
   * Province name to province key; matchAutoProvince searches it both by value and by key.
   */
  private Map<String, String> provinceFilters = new HashMap<>();

  private final SeparatorLabelCreator separatorLabelCreator;

  private final DeleteSearchUseCase deleteSearch;

  /**
   * Location-derived province name matched by substring in findProvinceKeyByName.
   */
  private String provinceNameBasedOnLocation = null;
  /**
   * First usable province key among recent searches, or "" when none was found.
   */
  private String provinceIdBasedOnLastSearches = null;
  /**
   * Null or empty means no province is chosen yet, which lets matchAutoProvince try again;
   * openSearch also writes the key the user searched with.
   */
  private String autoSelectedProvinceKey = null;

  private final CountryAwareResourcesProvider countryAwareResourcesProvider;
  private final IntentFactory intentFactory;

  /**
   * Last suggestion the user picked; getJobTitleIds checks it against the typed keyword before
   * sending its ids.
   */
  private AutocompleteSuggestion selectedJobTitle;

  public PrepareSearchController(
      final ObtainValidSearchParamsUseCase obtainValidSearchParams,
      final ObtainLastCommonSearchesUseCase obtainLastCommonSearches,
      final AutocompleteJobTitlesUseCase autocompleteJobTitlesUseCase,
      final Context context,
      final SeparatorLabelCreator separatorLabelCreator,
      final DeleteSearchUseCase deleteSearch,
      final CountryAwareResourcesProvider countryAwareResourcesProvider,
      final IntentFactory intentFactory) {
    super(View.class);
    this.obtainValidSearchParams = obtainValidSearchParams;
    this.obtainLastCommonSearches = obtainLastCommonSearches;
    this.autocompleteJobTitlesUseCase = autocompleteJobTitlesUseCase;
    this.context = context;
    this.separatorLabelCreator = separatorLabelCreator;
    this.deleteSearch = deleteSearch;
    this.countryAwareResourcesProvider = countryAwareResourcesProvider;
    this.intentFactory = intentFactory;
  }

  /**
   * A name absent from the map yields "-", the same key as the all-categories entry.
   */
  private String obtainCategoryKey(final String name) {
    String categoryId = categoryFilters.get(name);
    if (categoryId == null) {
      categoryId = "-";
    }

    return categoryId;
  }

  /**
   * Returns null for an unknown name; openSearch turns that into id 0.
   */
  private Integer obtainCategoryId(final String name) {
    return categoryIds.get(name);
  }

  private Integer obtainProvinceId(final String name) {
    return provinceIds.get(name);
  }

  /**
   * Same fallback as obtainCategoryKey: an unknown name yields "-".
   */
  private String obtainProvinceKey(final String name) {
    String provinceKey = provinceFilters.get(name);
    if (provinceKey == null) {
      provinceKey = "-";
    }

    return provinceKey;
  }

  /**
   * Results arrive asynchronously in paramsCallback.
   */
  public void obtainValidSearchParams() {
    obtainValidSearchParams.obtainValues(paramsCallback);
  }

  /**
   * Rebuilds the lists and maps on each call, so a repeated load does not duplicate entries in
   * categories, provinces or the key maps.
   */
  private final ParamsObtainedCallback paramsCallback = new ParamsObtainedCallback() {
    @Override
    public void paramsObtained(List<CategoryFilter> categoryFilterList, List<ProvinceFilter> provinceFilterList) {
      categoryFilters.clear();
      provinceFilters.clear();

      categories.clear();

      for (CategoryFilter categoryFilter : categoryFilterList) {

        // The all-categories entry shows localized text; if that text is not itself a filter name,
        // obtainCategoryKey still falls back to "-", which is this entry's key.
        if (categoryFilter.getKey().equals("-")) {
          CharSequence allCategoriesText = new SpannableStringBuilder(context
              .getString(R.string.filter_all_categories));

          categories.add(allCategoriesText);
        } else {
          categories.add(categoryFilter.getName());
        }


        // Two filters with the same name keep only the last key and id put.
        categoryFilters.put(categoryFilter.getName(), categoryFilter.getKey());
        categoryIds.put(categoryFilter.getName(), categoryFilter.getId());
      }

      provinces.clear();
      for (ProvinceFilter provinceFilter : provinceFilterList) {

        //Here we check spanish and italian locales to apply the localized country text instead the province name
        if (provinceFilter.getKey()
            .equals("seleccionar") || provinceFilter.getKey()
            .equals("selezionare")) {
          CharSequence allProvincesText = new SpannableStringBuilder(countryAwareResourcesProvider
              .getLocalizedAllCountryText());
          provinces.add(allProvincesText);
        } else {
          provinces.add(provinceFilter.getName());
        }

        provinceFilters.put(provinceFilter.getName(), provinceFilter.getKey());
        provinceIds.put(provinceFilter.getName(), provinceFilter.getId());
      }

      // matchAutoProvince calls getView() unguarded, so it only runs while a view is attached.
      if (getView() != null) {
        getView().paramsLoaded();
        matchAutoProvince();
      }
    }
  };

  /**
   * Results arrive asynchronously in lastSearchesCallback.
   */
  public void obtainLastCommonSearches() {
    obtainLastCommonSearches.obtainLastCommonSearches(lastSearchesCallback);
  }

  private final LastCommonSearchesCallback lastSearchesCallback = new LastCommonSearchesCallback() {

    @Override
    public void lastCommonSearchesComplete(List<QueryOffer> lastCommonSearches) {
      PrepareSearchController.this.lastCommonSearches.clear();
      for (QueryOffer search : lastCommonSearches) {
        QueryOfferView lastCommonSearch = new QueryOfferView();
        // A search without an id is stored with Long.MIN_VALUE.
        lastCommonSearch.setId(search.getId() != null ? search.getId().getId() : Long.MIN_VALUE);
        lastCommonSearch.setSearchKeywords(search.getKeyword());
        lastCommonSearch.setCategory(search.getCategoryItem());
        lastCommonSearch.setProvince(search.getProvinceItem());
        lastCommonSearch.setTitle(separatorLabelCreator.createTitleForSearchView(search));

        PrepareSearchController.this.lastCommonSearches.add(lastCommonSearch);
      }
      // Used by matchAutoProvince as the first choice for the auto-selected province.
      provinceIdBasedOnLastSearches = extractProvinceIdFrom(PrepareSearchController.this.lastCommonSearches);
      // As in paramsCallback, the view is only notified while one is attached.
      if (getView() != null) {
        getView().lastCommonSearchesLoaded();
        matchAutoProvince();
      }
    }

    // Scans in list order; for province keys null, "-", "28" it returns "28", and "" if every
    // entry is null or "-".
    private String extractProvinceIdFrom(final List<QueryOfferView> searches) {
      for (final QueryOfferView querySearch : searches) {
        String key = null;
        if (querySearch.getProvince() != null) {
          key = querySearch.getProvince().getKey();
        }
        if (provinceKeyIsNotEmpty(key)) {
          return key;
        }
      }
      return "";
    }

    private boolean provinceKeyIsNotEmpty(final String key) {
      return key != null && !key.equals("-");
    }

  };

  /**
   * Returns the live list that the callbacks clear and refill in place, so a holder of this
   * reference sees new contents after each load.
   */
  public List<CharSequence> getProvinces() {
    return provinces;
  }

  public List<QueryOfferView> getLastCommonSearches() {
    return lastCommonSearches;
  }

  public List<CharSequence> getCategories() {
    return categories;
  }

  /**
   * Reads the view's category and province texts, maps them to keys and ids (unknown gives key "-"
   * and id 0), and stores the province key so a later matchAutoProvince keeps it.
   */
  public void openSearch(final android.content.Context ctx) {
    final String category = obtainCategoryKey(getView().getCategory().toString());
    final Integer categoryId = obtainCategoryId(getView().getCategory().toString());
    autoSelectedProvinceKey = obtainProvinceKey(getView().getProvince().toString());
    final Integer provinceId = obtainProvinceId(getView().getProvince().toString());
    final String keyword = getView().getKeyword();

    // Null unless the picked suggestion still matches the typed keyword.
    final List<String> ids = getJobTitleIds(keyword);

    final DictionaryItem province = new DictionaryItem(
        provinceId != null ? provinceId.intValue() : 0,
        autoSelectedProvinceKey,
        getView().getProvince().toString());
    final DictionaryItem category1 = new DictionaryItem(
        categoryId != null ? categoryId.intValue() : 0,
        category,
        getView().getCategory().toString());
    final Intent searchResultIntent = intentFactory.searchResult.createIntentFromSearch(
        ctx, keyword, ids, province, category1, OfferReferer.NewSearch.INSTANCE);
    getView().startIntent(searchResultIntent);
  }


  /**
   * Reuses the recent search's dictionary items as they are and sends no job title ids, then
   * copies its values back into the search fields.
   */
  public void openSearch(final android.content.Context ctx, final QueryOfferView querySearch) {
    autoSelectedProvinceKey = (querySearch.getProvince() != null)
        ? querySearch.getProvince().getKey() : null;
    final Intent searchResultIntent = intentFactory.searchResult.createIntentFromSearch(
        ctx,
        querySearch.getSearchKeywords(),
        null,
        querySearch.getProvince(),
        querySearch.getCategory(),
        OfferReferer.RecentSearch.INSTANCE);
    getView().startIntent(searchResultIntent);
    getView().populateSearchFields(querySearch.getSearchKeywords(),
        querySearch.getCategory() != null ? querySearch.getCategory().getValue() : null,
        querySearch.getProvince() != null ? querySearch.getProvince().getValue() : null);
  }

  /**
   * Does nothing until province filters are loaded, and only chooses when no key is set yet:
   * recent-search key first, then location name. If both fail it stores "", which stays empty, so
   * the view is not notified and the next call tries again.
   */
  public void matchAutoProvince() {
    if (MapUtils.isEmpty(provinceFilters)) {
      return;
    }

    if (StringUtils.isNullOrEmpty(autoSelectedProvinceKey)) {
      autoSelectedProvinceKey = findProvinceKeyById(provinceIdBasedOnLastSearches);
      if (autoSelectedProvinceKey == null) {
        autoSelectedProvinceKey = findProvinceKeyByName(provinceNameBasedOnLocation);
      }
      if (autoSelectedProvinceKey == null) {
        autoSelectedProvinceKey = "";
      }
    }

    if (!StringUtils.isNullOrEmpty(autoSelectedProvinceKey)) {
      getView().autoProvinceMatched();
    }
  }

  /**
   * Compares the wanted key against map values ignoring case and returns the matching province
   * name; with several matches the HashMap order decides which.
   */
  private String findProvinceKeyById(final String provinceIdBasedOnLastSearches) {
    if (StringUtils.isNullOrEmpty(provinceIdBasedOnLastSearches)) {
      return null;
    }

    for (Map.Entry<String, String> entry : provinceFilters.entrySet()) {
      if (entry.getValue().equalsIgnoreCase(provinceIdBasedOnLastSearches)) {
        return entry.getKey();
      }
    }

    return null;
  }

  /**
   * Substring match on lowercased names: location "madrid" matches the name "Madrid", and any name
   * containing it; among several, HashMap order decides.
   */
  private String findProvinceKeyByName(final String provinceNameBasedOnLocation) {
    if (StringUtils.isNullOrEmpty(provinceNameBasedOnLocation)) {
      return null;
    }

    for (Map.Entry<String, String> entry : provinceFilters.entrySet()) {
      if (entry.getKey().toLowerCase(Locale.getDefault())
          .contains(provinceNameBasedOnLocation.toLowerCase(Locale.getDefault()))) {
        return entry.getKey();
      }
    }

    return null;
  }

  /**
   * Removes the search from the view only after the use case confirms deletion; on error the list
   * is left unchanged and an error is shown.
   */
  public void deleteSearch(final SearchId searchOfferId) {
    deleteSearch.delete(searchOfferId, new DeleteSearchCallback() {
      @Override
      public void onDeleteComplete() {
        getView().removeCommonSearch(searchOfferId);
      }

      @Override
      public void onError() {
        getView().showDeleteSearchError();
      }
    });
  }

  public String getAutoSelectedProvinceKey() {
    return autoSelectedProvinceKey;
  }

  /**
   * Hands the view the lookup it calls on job-title text changes.
   */
  public void bindAutocomplete() {
    getView().bindJobTitleTextChanges(autocompleteJobTitlesUseCase::obtainAutocompleteJobTitleBlocking);
  }

  public void setSelectedJobTitle(final AutocompleteSuggestion autocompleteSuggestion) {
    this.selectedJobTitle = autocompleteSuggestion;
  }

  /**
   * Example: picked "Android Developer" with keyword "Android" passes startsWith and returns its
   * ids; keyword "Developer" or an empty keyword returns null.
   */
  private List<String> getJobTitleIds(final String keyword) {
    if (selectedJobTitle != null && !StringUtils.isNullOrEmpty(keyword) && (selectedJobTitle.getJobTitle().equals(keyword) || selectedJobTitle.getJobTitle()
        .startsWith(keyword))) {
      return selectedJobTitle.getIds();
    }

    return null;
  }
}
