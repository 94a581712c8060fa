/*
 * Drives an offer search list: it holds the query, a page counter and the rows shown, and turns
 * search results into rows for the view. search clones the current query, applies the checked
 * filter options, stamps the page and dispatches to either the regular or the all-new-offers use
 * case, then advances nextPage. The matching callback rebuilds or extends offers with section
 * headers, offers, ads and a load-more row, then notifies the view and trackers. setView and
 * setCurrentFilter must be called before search, and resetPaging before starting a new query from
 * page 1. The controller also launches the offer detail screen.
 */
package com.zaltafen.app.offerlist.view.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.zaltafen.app.R;
import com.zaltafen.app.adsegmentation.model.SegmentationVariables;
import com.zaltafen.app.adsegmentation.model.callback.SegmentationVariablesCalculatedCallback;
import com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesUseCase;
import com.zaltafen.app.base.chat.callback.ConversationsWithUnreadMessagesCountCallback;
import com.zaltafen.app.base.chat.usecase.ObtainUnreadConversationsCountUseCase;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.cv.domain.usecase.UpdateCvDictionariesUseCase;
import com.zaltafen.app.datalayer.OfferSearchDataLayer;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerdetail.view.activity.phone.OfferDetailActivity;
import com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase;
import com.zaltafen.app.offerlist.view.mapper.OfferFourLogosBrandAdsMapper;
import com.zaltafen.app.offerlist.view.mapper.OfferLogoBrandAdMapper;
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.offerlist.view.model.FiltersViewModel;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosBrandAdsItem;
import com.zaltafen.app.offerlist.view.model.OfferListAds;
import com.zaltafen.app.offerlist.view.model.OfferLoadMore;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;
import com.zaltafen.app.offerlist.view.model.OfferSectionHeader;
import com.zaltafen.app.offerlist.view.model.OfferSectionHeaderTopPadding;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.search.domain.callback.SearchAllNewOffersCallback;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.Filter;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.zaltafen.app.search.domain.model.FilterValue;
import com.zaltafen.app.search.domain.model.OnlyNewOffer;
import com.zaltafen.app.search.domain.model.OnlyNewOfferList;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.zaltafen.app.search.domain.usecase.IncreaseQueryOfferUsageUseCase;
import com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocationUseCase;
import com.zaltafen.app.search.domain.usecase.SearchAllNewOffersUseCase;
import com.zaltafen.app.search.domain.usecase.SearchOffersUseCase;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchController {

    /**
     * Callbacks the controller uses to tell the screen that the rows have changed and to ask it to
     * load ad images.
     */
    public interface View {
        void onSearchComplete();

        void allNewSearchComplete();

        void showUnreadConversationsNotification();

        void fetchFourSquareImage(String logoURLAsString);

        void fetchSingleLogoImage(String logoURLAsString);

        void fetchImageWithoutSettingSize(String imageURLAsString);

        void offerOpened();
    }

    /**
     * Set by setView. search refuses to run while it is null, but the callbacks and openOffer call
     * it without a check, so it must stay set while requests are in flight.
     */
    private View view;
    /**
     * Set by setZone. A null, empty or "search-recents" value means the search did not come from a
     * notification; see comesFromNotification.
     */
    private String zone;

    /**
     * Taken from the latest regular search result and sent to the detail screen as
     * extra_id_search.
     */
    private String idSearch;

    private final SearchOffersUseCase searchOffersUseCase;

    /**
     * Replaced by a clone of itself on each search call, so the object passed to setCurrentFilter
     * is not modified by later pages.
     */
    private QueryOffer currentFilter;
    /**
     * Starts from an empty server map, so the inline ad always receives a non-null data layer.
     * Every regular result replaces it.
     */
    private OfferSearchDataLayer mOfferSearchDataLayer = OfferSearchDataLayer.fromServerValues(Collections.<String, String>emptyMap());

    /**
     * Row list mixing section headers, top paddings, offer view models, ads and the load-more row.
     * The view reads it through getOffers.
     */
    private OffersCollection offers = new OffersCollection();
    /**
     * Filter groups built from the facets of a first-page result that had no filters applied. The
     * user checks options in place, and getActiveFilters reads them back.
     */
    private List<FiltersViewModel> filters = new ArrayList<>();

    /**
     * Passed to every startActivityForResult call here, so a result can be matched to the detail
     * screen.
     */
    public static final int ACTIVITY_OFFER_DETAIL_REQUEST_CODE = 43;
    public static final Integer FIRST_PAGE = 1;

    /**
     * These three flags make sure each section header is added at most once across the pages of
     * one result set. A first-page result resets all three.
     */
    private boolean boldOfferSeparatorAdded = false;
    private boolean newOfferSeparatorAdded = false;
    private boolean oldOfferSeparatorAdded = false;

    /**
     * Offers already placed in the list, used to skip duplicates that reappear on later pages. It
     * is cleared on a first-page result and by resetPaging.
     */
    private List<Offer> offersShown = new ArrayList<>(20);
    /**
     * A single static instance shared by every controller. Removing it before appending a page
     * works because the same object is added each time.
     */
    private static OfferLoadMore offerMore = new OfferLoadMore();

    /**
     * The page the next search call will request. search increments it after dispatching, so a
     * result for page N is current only while nextPage is N + 1.
     */
    private int nextPage = 1;

    private SearchCallback searchCompleteCallback = new SearchCallback() {
        @Override
        public void onSearchComplete(SearchOffersResult offersResult) {

            // The data layer is stored even for stale pages, before the page check below.
            mOfferSearchDataLayer = offersResult.getDataLayer();

            // Stale guard. For example, if page 2 is dispatched, nextPage becomes 3; a page 1
            // result arriving late gives 1 != 2 and is not merged into the rows. Only the row
            // building is skipped: the ad, tracking and view steps after this block still run.
            if (offersResult.getCurrentPage() == nextPage - 1) {
                if (offersResult.getCurrentPage() == FIRST_PAGE) {
                    offersShown.clear();
                    // Filter groups are cleared only when the result has no filters applied. This
                    // keeps the options the user checked while refining a search.
                    if (offersResult.getFiltersApplyed().isEmpty())
                        filters.clear();
                    if (offers == null) {
                        offers = new OffersCollection();
                    } else {
                        offers.clear();
                    }
                    boldOfferSeparatorAdded = false;
                    newOfferSeparatorAdded = false;
                    oldOfferSeparatorAdded = false;
                } else {
                    // On later pages the load-more row is taken out so the new offers append after
                    // the last offer. It is added back below if more pages remain.
                    offers.remove(offerMore);
                }

                // Cutoff 24 hours before now. Offers updated before it count as old and go under
                // the old-offers header.
                GregorianCalendar publishedMinGC = new GregorianCalendar();
                publishedMinGC.add(Calendar.HOUR, -24);
                long yesterday = publishedMinGC.getTimeInMillis();

                List<Offer> offersBeforeDate = new ArrayList<>();
                List<Offer> offersAfterDate = new ArrayList<>();

                // An empty page adds no headers, no offers and no load-more row, and does not
                // rebuild the filters.
                if (!offersResult.getAllOffers().isEmpty()) {

                    for (Offer o : offersResult.getAllOffers()) {
                        // Deduplication relies on Offer.equals. An offer seen on an earlier page
                        // is dropped from both groups.
                        if (!offersShown.contains(o)) {
                            // For example, an offer updated 30 hours ago goes to offersBeforeDate,
                            // and one updated 2 hours ago goes to offersAfterDate.
                            if (o.getUpdated().getTime() < yesterday) {
                                offersShown.add(o);
                                offersBeforeDate.add(o);
                            } else {
                                offersShown.add(o);
                                offersAfterDate.add(o);
                            }
                        }
                    }

                    // Bold offers come before the new and old sections. They are added on every
                    // page with this block and are not checked against offersShown.
                    if (offersResult.getBoldOffers() != null && !offersResult.getBoldOffers().getAllOffers().isEmpty()) {
                        if (!boldOfferSeparatorAdded) {
                            boldOfferSeparatorAdded = true;
                            // Top padding is added only when a row already sits above, so the
                            // first header of the list has none.
                            if (!offers.isEmpty())
                                offers.add(new OfferSectionHeaderTopPadding());
                            OfferSectionHeader s = new OfferSectionHeader();
                            s.setTitle(context.getString(R.string.header_bold_offers));
                            offers.add(s);
                        }

                        for (Offer offer : offersResult.getBoldOffers().getAllOffers()) {
                            OfferViewModel offerViewModel = convertOffer(offer);
                            offers.add(offerViewModel);
                        }

                    }

                    // The new-offers header is added once, even when this page has no recent
                    // offers. Its title uses this page's recent count and is not updated by later
                    // pages.
                    if (!newOfferSeparatorAdded) {
                        newOfferSeparatorAdded = true;
                        if (!offers.isEmpty())
                            offers.add(new OfferSectionHeaderTopPadding());
                        OfferSectionHeader s = new OfferSectionHeader();
                        s.setTitle(separatorLabelCreator.createTitleForNewOnAnOffer(offersAfterDate.size()));
                        offers.add(s);
                    }

                    for (Offer offer : offersAfterDate) {
                        OfferViewModel offerViewModel = convertOffer(offer);
                        offers.add(offerViewModel);
                    }

                    // The old-offers header appears only once old offers exist. The new-offers
                    // header always precedes it, so the padding always has a row above it.
                    if (!oldOfferSeparatorAdded && !offersBeforeDate.isEmpty()) {
                        oldOfferSeparatorAdded = true;
                        offers.add(new OfferSectionHeaderTopPadding());
                        OfferSectionHeader s = new OfferSectionHeader();
                        s.setTitle(context.getString(R.string.label_old_offer_entries));
                        offers.add(s);
                    }

                    for (Offer offer : offersBeforeDate) {
                        OfferViewModel offerViewModel = convertOffer(offer);
                        offers.add(offerViewModel);
                    }

                    // The load-more row is added only if this page contributed at least one unseen
                    // offer and shouldLoadMore reports pages left.
                    if (!offersBeforeDate.isEmpty() || !offersAfterDate.isEmpty()) {

                        if (shouldLoadMore(offersResult))
                            offers.add(offerMore);

                    }


                    // Facets become filter groups only for a first-page result with no filters
                    // applied and non-empty facets. Refined searches keep the existing groups and
                    // their checked state.
                    if ((offersResult.getCurrentPage() == FIRST_PAGE && offersResult.getFiltersApplyed().isEmpty()) && !offersResult.getFilters().isEmpty()) {
                        for (Filter filter : offersResult.getFilters()) {
                            FiltersViewModel filtersViewModel = new FiltersViewModel();
                            filtersViewModel.setTitle(filter.getName());
                            filtersViewModel.setFilterType(FilterType.getFilterType(filter.getKey()));
                            List<FiltersViewModel.FilterOptions> options = new ArrayList<>();
                            for (FilterValue value : filter.getValues()) {
                                // FilterOptions is an inner class and needs an enclosing
                                // FiltersViewModel. A fresh one is used here, not
                                // filtersViewModel, so each option copies its filter type
                                // explicitly on the next lines.
                                FiltersViewModel.FilterOptions option = Objects.requireNonNull(new FiltersViewModel()).new FilterOptions();
                                option.setTitle(value.getName());
                                option.setFilterType(filtersViewModel.getFilterType());
                                // The count is formatted with the default locale's grouping; for
                                // example, 1234 becomes "1,234" under an English locale.
                                option.setNumberFound(NumberFormat.getNumberInstance().format(value.getCount()));
                                option.setKey(value.getKey());
                                options.add(option);
                            }
                            filtersViewModel.setOptions(options);
                            filters.add(filtersViewModel);
                        }
                    }
                }
            }

            // Ads are inserted after the offers, one after another, so each position is computed
            // by adPositionCalculator on a list that already contains the earlier ads. The
            // four-logo ad uses slot 5, the inline ad 10, the single logo 15 and the training ad
            // 20.
            OfferFourLogosBrandAdsItem offerFourLogosBrandAdsItem = offerFourLogosBrandAdsMapper
                    .convert(offersResult.getFourLogos(), offersResult.getIdSearch());

            addFourSquareAds(offersResult.getCurrentPage(), offerFourLogosBrandAdsItem);

            addRenviVanAd(offersResult.getCurrentPage());

            OfferLogoBrandAdItem offerLogoBrandAdItem = offerLogoBrandAdMapper.convert(offersResult.getSingleLogo(), offersResult.getIdSearch());

            addSingleLogo(offersResult.getCurrentPage(), offerLogoBrandAdItem);

            addTrainingAd(offersResult.getCurrentPage(), offersResult.getTrainingAd());

            idSearch = offersResult.getIdSearch();

            fetchFourLogosImages(offerFourLogosBrandAdsItem);

            fetchSingleLogoImages(offerLogoBrandAdItem);

            // The view is notified only after all rows and ads are in place, and after the image
            // fetches have been requested.
            view.onSearchComplete();

            // Tracking runs only for page 1, so loading more pages is not counted as a new search.
            // currentFilter must be non-null here, because getKeyword is read from it.
            if (SearchController.FIRST_PAGE.equals(offersResult.getCurrentPage())) {
                sptEventTrackerWrapper.logSearchListing(offersResult, currentFilter);
                xiti.tagPage("Offer::Results::List::Job-results-list-filters");
                zaltaFenEventTracker.search();
                zaltaFenScreenTracker.searchResultsList(offersResult.getTotalResults(), currentFilter.getKeyword());
            }

        }
    };

    /**
     * Does nothing when the mapped item carries no ad. Otherwise it requests both the sized logo
     * and the unsized main image.
     */
    void fetchSingleLogoImages(OfferLogoBrandAdItem offerLogoAds) {
        if (offerLogoAds.getOfferLogoAds() != null) {
            view.fetchSingleLogoImage(offerLogoAds.getOfferLogoAds().getLogoURLAsString());
            view.fetchImageWithoutSettingSize(offerLogoAds.getOfferLogoAds().getImageURLAsString());
        }
    }

    /**
     * Requests one image per logo in the four-logo ad. An empty list requests nothing.
     */
    private void fetchFourLogosImages(OfferFourLogosBrandAdsItem offerFourLogosBrandAdsItem) {
        for (OfferLogoBrandAdViewModel offerLogoBrandAdViewModel : offerFourLogosBrandAdsItem.getOfferLogoBrandAds()) {
            view.fetchFourSquareImage(offerLogoBrandAdViewModel.getLogoURLAsString());
        }
    }

    private final SearchAllNewOffersUseCase searchAllNewOffersUseCase;
    private final SeparatorLabelCreator separatorLabelCreator;
    private OpenOfferUseCase openOfferUseCase;
    private final Context context;
    private final OfferDetailLabelCreator labelCreator;
    private final ObtainUnreadConversationsCountUseCase obtainUnreadConversationsCountUseCase;
    private final ZaltaFenScreenTracker zaltaFenScreenTracker;
    private final SPTEventTrackerWrapper sptEventTrackerWrapper;
    private final ZaltaFenEventTracker zaltaFenEventTracker;
    private ObtainProvinceFromLocationUseCase obtainProvinceFromLocation;
    private final IncreaseQueryOfferUsageUseCase increaseQueryOfferUsageUseCase;
    private final CalculateSegmentationVariablesUseCase calculateSegmentationVariablesUseCase;
    private SegmentationVariables segmentationVariables;
    /**
     * Static, so it is shared by every controller. The dictionaries are requested at most once
     * while the class stays loaded.
     */
    private static boolean cvDictionariesRequestHasBeenLaunched = false;
    private final UpdateCvDictionariesUseCase updateCvDictionariesUseCase;
    private final AdPositionCalculator adPositionCalculator;
    private final PushVisualizationData pushVisualizationData;
    private final Xiti xiti;
    private final HomeExperiment homeExperiment;
    private OfferFourLogosBrandAdsMapper offerFourLogosBrandAdsMapper;
    private OfferLogoBrandAdMapper offerLogoBrandAdMapper;
    private CountryDataSource countryDataSource;

    /**
     * Only stores its dependencies. No search, subscription or request starts until the public
     * methods are called.
     */
    @Inject
    public SearchController(SearchOffersUseCase searchOffers,
                            PublicationDateFormatter publicationDateFormatter,
                            SalaryFormatter salaryFormatter,
                            OpenOfferUseCase openOfferUseCase,
                            @ForApplication Context context,
                            SearchAllNewOffersUseCase searchAllNewOffers,
                            SeparatorLabelCreator separatorLabelCreator,
                            OfferDetailLabelCreator labelCreator,
                            ObtainUnreadConversationsCountUseCase obtainUnreadConversationsCountUseCase,
                            ZaltaFenScreenTracker zaltaFenScreenTracker,
                            SPTEventTrackerWrapper sptEventTrackerWrapper,
                            ZaltaFenEventTracker zaltaFenEventTracker,
                            ObtainProvinceFromLocationUseCase obtainProvinceFromLocation,
                            IncreaseQueryOfferUsageUseCase increaseQueryOfferUsageUseCase,
                            CalculateSegmentationVariablesUseCase calculateSegmentationVariables,
                            UpdateCvDictionariesUseCase updateCvDictionariesUseCase,
                            AdPositionCalculator adPositionCalculator,
                            PushVisualizationData pushVisualizationData,
                            Xiti xiti,
                            HomeExperiment homeExperiment,
                            OfferFourLogosBrandAdsMapper offerFourLogosBrandAdsMapper,
                            OfferLogoBrandAdMapper offerLogoBrandAdMapper,
                            CountryDataSource countryDataSource) {

        this.searchOffersUseCase = searchOffers;
        this.publicationDateFormatter = publicationDateFormatter;
        this.salaryFormatter = salaryFormatter;
        this.openOfferUseCase = openOfferUseCase;
        this.searchAllNewOffersUseCase = searchAllNewOffers;
        this.separatorLabelCreator = separatorLabelCreator;
        this.context = context;
        this.labelCreator = labelCreator;
        this.obtainUnreadConversationsCountUseCase = obtainUnreadConversationsCountUseCase;
        this.zaltaFenScreenTracker = zaltaFenScreenTracker;
        this.sptEventTrackerWrapper = sptEventTrackerWrapper;
        this.zaltaFenEventTracker = zaltaFenEventTracker;
        this.obtainProvinceFromLocation = obtainProvinceFromLocation;
        this.increaseQueryOfferUsageUseCase = increaseQueryOfferUsageUseCase;
        this.calculateSegmentationVariablesUseCase = calculateSegmentationVariables;
        this.updateCvDictionariesUseCase = updateCvDictionariesUseCase;
        this.adPositionCalculator = adPositionCalculator;
        this.pushVisualizationData = pushVisualizationData;
        this.xiti = xiti;
        this.homeExperiment = homeExperiment;
        this.offerFourLogosBrandAdsMapper = offerFourLogosBrandAdsMapper;
        this.offerLogoBrandAdMapper = offerLogoBrandAdMapper;
        this.countryDataSource = countryDataSource;
    }

    /**
     * Subscribes to the unread count. onPause unsubscribes, so these two calls must stay paired
     * with the screen lifecycle.
     */
    public void onResume() {
        loadPendingConversationsNotification();
    }

    public void onPause() {
        obtainUnreadConversationsCountUseCase.unsubscribe();
    }


    /**
     * Rebuilds the whole list on each result, with no paging, stale check or deduplication. Each
     * saved query becomes one titled section followed by its new offers.
     */
    private SearchAllNewOffersCallback searchAllNewCompleteCallback = new SearchAllNewOffersCallback() {
        @Override
        public void onSearchComplete(OnlyNewOfferList newOffers) {

            List<OnlyNewOffer> newOnAnOffers = newOffers.getItems();

            if (offers == null) {
                offers = new OffersCollection();
            } else {
                offers.clear();
            }

            for (OnlyNewOffer newOnAnOffer : newOnAnOffers) {
                List<Offer> offersList = newOnAnOffer.getNewOffers();

                QueryOffer queryOffer = newOnAnOffer.getQueryOffer();

                // Padding separates consecutive query sections but is not placed before the first
                // one.
                if (!offers.isEmpty())
                    offers.add(new OfferSectionHeaderTopPadding());

                OfferSectionHeader s = new OfferSectionHeader();

                // The title comes from the query and its offer count, and the subtitle shows the
                // query's category name.
                s.setTitle(separatorLabelCreator.createTitleForNewOffers(newOnAnOffer, queryOffer, offersList.size()));
                s.setSubtitle(queryOffer.getCategoryName());
                offers.add(s);

                for (Offer offer : offersList) {
                    // Each row keeps the query it came from, unlike rows from the regular search,
                    // which get null.
                    OfferViewModel offerViewModel = convertOffer(offer, queryOffer);
                    offers.add(offerViewModel);
                }
            }

            // Only the four-logo and inline ads are placed here, always at first-page positions.
            // The single-logo and training ads are not added on this path.
            addFourSquareAds(FIRST_PAGE, offerFourLogosBrandAdsMapper.convert(newOffers.getCampaignLogos()));

            addRenviVanAd(FIRST_PAGE);

            view.allNewSearchComplete();

            int resultsNumber = ZaltaFenScreenTracker.Companion.countOffersFromRecent(newOffers);

            zaltaFenScreenTracker.searchResultsRecentOffers(resultsNumber);

            xiti.tagPage("Offer::Results::List::Job-results-list");
        }
    };

    /**
     * Slot 5. A null index from the calculator means the ad does not fit in the current rows, so
     * it is skipped.
     */
    private void addFourSquareAds(int currentPage, OfferFourLogosBrandAdsItem fourLogosAds) {

        Integer index = adPositionCalculator.getPositionExcludingBeingLastItem(5, currentPage, offers);

        if (index != null) {
            offers.add(index, fourLogosAds);
        }
    }

    /**
     * Slot 10. The inline ad gets whatever segmentationVariables holds at that moment, which stays
     * null until the segmentation callback has run once.
     */
    private void addRenviVanAd(int currentPage) {
        Integer index = adPositionCalculator.getPositionExcludingBeingLastItem(10, currentPage, offers);

        if (index != null) {
            offers.add(index, new OfferListAds("x65", segmentationVariables, mOfferSearchDataLayer));
        }
    }

    private void addSingleLogo(int currentPage, OfferLogoBrandAdItem offerLogoAds) {

        Integer index = adPositionCalculator.getPositionExcludingBeingLastItem(15, currentPage, offers);

        if (index != null) {
            offers.add(index, offerLogoAds);
        }
    }

    /**
     * Slot 20. Unlike the other ads, the position may fall after the last row. The ad is skipped
     * when the result carries no training ad.
     */
    private void addTrainingAd(int currentPage, TrainingAdsDomainModel trainingAd) {
        Integer index = adPositionCalculator.getPositionIncludingBeingLastItem(20, currentPage, offers);
        if (index != null && trainingAd != null) {
            offers.add(index, trainingAd);
        }
    }

    /**
     * Ceiling division of total by page size. For example, total 45 and page size 20 give maxPages
     * 3: page 2 returns true and page 3 returns false. A page size of 0 falls back to 20 to avoid
     * dividing by zero.
     */
    private boolean shouldLoadMore(SearchOffersResult result) {
        int total = result.getTotalResults();
        int pageSize = result.getPageSize();
        if (pageSize == 0)
            pageSize = 20;
        int currentPage = result.getCurrentPage();
        int maxPages = total / pageSize;
        if (total % pageSize > 0)
            maxPages++;
        return (currentPage < maxPages);
    }

    private final PublicationDateFormatter publicationDateFormatter;
    private final SalaryFormatter salaryFormatter;

    /**
     * Used for regular search rows, which are not tied to a saved query.
     */
    private OfferViewModel convertOffer(Offer offer) {
        return convertOffer(offer, null);
    }

    private OfferViewModel convertOffer(Offer offer, QueryOffer relatedQueryOffer) {
        // Formats the offer's update time both relative to today and as an absolute date; the
        // absolute one is later sent to the detail screen.
        String date = publicationDateFormatter.formatRelativeToToday(offer.getUpdated());
        String dateComplete = publicationDateFormatter.formatAbsolute(offer.getUpdated());
        OfferViewModel offerViewModel = new OfferViewModel();
        offerViewModel.setOfferTitle(offer.getTitle());
        // When the author is null, company and logo are left unset on the view model.
        if (offer.getAuthor() != null)
            offerViewModel.setCompany(offer.getAuthor().getName());
        offerViewModel.setPlace(offer.getProvince());
        offerViewModel.setDate(date);
        offerViewModel.setDateComplete(dateComplete);
        offerViewModel.setBoldUpselling(offer.isBoldUpselling());
        offerViewModel.setUrgentUpselling(offer.isUrgentUpselling());
        offerViewModel.setColorUpselling(offer.isColorUpselling());
        offerViewModel.setExecutive(offer.isExecutive());
        offerViewModel.setId(offer.getId());
        offerViewModel.setOpened(offer.isRead());
        offerViewModel.setCity(offer.getCity());
        offerViewModel.setJourney(labelCreator.getJourney(offer));
        offerViewModel.setSalary(salaryFormatter.getSalary(offer.getSalary()));
        // getApplications must be non-null, since toString is called on it directly.
        offerViewModel.setNumApplications(offer.getApplications().toString());
        if (offer.getAuthor() != null) {
            offerViewModel.setLogoUrl(offer.getAuthor().getLogoUrl());
        }
        offerViewModel.setApplicated(offer.isApplicated());
        // The 24-hour cutoff is recomputed on each call to flag rows older than a day.
        GregorianCalendar publishedMinGC = new GregorianCalendar();
        publishedMinGC.add(Calendar.HOUR, -24);
        long yesterday = publishedMinGC.getTimeInMillis();
        offerViewModel.setBeforeYesterday(offer.getUpdated().getTime() < yesterday);
        offerViewModel.setRelatedQueryOffer(relatedQueryOffer);
        return offerViewModel;
    }

    /**
     * Returns the live list, not a copy, so checking options on it changes what getActiveFilters
     * and the next search send.
     */
    public List<FiltersViewModel> getFilters() {
        return this.filters;
    }


    /**
     * True before the first search call and after resetPaging. Once a page 1 search is dispatched
     * it turns false, even before the result arrives.
     */
    public boolean isFirstPage() {
        return nextPage == 1;
    }

    /**
     * Returns false and does nothing without a view or a current filter. The order matters:
     * filters and page are stamped on the clone before segmentation and dispatch, and nextPage
     * advances last.
     */
    public boolean search() {
        if (view == null) {
            return false;
        }

        if (currentFilter == null) {
            return false;
        }

        // The country is read up front, but only the regular search uses it.
        Country country = countryDataSource.obtainCountrySelected();

        currentFilter = (QueryOffer) currentFilter.clone();
        currentFilter.setFilters(getActiveFilters());
        currentFilter.setPage(nextPage);

        // Segmentation variables are recomputed for every search. The callback only stores them
        // for the next inline ad.
        calculateSegmentationVariablesUseCase.calculateSegmentationVariables(currentFilter, new SegmentationVariablesCalculatedCallback() {
            @Override
            public void variablesCalculated(SegmentationVariables newSegmentationVariables) {
                segmentationVariables = newSegmentationVariables;
            }
        });

        fillSearchZone();

        // The all-new path ignores the query's filters and page and sends only the notification
        // flag. Facets are turned off for it.
        if (currentFilter.isAllNewOffers()) {
            currentFilter.setRetrieveFacets(false);
            searchAllNewOffersUseCase.search(searchAllNewCompleteCallback, comesFromNotification());
        } else {
            // Facets are requested only for page 1, which is the only page whose facets become
            // filter groups.
            if (!FIRST_PAGE.equals(currentFilter.getPage())) {
                currentFilter.setRetrieveFacets(false);
            }
            searchOffersUseCase.search(currentFilter, searchCompleteCallback, country);
        }
        // The stale guard in searchCompleteCallback expects the result to arrive after this
        // increment. A callback run synchronously inside the use case would see nextPage - 1 one
        // page behind, and its rows would be dropped.
        nextPage++;
        return true;
    }

    /**
     * For example, a null or empty zone gives false, "search-recents" gives false, and any other
     * value gives true.
     */
    public boolean comesFromNotification() {
        return !"search-recents".equals(zone) && !StringUtils.isNullOrEmpty(zone);
    }

    /**
     * Writes a zone only when the search did not come from a notification; otherwise the existing
     * zone in pushVisualizationData is kept. An all-new search with no zone gets a home zone
     * chosen by the experiment, and other searches are marked saved or new by whether the query
     * has a last search.
     */
    private void fillSearchZone() {
        if (!comesFromNotification()) {
            if (currentFilter.isAllNewOffers() && StringUtils.isNullOrEmpty(zone)) {

                String s = homeExperiment.isMixedHomeActive() ? "mahout-mixed-home-android" : "search-recents";
                pushVisualizationData.setZone(s);

            } else {
                if (currentFilter.getLastSearch() != null) {
                    pushVisualizationData.setZone("search-saved");
                } else {
                    pushVisualizationData.setZone("search-new");
                }
            }
        }
    }

    /**
     * Builds one FilterSelected per group with at least one checked option, holding only those
     * options. Groups with nothing checked are left out, so no checks gives an empty list.
     */
    public List<FilterSelected> getActiveFilters() {
        List<FilterSelected> selectedFilters = new ArrayList<>();
        for (FiltersViewModel filter : filters) {
            List<FiltersViewModel.FilterOptions> selectedValues = new ArrayList<>();
            FilterSelected filterSelected = new FilterSelected();
            filterSelected.setFilterType(filter.getFilterType());
            for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
                if (option.isChecked()) {
                    selectedValues.add(option);
                }
            }
            filterSelected.setOptions(selectedValues);
            if (!selectedValues.isEmpty())
                selectedFilters.add(filterSelected);
        }
        return selectedFilters;
    }

    /**
     * Same as the method above, but keeps only checked options whose own filter type equals type.
     * Each option's type must be non-null for the equals call.
     */
    public List<FilterSelected> getActiveFilters(FilterType type) {
        List<FilterSelected> selectedFilters = new ArrayList<>();
        for (FiltersViewModel filter : filters) {
            List<FiltersViewModel.FilterOptions> selectedValues = new ArrayList<>();
            FilterSelected filterSelected = new FilterSelected();
            filterSelected.setFilterType(filter.getFilterType());
            for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
                if (option.isChecked() && option.getFilterType().equals(type)) {
                    selectedValues.add(option);
                }
            }
            filterSelected.setOptions(selectedValues);
            if (!selectedValues.isEmpty())
                selectedFilters.add(filterSelected);
        }
        return selectedFilters;
    }


    public void setView(View view) {
        this.view = view;
    }

    public OffersCollection getOffers() {
        return offers;
    }

    /**
     * Marks the row opened before notifying the view, so a redraw shows it as read, then records
     * the open and launches the detail screen. The place extra joins city and place, so city "A"
     * and place "B" give "A, B", and a null city gives "null, B".
     */
    public void openOffer(Activity context, OfferViewModel offer, int position, String from) {
        offer.setOpened(true);
        view.offerOpened();
        openOfferUseCase.open(offer.getId());
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("extra_offer_id", offer.getId());
        intent.putExtra("extra_offer_title", offer.getOfferTitle());
        intent.putExtra("extra_offer_company", offer.getCompany());
        intent.putExtra("extra_offer_place", offer.getCity() + ", " + offer.getPlace());
        intent.putExtra("extra_province_name", offer.getProvinceName());
        intent.putExtra("extra_offer_salary", offer.getSalary());
        intent.putExtra("extra_offer_date", offer.getDateComplete());
        intent.putExtra("extra_offer_num_applications", offer.getNumApplications());
        intent.putExtra("extra_offer_journey", offer.getJourney());
        intent.putExtra("extra_executive", offer.isExecutive());
        intent.putExtra("extra_urgent", offer.isUrgentUpselling());
        intent.putExtra("extra_bold", offer.isBoldUpselling());
        intent.putExtra("extra_logo_url", offer.getLogoUrl());
        intent.putExtra("extra_id_search", idSearch);
        // The referrer is whatever zone fillSearchZone or an earlier caller last stored in
        // pushVisualizationData.
        intent.putExtra("refererTrace", pushVisualizationData.getZone());
        intent.putExtra("extra_offer_list_position", position);
        intent.putExtra("extra_from", from);

        context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
    }

    /**
     * Opens the detail screen for an offer that is not a row of this list, so no search id,
     * position or recorded open is sent.
     */
    public void openOfferFromApplication(Activity context, String offerId, String offerTitle, String companyName, String from, Boolean isExecutive, Boolean isUrgent, Boolean isBold, String logoUrl, String refererTrace) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("extra_offer_id", offerId);
        intent.putExtra("extra_offer_title", offerTitle);
        intent.putExtra("extra_offer_company", companyName);
        intent.putExtra("extra_executive", isExecutive);
        intent.putExtra("extra_urgent", isUrgent);
        intent.putExtra("extra_bold", isBold);
        intent.putExtra("extra_logo_url", logoUrl);
        intent.putExtra("refererTrace", refererTrace);
        intent.putExtra("extra_from", from);
        context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
    }

    /**
     * Sends only the id, the referrer and the origin, leaving the detail screen to load everything
     * else.
     */
    public void openOfferFromApplication(Activity context, String offerId, String from, String refererTrace) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("extra_offer_id", offerId);
        intent.putExtra("refererTrace", refererTrace);
        intent.putExtra("extra_from", from);
        context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
    }

    public QueryOffer getCurrentFilter() {
        return currentFilter;
    }

    /**
     * Stored as given; the next search replaces it with a clone.
     */
    public void setCurrentFilter(QueryOffer queryOffer) {
        this.currentFilter = queryOffer;
    }

    /**
     * The next search then requests page 1 and the new and old headers can be added again. The
     * bold flag and the rows themselves are reset when the page 1 result arrives.
     */
    public void resetPaging() {
        nextPage = 1;
        newOfferSeparatorAdded = false;
        oldOfferSeparatorAdded = false;
        offersShown.clear();
    }

    /**
     * Passes a null callback, so no result comes back to this controller.
     */
    public void obtainProvinceFromLocation(Location location) {
        obtainProvinceFromLocation.obtainProvince(location, null);
    }

    public void increaseQueryOfferUsage(QueryOffer qo) {
        increaseQueryOfferUsageUseCase.increaseUsage(qo);
    }

    /**
     * Unchecks every option and returns true if at least one was checked, so the caller can tell
     * whether the search needs rerunning.
     */
    public boolean disableAllFilters() {
        boolean someFilterChanged = false;
        for (FiltersViewModel filter : filters) {
            for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
                if (option.isChecked()) {
                    option.setChecked(false);
                    someFilterChanged = true;
                }
            }
        }
        return someFilterChanged;
    }

    /**
     * Guarded by the static flag, so repeated calls from any controller do nothing after the
     * first.
     */
    public void requestCvDictionaries() {
        if (!cvDictionariesRequestHasBeenLaunched) {
            updateCvDictionariesUseCase.updateCvDictionaries();
            cvDictionariesRequestHasBeenLaunched = true;
        }
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * A nonzero count shows the notification. A zero count does nothing, so a notification already
     * shown is not hidden from here.
     */
    private void loadPendingConversationsNotification() {
        obtainUnreadConversationsCountUseCase.subscribeToConversationCount(new ConversationsWithUnreadMessagesCountCallback() {
            @Override
            public void onUnreadConversationsCountObtained(int unreadConversationsCount) {
                if (unreadConversationsCount != 0) {
                    view.showUnreadConversationsNotification();
                }
            }
        });
    }

}
