/*
 * Builds the entries of a preset-search spinner and the helpers around it.
 * getFavoriteQueryOffersForSpinner merges the current query, the last common queries from
 * SearchDataSource and the ALL_NEW_COMMON_FILTER entry into one list without duplicates.
 * convertToQueryViewModelList maps that list to view models for display, and getSelectedQueryOffer
 * finds the current query's index in it. First-time-seen checks and updates are passed on to their
 * data source and job.
 */
package com.zaltafen.app.listoffers.view.controller;

import android.content.Context;

import com.zaltafen.app.listoffers.datasource.ScreenFirstTimeDataSource;
import com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime;
import com.zaltafen.app.listoffers.view.mapper.QueryViewMapper;
import com.zaltafen.app.listoffers.view.model.QueryViewModel;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.util.ArrayList;
import java.util.List;

public class PresetSearchController {

    /**
     * The ALL_NEW_COMMON_FILTER entry is added only when at least this many favourite queries
     * exist.
     */
    private final int MIN_QUERYOFFERS_TO_SHOW_ALL_NEW_COMMON_ITEM = 2;


    private final QueryViewMapper queryViewMapper;
    private final Context context;


    public interface View {
    }

    private SearchDataSource searchDataSource;
    private View view;
    private List<QueryViewModel> favoriteSearch = new ArrayList<>();
    private ScreenFirstTimeDataSource screenFirstTimeDataSource;
    private SetScreenFirstTime setFirstTimeJob;

    public PresetSearchController(SearchDataSource searchDataSource, QueryViewMapper queryViewMapper, Context context,
                                  ScreenFirstTimeDataSource screenFirstTimeDataSource, SetScreenFirstTime setScreenFirstTime) {
        this.searchDataSource = searchDataSource;
        this.queryViewMapper = queryViewMapper;
        this.context = context;
        this.screenFirstTimeDataSource = screenFirstTimeDataSource;
        this.setFirstTimeJob = setScreenFirstTime;

    }

    public QueryViewMapper getQueryViewMapper() {
        return queryViewMapper;
    }

    /**
     * Entries keep a fixed order: the current query first if the list was empty, then favourites
     * in source order, then ALL_NEW_COMMON_FILTER last. Each add is skipped when an equal entry is
     * present, and a non-null old list is changed in place and returned. Example: old null,
     * current X, favourites [Y, X] gives [X, Y, ALL_NEW_COMMON_FILTER]. X is in the list once, and
     * the threshold counts both favourites.
     */
    public List<QueryOffer> getFavoriteQueryOffersForSpinner(QueryOffer actualQueryOffer, List<QueryOffer> oldItemsForSpinner) {
        List<QueryOffer> favoriteQueryOffers = getFavoriteQueryOffers();
        if (oldItemsForSpinner == null)
            oldItemsForSpinner = new ArrayList<>(7);

        //Only add actual query if it's not already in list and actual is not NEW_COMMON one
        if (actualQueryOffer != null && !actualQueryOffer.equals(QueryOffer.ALL_NEW_COMMON_FILTER) &&
                !oldItemsForSpinner.contains(actualQueryOffer)){
            oldItemsForSpinner.add(actualQueryOffer);


        }

        for(QueryOffer o : favoriteQueryOffers) {
            if( ! oldItemsForSpinner.contains(o)) {
                oldItemsForSpinner.add(o);
            }
        }

        if (favoriteQueryOffers.size() >= MIN_QUERYOFFERS_TO_SHOW_ALL_NEW_COMMON_ITEM &&
                ! oldItemsForSpinner.contains(QueryOffer.ALL_NEW_COMMON_FILTER)) {
            oldItemsForSpinner.add(QueryOffer.ALL_NEW_COMMON_FILTER);
        }



        return oldItemsForSpinner;
    }

    /**
     * Keeps input order, giving one view model per offer, so indexes match those from
     * getSelectedQueryOffer.
     */
    public List<QueryViewModel> convertToQueryViewModelList(List<QueryOffer> queryOffers){
        List<QueryViewModel> queryOfferViews = new ArrayList<>(queryOffers.size());
        for(QueryOffer o : queryOffers) {
            queryOfferViews.add(queryViewMapper.convert(o));
        }
        return queryOfferViews;
    }



    public void setView(View view) {
        this.view = view;
    }

    /**
     * Returns the first index whose entry equals the current query, or -1 when none matches.
     */
    public int getSelectedQueryOffer(List<QueryOffer> items, QueryOffer actualQueryOffer) {
        for (int i = 0; i< items.size();i++) {
            if (items.get(i).equals(actualQueryOffer)) return i;
        }
        return -1;
    }



    public List<QueryOffer> getFavoriteQueryOffers() {
        // Reads the data source on every call; nothing is cached here.
        return searchDataSource.getLastCommonQueries();
    }

    public boolean isFirstTimeSeen(String artifactName){
        return screenFirstTimeDataSource.isFirstTimeSeen(artifactName);
    }

    public void setScreenSeen(String artifactName) {
        setFirstTimeJob.setScreenSeen(artifactName);
    }

}
