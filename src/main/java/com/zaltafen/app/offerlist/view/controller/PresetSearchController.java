/*
 * Connects an offer-list screen to the search domain. It builds the list of saved queries shown in
 * a spinner, maps them to view models, and finds the selected position. It also passes the results
 * of the rating-time and default-search use cases back to a View through callbacks. setView must
 * be called before requestRatingTime or getFirstSearch, because their callbacks use the view
 * without a null check. Campaign-logo tracking builds extra data from the item, maps it, and hands
 * it to the click or show use case.
 */
package com.zaltafen.app.offerlist.view.controller;

import com.zaltafen.app.offerlist.domain.callback.DefaultSearchCallback;
import com.zaltafen.app.offerlist.domain.callback.RatingTimeCallback;
import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearchUseCase;
import com.zaltafen.app.offerlist.domain.usecase.RatingTimeUseCase;
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase;
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase;
import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper;
import com.zaltafen.app.offerlist.view.mapper.QueryViewMapper;
import com.zaltafen.app.offerlist.view.model.CampaignLogoExtraDataViewModel;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;
import com.zaltafen.app.offerlist.view.model.QueryViewModel;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PresetSearchController {

    /**
     * Set only by setView, never by the constructor.
     */
    private View view;
    private SearchDataSource searchDataSource;
    private final QueryViewMapper queryViewMapper;
    private final CampaignLogoExtraDataViewMapper campaignLogoExtraDataViewMapper;
    private RatingTimeUseCase ratingTime;
    private final ObtainDefaultSearchUseCase obtainDefaultSearch;
    private TrackClickCampaignLogoUseCase trackClickCampaignLogoUseCase;
    /**
     * Kept as a Provider so a use case is obtained on each trackShowCampaignLogo call rather than
     * once at construction.
     */
    private Provider<TrackShowCampaignLogoUseCase> trackShowCampaignLogoUseCaseProvider;

    @Inject
    public PresetSearchController(SearchDataSource searchDataSource, QueryViewMapper queryViewMapper,
                                  RatingTimeUseCase ratingTime, ObtainDefaultSearchUseCase obtainDefaultSearch,
                                  CampaignLogoExtraDataViewMapper campaignLogoExtraDataViewMapper,
                                  TrackClickCampaignLogoUseCase trackClickCampaignLogo,
                                  Provider<TrackShowCampaignLogoUseCase> trackShowCampaignLogo) {
        this.searchDataSource = searchDataSource;
        this.queryViewMapper = queryViewMapper;
        this.campaignLogoExtraDataViewMapper = campaignLogoExtraDataViewMapper;
        this.ratingTime = ratingTime;
        this.obtainDefaultSearch = obtainDefaultSearch;
        this.trackClickCampaignLogoUseCase = trackClickCampaignLogo;
        this.trackShowCampaignLogoUseCaseProvider = trackShowCampaignLogo;
    }

    /**
     * Returns the Favorite Query Offers taking into account also the actualQueryOffer
     *
     * @return the Favorite Query Offers
     */
    public List<QueryOffer> getFavoriteQueryOffersForSpinner(QueryOffer actualQueryOffer) {
        // Copying into a new ArrayList lets entries be appended without touching the list the data
        // source returned.
        List<QueryOffer> favoriteQueryOffers = new ArrayList<>(getFavoriteQueryOffers());
        if (actualQueryOffer != null) {
            // The current offer is appended only when it is not the all-new filter and is not
            // already saved, with equals deciding duplicates.
            if (!actualQueryOffer.equals(QueryOffer.ALL_NEW_COMMON_FILTER) && !favoriteQueryOffers.contains(actualQueryOffer)) {
                favoriteQueryOffers.add(actualQueryOffer);
            }
        }
        // The all-new filter is appended last whenever the list is non-empty. For example, saved
        // [A, B] with current C gives [A, B, C, ALL]. An empty saved list with a null current
        // offer, or with the all-new filter as current, stays empty.
        if (favoriteQueryOffers.size() >= 1 && !favoriteQueryOffers.contains(QueryOffer.ALL_NEW_COMMON_FILTER)) {
            favoriteQueryOffers.add(QueryOffer.ALL_NEW_COMMON_FILTER);
        }
        return favoriteQueryOffers;
    }

    /**
     * Return the query offers transformed into query view offers
     *
     * @return the query offers as view items
     */
    public List<QueryViewModel> convertToQueryViewModelList(List<QueryOffer> queryOffers) {
        // The output keeps the input order, so an index from getSelectedQueryOffer on the same
        // list points at the matching view model.
        List<QueryViewModel> queryOfferViews = new ArrayList<>(queryOffers.size());
        for (QueryOffer o : queryOffers) {
            queryOfferViews.add(queryViewMapper.convert(o));
        }
        return queryOfferViews;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * If this list contains the {@code actualQueryOffer}, return the index of that {@link QueryOffer},
     * otherwise return -1
     */
    public int getSelectedQueryOffer(List<QueryOffer> items, QueryOffer actualQueryOffer) {
        for (int i = 0; i < items.size(); i++) {
            QueryOffer current = items.get(i);
            // The first match wins, so duplicates resolve to the lowest index. A null
            // actualQueryOffer only matches if equals accepts null.
            if (current.equals(actualQueryOffer)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the list of last common queries
     *
     * @return list of last common queries
     */
    public List<QueryOffer> getFavoriteQueryOffers() {
        return searchDataSource.getLastCommonQueries();
    }

    /**
     * Notifies for when the rating time has been evaluated
     */
    public void requestRatingTime() {
        ratingTime.isRatingTime(new RatingTimeCallback() {
            @Override
            public void onRatingTimeCallback(boolean isRatingTime) {
                // The boolean from the use case is forwarded unchanged to the view.
                view.onRatingTimeLoaded(isRatingTime);
            }
        });
    }

    /**
     * Obtains the first search and calls the View to do the first search
     */
    public void getFirstSearch() {
        obtainDefaultSearch.obtain(
                new DefaultSearchCallback() {
                    @Override
                    public void onDefaultSearchReceived(QueryOffer queryOffer) {
                        // The constant-first "-".equals also handles a null category. A category
                        // of "-" gets the view's all-categories text as its display name.
                        if ("-".equals(queryOffer.getCategory())) {
                            queryOffer.setCategoryName(view.getAllCategoriesText());
                        }
                        if ("-".equals(queryOffer.getProvince())) {
                            queryOffer.setProvinceName(view.getAllProvincesText());
                        }
                        // The offer is set on the view before doFirstSearch, so the first search
                        // runs with the labelled offer.
                        view.setActualQueryOffer(queryOffer);
                        view.doFirstSearch();
                    }
                }
        );
    }

    public void trackClickCampaignLogo(OfferLogoBrandAdViewModel item) {
        // The logo is identified by its location name and item name. The extra data carries the
        // item's search id as referrer and its keywords, converted by the mapper.
        trackClickCampaignLogoUseCase.trackClick(item.getLocation().getLocationName(),
                item.getName(),
                campaignLogoExtraDataViewMapper.convert(this.buildCampaignLogoExtraData(item)));
    }

    public void trackShowCampaignLogo(OfferLogoBrandAdViewModel item) {
        // Provider.get is called on every show, not cached in a field.
        trackShowCampaignLogoUseCaseProvider.get().trackShow(item.getLocation().getLocationName(),
                item.getName(),
                campaignLogoExtraDataViewMapper.convert(this.buildCampaignLogoExtraData(item)));
    }

    private CampaignLogoExtraDataViewModel buildCampaignLogoExtraData(OfferLogoBrandAdViewModel item) {
        return CampaignLogoExtraDataViewModel.builder()
                .referrer(item.getIdSearch())
                .keywords(item.getKeywords()).build();
    }

    /**
     * Implemented by the screen. The controller calls it from use-case callbacks to deliver
     * results and to fetch localized all-categories and all-provinces labels.
     */
    public interface View {

        void onRatingTimeLoaded(boolean isRatingTime);

        void doFirstSearch();

        void setActualQueryOffer(QueryOffer queryOffer);

        String getAllCategoriesText();

        String getAllProvincesText();

    }
}
