/*
 * Presents a search form with a keyword field that offers autocomplete suggestions, a province
 * dropdown and a list of recent searches, and opens the search listing screen with what the user
 * chose. The activity registers itself as the controller's view in onCreate, and the controller
 * then calls back into it through paramsLoaded, recentSearchesLoaded, autoProvinceMatched,
 * removeRecentSearch and the launch methods. In the other direction, the activity answers
 * getKeyword and getProvince from its widgets. The search button stays disabled until paramsLoaded
 * is called. Listings are opened through an activity result launcher, and the result they return
 * can ask for the keyword field to be cleared.
 */
package com.zaltafen.app.search.view.activity.phone;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.LongSparseArray;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySearchBinding;
import com.zaltafen.app.experiment.SearchByRecentSearchIdFeatureFlag;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.search.view.controller.SearchFormController;
import com.zaltafen.app.search.view.event.SearchOffersClicked;
import com.zaltafen.app.search.view.model.RecentSearchUiModel;
import com.zaltafen.app.searchlisting.view.navigation.OrderParam;
import com.zaltafen.app.searchlisting.view.navigation.SalaryParam;
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract;
import com.zaltafen.app.searchlisting.view.navigation.SearchListingParams;
import com.zaltafen.app.searchlisting.view.navigation.SearchListingResult;
import com.zaltafen.app.searchlisting.view.navigation.SinceDateParam;
import com.zaltafen.app.tagging.sealed.DeleteRecentSearchClicked;
import com.zaltafen.app.tagging.sealed.SearchOffersViewed;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.referrer.OfferReferer;
import com.zaltafen.base.ui.ScreenNotification;
import com.zaltafen.base.ui.ScreenNotificator;
import com.zaltafen.base.ui.extension.ViewExtensionsKt;
import com.zaltafen.searchlisting.domain.model.FilterSinceDate;
import com.zaltafen.searchlisting.domain.model.SearchId;
import com.zaltafen.searchlisting.domain.model.SelectedFacet;
import com.zaltafen.searchlisting.domain.model.SelectedSalary;
import com.zaltafen.searchorder.domain.model.SearchResultOrderType;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/**
 * Activity which displays a search form where the user can write keywords or select a province,
 * and launches the search listing with the chosen parameters or a recent search.
 */
public class SearchFormActivity extends BaseActivity implements SearchFormController.View {

    /**
     * Collaborators are resolved from Koin while the activity instance is being constructed, so
     * they are available before onCreate runs.
     */
    private final SearchFormController controller = KoinJavaComponent.get(SearchFormController.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final ScreenNotificator screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);
    private final SearchListingContract searchListingContract = KoinJavaComponent.get(SearchListingContract.class);
    private final SearchByRecentSearchIdFeatureFlag searchByRecentSearchIdFeatureFlag = KoinJavaComponent.get(SearchByRecentSearchIdFeatureFlag.class);

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; listing results are routed to onNavigationResult.
     */
    private final ActivityResultLauncher<SearchListingParams> searchListingLauncher = registerForActivityResult(searchListingContract, this::onNavigationResult);

    /**
     * Created on the first updateProvinces call and kept afterwards, so later calls only notify it
     * instead of building a new adapter.
     */
    private ArrayAdapter<CharSequence> adapterProvinces;
    /**
     * Maps each recent search id to the row view built for it, so removeRecentSearch can find the
     * row to take out; it is rebuilt together with the rows in prepareRecentSearchesView.
     */
    private final LongSparseArray<View> recentSearchViewList = new LongSparseArray<>();

    private ActivitySearchBinding binding;

    //**************************************************************************************************
    // Creation
    //**************************************************************************************************

    public static Intent buildIntent(Context context) {
        final Intent intent = new Intent(context, SearchFormActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle("");

        // The view is attached before bindAutocomplete and the loading calls, so the controller
        // has this activity to call back into from them.
        controller.setView(this);
        controller.bindAutocomplete();
        binding.searchButton.setOnClickListener(v -> {
            eventTracker.track(new SearchOffersClicked());
            controller.openSearchByParameters(this);
        });
        // Stays disabled until the controller calls paramsLoaded, so a search cannot be started
        // before the search parameters are available.
        binding.searchButton.setEnabled(false);

        controller.obtainValidSearchParams();

        // Fills the dropdown and the recent-search list with whatever the controller holds at this
        // point; both are refreshed again by paramsLoaded and recentSearchesLoaded.
        updateProvinces();
        updateRecentSearches();

        // Focuses the keyword field and opens the keyboard so the user can type at once.
        binding.autocompleteKeyword.requestFocus();
        SoftKeyboardUtil.showKeyboard(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recent searches are requested on every start, not only on creation, so coming back from
        // another screen reloads the list.
        controller.obtainRecentSearches();
        eventTracker.track(new SearchOffersViewed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish() so closing this screen fades, matching the fade used
        // when a listing is launched.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    //**************************************************************************************************
    // Lists
    //**************************************************************************************************

    private void updateProvinces() {
        // The first call builds the adapter from the controller's province list; later calls only
        // call notifyDataSetChanged on that adapter and do not fetch the list again.
        if (adapterProvinces == null) {
            final List<CharSequence> provinces = controller.getProvinces();
            adapterProvinces = new SpinnerAdapter(this, provinces);
            binding.province.setAdapter(adapterProvinces);
        } else {
            adapterProvinces.notifyDataSetChanged();
        }
    }

    private void updateRecentSearches() {
        final List<RecentSearchUiModel> lastRecentSearches = controller.getLastRecentSearches();

        // A null or empty list hides the whole recent-searches section instead of showing an empty
        // container.
        if (lastRecentSearches != null && lastRecentSearches.size() > 0) {
            prepareRecentSearchesView(lastRecentSearches);
        } else {
            binding.commonLastWeekForm.setVisibility(View.GONE);
        }
    }

    private void prepareRecentSearchesView(List<RecentSearchUiModel> recentSearches) {
        binding.commonLastWeekForm.setVisibility(View.VISIBLE);
        // Old rows and their map entries are dropped first, so redrawing neither duplicates rows
        // nor keeps ids whose rows are gone.
        binding.commonLastWeekList.removeAllViews();
        recentSearchViewList.clear();

        final LayoutInflater inflater = getLayoutInflater();
        for (final RecentSearchUiModel recentSearch : recentSearches) {

            // The row is inflated with the container's layout params but not attached; it is added
            // explicitly at the end of the loop.
            final View searchView = inflater.inflate(R.layout.item_query_offer, binding.commonLastWeekList, false);

            final TextView title = searchView.findViewById(R.id.tv_query_title);
            final TextView subtitle = searchView.findViewById(R.id.tv_subtitle);
            final ImageView btnDelete = searchView.findViewById(R.id.btn_delete_search);

            if (recentSearch.getId() == Long.MIN_VALUE) {
                // a search without a real id can't be deleted
                btnDelete.setVisibility(View.GONE);
            }
            btnDelete.setOnClickListener(v -> {
                eventTracker.track(new DeleteRecentSearchClicked());
                // The row is not removed here; it is only taken out when the controller calls
                // removeRecentSearch for this id.
                controller.deleteRecentSearch(SearchId.from(recentSearch.getId()));
            });

            title.setText(recentSearch.getTitle());
            subtitle.setText(recentSearch.getSubtitle());

            searchView.setOnClickListener(v -> onRecentSearchClick(recentSearch));

            binding.commonLastWeekList.addView(searchView);
            // Keyed by id, so rows that share an id, such as several with Long.MIN_VALUE,
            // overwrite one another's entry, and only the last of them can be reached by
            // removeRecentSearch.
            recentSearchViewList.put(recentSearch.getId(), searchView);
        }
    }

    private void onRecentSearchClick(RecentSearchUiModel recentSearch) {
        // The feature flag chooses how a recent search is reopened: by its stored id, or by
        // handing the controller the search so it can reopen it by parameters.
        if (searchByRecentSearchIdFeatureFlag.isEnabled()) {
            controller.openRecentSearchById(recentSearch);
        } else {
            controller.openRecentSearchByParameters(recentSearch);
        }
    }
    //**************************************************************************************************
    // Binding logic
    //**************************************************************************************************

    @Override
    public void populateSearchFields(String keywords) {
        // Setting the text also fires the watcher from bindJobTitleTextChanges, if it is
        // registered, so the clear button's visibility follows the new text.
        binding.autocompleteKeyword.setText(keywords);
    }

    @Override
    public void bindJobTitleTextChanges(final Function1<String, List<AutocompleteSuggestion>> suggestionsExecutor) {
        binding.autocompleteKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the clear button and an empty field hides it. The click handler
                // is set again on each change and only empties the field, which brings the watcher
                // back here to hide the button.
                if (binding.autocompleteKeyword.length() > 0) {
                    binding.autocompleteClear.setVisibility(View.VISIBLE);
                    ViewExtensionsKt.onClick(binding.autocompleteClear, v -> {
                        binding.autocompleteKeyword.setText("");
                        return Unit.INSTANCE;
                    });
                } else {
                    binding.autocompleteClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // suggestionsExecutor turns typed text into suggestions. A picked suggestion goes to the
        // controller and closes the keyboard, and each suggestion is displayed by its job title.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(
                binding.autocompleteKeyword,
                getLifecycle(),
                suggestionsExecutor,
                item -> {
                    controller.setSelectedJobTitle(item);
                    SoftKeyboardUtil.hideKeyboard(this);
                    return Unit.INSTANCE;
                },
                (item, filter) -> item.getJobTitle()
        );
    }

    @Override
    public String getKeyword() {
        // Trimmed, so "  nurse " is returned as "nurse", and a field holding only spaces gives an
        // empty string.
        return (binding.autocompleteKeyword.getText().toString().trim());
    }

    @Override
    public CharSequence getProvince() {
        // The cast holds because the spinner uses the CharSequence province adapter;
        // getSelectedItem returns null when nothing is selected.
        return (CharSequence) binding.province.getSelectedItem();
    }

    @Override
    public void paramsLoaded() {
        // The dropdown is refreshed before the button is enabled, so the province list is current
        // once a search can be started.
        updateProvinces();
        enableButtonSearch();
    }

    private void enableButtonSearch() {
        binding.searchButton.setEnabled(true);
    }

    @Override
    public void recentSearchesLoaded() {
        updateRecentSearches();
    }


    //**************************************************************************************************
    // Autofilling logic
    //**************************************************************************************************

    @Override
    public void autoProvinceMatched() {
        // provinceKeys maps each displayed province name to its filter key, so this looks for the
        // name whose key equals the auto-selected one. For example, with the map {"A" → "x"} and
        // the key "x", "A" is found and its position in getProvinces is selected. The loop does
        // not stop at a match, so if two names share a key, the last one iterated wins.
        final String autoSelectedProvinceKey = controller.getAutoSelectedProvinceKey();

        String foundProvinceKey = null;
        final Map<String, String> provinceKeys = controller.getProvinceFilters();
        for (String province : provinceKeys.keySet()) {
            String currentKey = provinceKeys.get(province);
            if (currentKey.equals(autoSelectedProvinceKey)) {
                foundProvinceKey = province;
            }
        }

        // When no name matches, the current selection is left unchanged.
        if (foundProvinceKey != null) {
            final int position = controller.getProvinces().indexOf(foundProvinceKey);
            binding.province.setSelection(position);
        }
    }


    //**************************************************************************************************
    // Delete recent search
    //**************************************************************************************************

    @Override
    public void removeRecentSearch(SearchId searchId) {
        // The row is found by the same id used when it was added and removed from the container,
        // and then the map entry is dropped.
        final View view = recentSearchViewList.get(searchId.getId());
        animateDelete(view);

        recentSearchViewList.delete(searchId.getId());
    }

    @Override
    public void showDeleteSearchError() {
        // Failure is only reported as an error notification; the row stays in the list.
        screenNotificator.show(this, new ScreenNotification(getString(R.string.error_search_deleted), ScreenNotification.Type.ERROR));
    }


    //**************************************************************************************************
    // Open listing
    //**************************************************************************************************

    @Override
    public void launchSearchByParameters(
        SearchId searchId,
        String keyword,
        List<String> provinces,
        OfferReferer referer,
        List<SelectedFacet> selectedFacets,
        SelectedSalary salary,
        FilterSinceDate sinceDate,
        SearchResultOrderType orderBy
    ) {
        // Facets are flattened into a map from facet key to value keys, dropping null, empty and
        // "-" values and leaving out facets that end up with none. For example, "f" with ["a",
        // "-", ""] becomes "f" → ["a"], while a facet with only ["-"] is omitted. If a facet key
        // repeats, the later facet replaces the earlier one.
        Map<String, List<String>> transformedFacets = new HashMap<>();
        selectedFacets.forEach(facet -> {
            List<String> validKeys = new ArrayList<>();
            facet.getFacetValueKeys().forEach(key -> {
                if (key != null && !key.equals("") && !key.equals("-")) {
                    validKeys.add(key);
                }
            });

            if (validKeys.size() > 0) {
                transformedFacets.put(facet.getFacetKey(), validKeys);
            }
        });

        // A null searchId is passed on as a null id. Salary, date and order go through each param
        // type's from factory, only the referer's zone is sent, and the last argument is always
        // null here.
        final SearchListingParams.ByParameters params = new SearchListingParams.ByParameters(
            searchId != null ? searchId.getId() : null,
            keyword,
            provinces,
            transformedFacets,
            SalaryParam.Companion.from(salary),
            SinceDateParam.Companion.from(sinceDate),
            OrderParam.Companion.from(orderBy),
            referer.getZone(),
            null
        );

        searchListingLauncher.launch(params);
        // Called right after launch so the listing opens with the same fade used by finish().
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void launchRecentSearchById(
        SearchId searchId,
        OfferReferer.SearchRecent referer,
        FilterSinceDate.AllResults sinceDate,
        SearchResultOrderType.None orderBy
    ) {
        // Only the id, date filter, order and referer zone are sent. Keyword, provinces, facets
        // and salary are not passed, unlike in launchSearchByParameters, and the parameter types
        // limit the date to AllResults and the order to None.
        final SearchListingParams.ByRecentSearchId params = new SearchListingParams.ByRecentSearchId(
            searchId.getId(),
            SinceDateParam.Companion.from(sinceDate),
            OrderParam.Companion.from(orderBy),
            referer.getZone(),
            null
        );

        searchListingLauncher.launch(params);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void onNavigationResult(SearchListingResult result) {
        // Unless the listing asks for the keyword to be cleared, the typed keyword stays in place
        // for the next search.
        if (result.getClearKeyword()){
            binding.autocompleteKeyword.setText("");
        }
    }

    //**************************************************************************************************
    // private methods
    //**************************************************************************************************

    private void animateDelete(View view) {
        // A LayoutTransition is set only around this single removal so that it animates, then
        // cleared so that later changes to the container, such as a full redraw, are not animated.
        binding.commonLastWeekList.setLayoutTransition(new LayoutTransition());
        binding.commonLastWeekList.removeView(view);
        binding.commonLastWeekList.setLayoutTransition(null);
    }


    //**************************************************************************************************
    // Overrides
    //**************************************************************************************************

    // This activity should be accessible for anonymous users
    @Override
    public boolean isAuthenticationRequired() {
        return false;
    }
}
