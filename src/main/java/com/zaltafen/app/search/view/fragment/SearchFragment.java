/*
 * Shows the search form: a keyword field, category and province spinners, a search button and a
 * list of recent common searches, all driven by PrepareSearchController through the
 * PrepareSearchController.View callbacks. onViewCreated registers the fragment with the controller
 * and disables the button. onStart asks the controller to load params and recent searches, then
 * redraws from whatever it already holds; paramsLoaded and lastCommonSearchesLoaded redraw again,
 * and paramsLoaded enables the button. Once the location client connects, a single location fix
 * can be requested and handed to the controller, and autoProvinceMatched selects the controller's
 * chosen province.
 */
package com.zaltafen.app.search.view.fragment;

import android.animation.LayoutTransition;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.errors.UserNotification;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.search.view.controller.PrepareSearchController;
import com.zaltafen.app.search.view.model.QueryOfferView;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends LocationAwareFragment implements PrepareSearchController.View {

    @BindView(R.id.et_keyword)
    /*package*/ EditText keywordView;

    @BindView(R.id.s_category)
    /*package*/ Spinner categoryView;

    @BindView(R.id.s_province)
    /*package*/ Spinner provinceView;

    @BindView(R.id.commonLastWeekList)
    /*package*/ LinearLayout commonLastWeekList;

    @BindView(R.id.bt_search)
    /*package*/ Button searchButton;

    @BindView(R.id.commonLastWeekForm)
    /*package*/ View commonLastWeekForm;

    @Inject
    PrepareSearchController controller;

    @Inject
    Swrve swrve;

    @Inject
    Xiti xiti;

    @Inject
    AnalyticsEventsUtil analyticsEventsUtil;

    @Inject
    ZaltaFenScreenTracker zaltaFenScreenTracker;

    @Inject
    ZaltaFenClickTracker zaltaFenClickTracker;

    /**
     * Maps each shown recent search's id to its row view, so removeCommonSearch can find the row
     * to remove; it is rebuilt whenever the list is redrawn.
     */
    private LongSparseArray<View> lastSearches = new LongSparseArray<>();

    // Spinner adapters.
    private ArrayAdapter<CharSequence> adapterProvinces;
    /**
     * Both adapters stay null until their first update and then live as long as the fragment,
     * outliving any one spinner view.
     */
    private ArrayAdapter<CharSequence> adapterCategories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller gets this fragment as its view before onStart starts loading, so its
        // callbacks have a target.
        controller.setView(this);
        // The button stays disabled until paramsLoaded reports that the category and province
        // lists are ready.
        searchButton.setEnabled(false);
    }

    @Override
    public boolean showError(ErrorEvent event) {
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), event));
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The three loads are started first, and the update calls below redraw from the
        // controller's current data; paramsLoaded and lastCommonSearchesLoaded redraw again when
        // their data is ready.
        controller.obtainValidSearchParams();
        controller.obtainLastCommonSearches();
        controller.obtainPreLastSearch();

        zaltaFenScreenTracker.searchView();
        xiti.tagPage("Offer::Search::Search::Search-view");
        swrve.sendEventSearchScreen();
        updateProvinces();
        updateCategories();
        updateLastCommonSearches();
        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
    }

    /**
     * Builds the adapter once over the controller's list and afterwards only notifies (attaching
     * it to a recreated spinner), so refreshes rely on the controller filling that same list.
     */
    private void updateCategories() {
        if (adapterCategories == null) {
            List<CharSequence> categories = controller.getCategories();
            adapterCategories = new SpinnerAdapter(getActivity(), categories);
            categoryView.setAdapter(adapterCategories);
        } else {
            if (categoryView.getAdapter() != adapterCategories) {
                categoryView.setAdapter(adapterCategories);
            }
            adapterCategories.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same scheme as updateCategories for the province spinner: the adapter wraps the
     * list from controller.getProvinces() once, so later refreshes see only items placed in that
     * same list.
     */
    private void updateProvinces() {
        if (adapterProvinces == null) {
            List<CharSequence> provinces = controller.getProvinces();
            adapterProvinces = new SpinnerAdapter(getActivity(), provinces);
            provinceView.setAdapter(adapterProvinces);
        } else {
            if (provinceView.getAdapter() != adapterProvinces) {
                provinceView.setAdapter(adapterProvinces);
            }
            adapterProvinces.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list hides the whole recent-searches section; otherwise the rows are
     * rebuilt.
     */
    private void updateLastCommonSearches() {
        List<QueryOfferView> queryOffers = controller.getLastCommonSearches();
        if (queryOffers != null && queryOffers.size() > 0) {
            prepareLastSearchesView(queryOffers);
        } else {
            commonLastWeekForm.setVisibility(View.GONE);
        }
    }

    private void prepareLastSearchesView(List<QueryOfferView> queryOffers) {
        // Skipped while the fragment is not attached, because the inflater is taken from
        // getActivity().
        if (isAdded()) {
            commonLastWeekForm.setVisibility(View.VISIBLE);
            // Old rows and their id map are cleared first, so a redraw neither duplicates rows nor
            // keeps stale ids.
            commonLastWeekList.removeAllViews();
            lastSearches.clear();
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            for (QueryOfferView queryOfferView : queryOffers) {
                View commonOfferView = inflater.inflate(R.layout.item_query_offer, commonLastWeekList, false);
                TextView queryTitle = ((TextView) commonOfferView.findViewById(R.id.tv_query_title));
                TextView queryCategory = ((TextView) commonOfferView.findViewById(R.id.tv_category));
                ImageView deleteSearchBtn = ((ImageView) commonOfferView.findViewById(R.id.btn_delete_search));

                // The pre-last search entry cannot be deleted
                if (queryOfferView.getId() == Long.MIN_VALUE) {
                    deleteSearchBtn.setVisibility(View.GONE);
                }

                deleteSearchBtn.setOnClickListener(deleteSearchClickListener(queryOfferView));

                queryTitle.setText(queryOfferView.getTitle());
                // The category line is shown only when the category is non-null and non-empty;
                // otherwise the row shows just the title.
                if (queryOfferView.getCategory() != null && !queryOfferView.getCategory().equals("")) {
                    queryCategory.setText(queryOfferView.getCategory());
                    queryCategory.setVisibility(View.VISIBLE);
                } else {
                    queryCategory.setVisibility(View.GONE);
                }
                commonOfferView.setOnClickListener(commonOfferViewClickListener(queryOfferView));
                commonLastWeekList.addView(commonOfferView);
                // Ids are map keys, so if two queries share an id, both rows are shown but only
                // the later one stays in the map.
                lastSearches.put(queryOfferView.getId(), commonOfferView);
            }
        }
    }

    @NonNull
    private View.OnClickListener commonOfferViewClickListener(final QueryOfferView queryOfferView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xiti.tagNavigation("Search-usual");
                zaltaFenClickTracker.searchViewSearchUsual();
                // Opens the search for this stored query, not for the values currently in the
                // form.
                controller.openSearch(getActivity(), queryOfferView);
            }
        };
    }

    @NonNull
    private View.OnClickListener deleteSearchClickListener(final QueryOfferView queryOfferView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsEventsUtil.trackDeleteSearch();
                // Only the id is passed; the row stays on screen until removeCommonSearch is
                // called with that id.
                controller.deleteSearch(queryOfferView.getId());
            }
        };
    }

    @OnClick(R.id.bt_search)
    public void search() {
        xiti.tagNavigation("Search-search-offers-button");
        zaltaFenClickTracker.searchViewSearchOffers();
        controller.openSearch(getActivity());
    }

    @Override
    public String getKeyword() {
        return keywordView.getText().toString();
    }

    @Override
    public CharSequence getProvince() {
        // The cast holds because both spinner adapters hold CharSequence items; the result is null
        // when nothing is selected.
        return (CharSequence) provinceView.getSelectedItem();
    }

    @Override
    public CharSequence getCategory() {
        return (CharSequence) categoryView.getSelectedItem();
    }

    @Override
    public void paramsLoaded() {
        updateCategories();
        updateProvinces();
        // This is the only place the search button is enabled, after both spinners have been
        // refreshed.
        enableButtonSearch();
    }

    private void enableButtonSearch() {
        searchButton.setEnabled(true);
    }

    @Override
    public void lastCommonSearchesLoaded() {
        updateLastCommonSearches();
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        super.onConnected(dataBundle);
        // The location check runs only after the client connects, since subscribing to updates
        // needs a connected googleApiClient.
        controller.checkLocationPermissionDelayed(googleApiClient);
    }

    @Override
    public void autoProvinceMatched() {
        String autoSelectedProvinceKey = controller.getAutoSelectedProvinceKey();
        // The position is the key's index in the list controller.getProvinces() returns; for
        // example, a key at index 3 selects the fourth item.
        int position = controller.getProvinces().indexOf(autoSelectedProvinceKey);
        provinceView.setSelection(position);
    }

    @Override
    public void removeCommonSearch(long searchOfferId) {
        // The row is looked up by id in lastSearches, then removed from both the layout and the
        // map.
        View deletedSearch = lastSearches.get(searchOfferId);
        animateDelete(deletedSearch);
        lastSearches.delete(searchOfferId);
    }

    @Override
    public void showDeleteSearchError() {
        UserNotification notification = new UserNotification();
        notification.setMessage(getString(R.string.error_search_deleted));
        notification.setType(UserNotification.Type.ERROR);
        UserNotificator.show(getActivity(), notification);
    }

    private void animateDelete(View lastSearch) {
        ViewGroup recentSearchesList = commonLastWeekList;
        // A fresh LayoutTransition is set only around this removal so the row animates out, then
        // cleared so rebuilding the list with removeAllViews and addView is not animated.
        recentSearchesList.setLayoutTransition(new LayoutTransition());
        recentSearchesList.removeView(lastSearch);
        recentSearchesList.setLayoutTransition(null);
    }

    @Override
    public void requestLocationUpdates() {
        // If the client is not connected yet, one retry is scheduled after 1000 ms; if it is still
        // not connected then, nothing is requested.
        if (googleApiClient.isConnected()) {
            subscribeToLocationUpdates();
        } else {
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (googleApiClient.isConnected()) {
                        subscribeToLocationUpdates();
                    }
                }
            }, 1000);
        }
    }

    private void subscribeToLocationUpdates() {
        // setNumUpdates(1) makes the request deliver a single fix and then stop, so the listener
        // fires at most once per subscription.
        LocationRequest oneFastLocationRequest = LocationRequest.create().setNumUpdates(1);
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, oneFastLocationRequest, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        controller.obtainProvinceFromLocation(location);
                    }
                }
        );
    }
}
