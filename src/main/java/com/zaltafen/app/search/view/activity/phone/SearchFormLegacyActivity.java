/*
 * Drives the phone search form: the user types a keyword with autocomplete suggestions, picks a
 * province from a spinner, or taps a recent search, and the activity hands these choices to a
 * SearchFormController obtained from Koin. The controller answers through the
 * SearchFormController.View methods to refresh the province list and recent searches, preselect a
 * province, remove a deleted row, report an error or start the listing screen. Listing screens
 * start through an activity-result launcher whose result can clear the keyword. The search button
 * stays disabled until paramsLoaded runs.
 */
package com.zaltafen.app.search.view.activity.phone;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.LongSparseArray;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySearchBinding;
import com.zaltafen.app.databinding.ItemQueryOfferBinding;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.search.view.controller.SearchFormController;
import com.zaltafen.app.search.view.model.RecentSearchUiModel;
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract;
import com.zaltafen.app.searchlisting.view.navigation.SearchListingResult;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.referrer.OfferReferer;
import com.zaltafen.base.ui.ScreenNotification;
import com.zaltafen.base.ui.ScreenNotificator;
import com.zaltafen.base.ui.extension.ViewExtensionsKt;
import com.zaltafen.filters.domain.model.SinceDateFilter;
import com.zaltafen.search.domain.model.SearchId;
import com.zaltafen.searchform.ui.events.AutocompleteSearchClicked;
import com.zaltafen.searchform.ui.events.DeleteRecentSearchClicked;
import com.zaltafen.searchform.ui.events.SearchClearClicked;
import com.zaltafen.searchform.ui.events.SearchLocationClicked;
import com.zaltafen.searchform.ui.events.SearchOffersBackClicked;
import com.zaltafen.searchform.ui.events.SearchOffersClicked;
import com.zaltafen.searchform.ui.events.SearchOffersViewed;
import com.zaltafen.searchlisting.domain.model.SelectedFacet;
import com.zaltafen.searchlisting.domain.model.SelectedSalary;
import com.zaltafen.searchlisting.ui.model.OrderParam;
import com.zaltafen.searchlisting.ui.model.SalaryParam;
import com.zaltafen.searchlisting.ui.model.SearchListingParams;
import com.zaltafen.searchorder.domain.model.SearchResultOrderType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

public class SearchFormLegacyActivity extends BaseActivity implements SearchFormController.View {

    private final SearchFormController controller = KoinJavaComponent.get(SearchFormController.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final ScreenNotificator screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);

    private final SearchListingContract searchListingContract = KoinJavaComponent.get(SearchListingContract.class);
    /**
     * Registered from a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. Each result is passed to
     * onNavigationResult.
     */
    private final ActivityResultLauncher<SearchListingParams> searchListingLauncher = registerForActivityResult(searchListingContract, this::onNavigationResult);

    private ActivitySearchBinding binding;

    private ArrayAdapter<CharSequence> adapterProvinces;

    /**
     * Maps each recent-search id to the row view inflated for it, so removeRecentSearch can find
     * that row. It is cleared and refilled on every rebuild of the list. With duplicate ids only
     * the last row is kept.
     */
    private final LongSparseArray<View> recentSearchViewList = new LongSparseArray<>();

    private final OnBackPressedCallback eventBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            eventTracker.track(SearchOffersBackClicked.INSTANCE);
            // Disabling before re-dispatching lets the dispatcher fall through to the next handler
            // instead of calling this callback again. The event is tracked only on the first back
            // press while the activity lives.
            setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
    };

    /**
     * Carries no extras; the form reads all of its state from the controller.
     */
    public static Intent buildIntent(Context context) {
        Intent i = new Intent(context, SearchFormLegacyActivity.class);
        return i;
    }

    @Override
    public boolean isAuthenticationRequired() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle("");

        // The view is attached before any controller call that may report back through the View
        // interface.
        controller.setView(this);
        controller.bindAutocomplete();

        binding.searchButton.setOnClickListener(view -> {
            eventTracker.track(new SearchOffersClicked());
            controller.openSearchByParameters();
        });

        // Stays disabled until the controller calls paramsLoaded, which enables it.
        binding.searchButton.setEnabled(false);
        controller.obtainValidSearchParams();

        updateProvinces();
        updateRecentSearches();

        binding.autocompleteKeyword.requestFocus();

        // Attached only after the adapter is set up, so the listener always finds a province list
        // to index into.
        binding.province.setOnItemSelectedListener(provinceSelectedListener);

        SoftKeyboardUtil.showKeyboard(this);

        // Passing no lifecycle owner keeps the callback registered until it disables itself.
        getOnBackPressedDispatcher().addCallback(eventBackCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the listing screen reloads the recent searches
        // and the last location.
        controller.obtainRecentSearches();
        controller.obtainLastSearchLocation();
        eventTracker.track(new SearchOffersViewed());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Going through onBackPressed routes the Up button through the dispatcher, so
            // eventBackCallback tracks it like a hardware back press.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the closing animation with the same fades used when the listing screen is
        // launched.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The first call builds the spinner adapter from the controller's province list. Later calls
     * only notify the existing adapter and never replace it.
     */
    private void updateProvinces() {
        if (adapterProvinces == null) {
            adapterProvinces = new SpinnerAdapter(this, controller.getProvinces());
            binding.province.setAdapter(adapterProvinces);
        } else {
            adapterProvinces.notifyDataSetChanged();
        }
    }

    private void updateRecentSearches() {
        List<RecentSearchUiModel> recentSearches = controller.getLastRecentSearches();
        // A null or empty list hides the whole recent-searches section rather than showing an
        // empty one.
        if (recentSearches != null && !recentSearches.isEmpty()) {
            prepareRecentSearchesView(recentSearches);
        } else {
            binding.commonLastWeekForm.setVisibility(View.GONE);
        }
    }

    private void prepareRecentSearchesView(List<RecentSearchUiModel> searches) {
        binding.commonLastWeekForm.setVisibility(View.VISIBLE);
        // Views and the id map are cleared together, so the map never points at rows from an
        // earlier build.
        binding.commonLastWeekList.removeAllViews();
        recentSearchViewList.clear();

        for (RecentSearchUiModel model : searches) {
            ItemQueryOfferBinding itemBinding = ItemQueryOfferBinding.inflate(getLayoutInflater(), binding.commonLastWeekList, false);

            // Rows whose id is Long.MIN_VALUE get no delete button, so no delete request for that
            // id can come from this screen.
            if (model.getId() == Long.MIN_VALUE) {
                itemBinding.btnDeleteSearch.setVisibility(View.GONE);
            }

            itemBinding.btnDeleteSearch.setOnClickListener(view -> {
                eventTracker.track(new DeleteRecentSearchClicked());
                // The row stays on screen here; it is removed only when the controller calls
                // removeRecentSearch.
                controller.deleteRecentSearch(SearchId.from(model.getId()));
            });

            itemBinding.tvQueryTitle.setText(model.getTitle());

            // A blank subtitle, including one of only spaces, hides its text view so the row shows
            // the title alone.
            if (model.getSubtitle().isBlank()) {
                itemBinding.tvSubtitle.setVisibility(View.GONE);
            } else {
                itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
                itemBinding.tvSubtitle.setText(model.getSubtitle());
            }

            itemBinding.getRoot().setOnClickListener(view -> onRecentSearchClick(model));

            binding.commonLastWeekList.addView(itemBinding.getRoot());
            recentSearchViewList.put(model.getId(), itemBinding.getRoot());
        }
    }

    private void onRecentSearchClick(RecentSearchUiModel search) {
        controller.openRecentSearch(search);
    }

    @Override
    public void bindJobTitleTextChanges(Function1<String, List<AutocompleteSuggestion>> searchSuggestions) {
        binding.autocompleteKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text. Its handler empties the
                // field, which runs this watcher again with length 0 and hides the button.
                if (binding.autocompleteKeyword.length() > 0) {
                    binding.autocompleteClear.setVisibility(View.VISIBLE);
                    ViewExtensionsKt.onClick(binding.autocompleteClear, (v) -> {
                        eventTracker.track(SearchClearClicked.INSTANCE);
                        binding.autocompleteKeyword.setText("");
                        return Unit.INSTANCE;
                    });
                } else {
                    binding.autocompleteClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Suggestions come from the function the controller supplies. Each suggestion is mapped to
        // its job title, and the typed word is ignored. Picking one tracks its index, hands it to
        // the controller and hides the keyboard.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(
                binding.autocompleteKeyword,
                getLifecycle(),
                searchSuggestions,
                selectedSuggestion -> Unit.INSTANCE,
                (suggestion, word) -> suggestion.getJobTitle(),
                true,
                (index, selectedSuggestion) -> {
                    eventTracker.track(new AutocompleteSearchClicked(index));
                    controller.setSelectedJobTitle(selectedSuggestion);
                    SoftKeyboardUtil.hideKeyboard(this);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public String getKeyword() {
        // Surrounding spaces are trimmed, so "  java " is returned as "java".
        return binding.autocompleteKeyword.getText().toString().trim();
    }

    @Override
    public CharSequence getProvince() {
        // The spinner items are CharSequence; getSelectedItem returns null when nothing is
        // selected.
        return (CharSequence) binding.province.getSelectedItem();
    }

    @Override
    public void paramsLoaded() {
        // The province list is refreshed before the button is enabled, so a search can start only
        // once provinces are loaded.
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

    @Override
    public void autoProvinceMatched() {
        // Province filters map titles to keys. The loop looks the title up by key.
        String selectedProvinceKey = controller.getAutoSelectedProvinceKey();

        String provinceTitle = null;
        for (Map.Entry<String, String> provincePair : controller.getProvinceFilters().entrySet()) {
            String title = provincePair.getKey();
            String key = provincePair.getValue();
            // The loop has no break, so if two titles share the selected key, the last one in map
            // iteration order wins.
            if (key.equals(selectedProvinceKey)) {
                provinceTitle = title;
            }
        }

        if (provinceTitle != null) {
            int province = controller.getProvinces().indexOf(provinceTitle);
            // The listener is detached while the selection is set programmatically and then
            // reattached.
            binding.province.setOnItemSelectedListener(null);
            binding.province.setSelection(province);
            binding.province.setOnItemSelectedListener(provinceSelectedListener);
        }
    }

    @Override
    public void removeRecentSearch(SearchId id) {
        // The row is removed from the layout with an animation, then its id is dropped from the
        // map, keeping the two in step.
        animateDelete(recentSearchViewList.get(id.getId()));
        recentSearchViewList.delete(id.getId());
    }

    @Override
    public void showDeleteSearchError() {
        screenNotificator.show(this, new ScreenNotification(
                getString(R.string.search_form_delete_error),
                ScreenNotification.Type.ERROR
        ));
    }

    @Override
    public void launchSearchByParameters(SearchId id, String keyword, List<String> locationIds, OfferReferer referer, List<SelectedFacet> facets, SelectedSalary salary, SinceDateFilter sinceDate, SearchResultOrderType orderType) {
        // Values that are null, empty or "-" are dropped, and a facet left with no values is
        // omitted. For example, keys ["-", "full", ""] under facet "contract" become {"contract":
        // ["full"]}. A repeated facet key keeps only the last facet's values.
        Map<String, List<String>> facetValues = new HashMap<>();
        facets.forEach(facet -> {
            List<String> values = new ArrayList<>();
            facet.getFacetValueKeys().forEach(it -> {
                if (it != null && !it.equals("") && !it.equals("-")) {
                    values.add(it);
                }
            });
            if (values.size() > 0) {
                facetValues.put(facet.getFacetKey(), values);
            }
        });

        // A null search id is passed on as a null Long, so a new parameter search has no id. The
        // referer contributes only its zone.
        SearchListingParams.ByParametersLegacy searchListingParams = new SearchListingParams.ByParametersLegacy(
                id != null ? Long.valueOf(id.getId()) : null,
                keyword,
                locationIds,
                facetValues,
                SalaryParam.Companion.from(salary),
                sinceDate,
                OrderParam.Companion.from(orderType),
                referer.getZone(),
                null
        );
        searchListingLauncher.launch(searchListingParams);
        // Applied right after launching, so the listing screen opens with the same fade pair that
        // finish uses.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void launchRecentSearchById(SearchId id, OfferReferer.SearchRecent referer, SinceDateFilter dateFilter, SearchResultOrderType.None orderType) {
        SearchListingParams.ByRecentSearchId searchListingParams = new SearchListingParams.ByRecentSearchId(
                id.getId(),
                dateFilter,
                OrderParam.Companion.from(orderType),
                referer.getZone(),
                null
        );
        searchListingLauncher.launch(searchListingParams);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void onNavigationResult(SearchListingResult result) {
        // The listing screen can ask for the keyword to be cleared. Setting empty text also hides
        // the clear button through the text watcher.
        if (result.getClearKeyword()) {
            binding.autocompleteKeyword.setText("");
        }
    }

    private void animateDelete(final View recentSearchView) {
        // The transition is set only for this single removal and then unset, so rebuilding the
        // list in prepareRecentSearchesView is not animated.
        binding.commonLastWeekList.setLayoutTransition(new LayoutTransition());
        binding.commonLastWeekList.removeView(recentSearchView);
        binding.commonLastWeekList.setLayoutTransition(null);
    }

    /**
     * Selecting a province only tracks its title. The chosen value is read later through
     * getProvince when a search starts.
     */
    private final AdapterView.OnItemSelectedListener provinceSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String selectedProvince = controller.getProvinces().get(position).toString();
            eventTracker.track(new SearchLocationClicked(selectedProvince));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
