/*
 * Pages through a company's job offers and keeps a list ready for display. search() requests the
 * page in nextPage and then advances the counter. The shared callback turns the returned Offer
 * objects into OfferViewModel items and appends them to offers. It also appends a shared load-more
 * marker when more pages remain. The view set through setView() is told when each response
 * arrives, so it must be set before any search completes. profileId should be set before search()
 * is called.
 */
package com.zaltafen.app.companyofferlist.view.controller;

import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.companyofferlist.domain.usecase.SearchCompanyOffersUseCase;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerlist.view.model.OfferLoadMore;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.SearchOffersResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class CompanyOfferListController {

    public static final int FIRST_PAGE = 1;
    /**
     * Static, so every controller instance adds and removes the same marker object in its
     * collection.
     */
    private static OfferLoadMore offerMore = new OfferLoadMore();

    /**
     * Holds the page the next search() will request; a response is accepted only if its page
     * equals nextPage - 1.
     */
    private int nextPage = 1;
    private int totalOffers = 0;
    private OffersCollection offers = new OffersCollection();
    private List<Offer> offersShown = new ArrayList<>(20);
    private View view;
    private String profileId;
    private String companyName;
    private final SearchCompanyOffersUseCase searchCompanyOffers;
    private final PublicationDateFormatter publicationDateFormatter;
    private final SalaryFormatter salaryFormatter;
    private final OfferDetailLabelCreator labelCreator;

    @Inject
    public CompanyOfferListController(SearchCompanyOffersUseCase searchCompanyOffers,
                                      PublicationDateFormatter publicationDateFormatter,
                                      SalaryFormatter salaryFormatter,
                                      OfferDetailLabelCreator labelCreator) {
        this.searchCompanyOffers = searchCompanyOffers;
        this.publicationDateFormatter = publicationDateFormatter;
        this.salaryFormatter = salaryFormatter;
        this.labelCreator = labelCreator;
    }

    /**
     * Rounds total / pageSize up to a page count and checks whether the current page is before the
     * last one. Example: total 45 and pageSize 20 give 2 remainder 5, so 3 pages; page 2 returns
     * true and page 3 returns false. A pageSize of 0 throws an ArithmeticException.
     */
    private boolean shouldLoadMore(SearchOffersResult result) {
        int total = result.getTotalResults();
        int pageSize = result.getPageSize();
        int currentPage = result.getCurrentPage();
        int maxPages = total / pageSize;
        if (total % pageSize > 0) {
            maxPages++;
        }

        return currentPage < maxPages;
    }

    public void search() {
        searchCompanyOffers.search(getProfileId(), nextPage, searchCompleteCallback);
        // The counter is advanced right after the request, so the callback can recognise the
        // latest page as nextPage - 1.
        nextPage++;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public OffersCollection getOffers() {
        return offers;
    }

    /**
     * Once companyName is set, here or through setCompanyName, every later offer shows that name
     * rather than its own author's name.
     */
    private OfferViewModel convertOffer(Offer offer) {

        String date = publicationDateFormatter.formatRelativeToToday(offer.getUpdated());
        String dateComplete = publicationDateFormatter.formatAbsolute(offer.getUpdated());
        OfferViewModel offerViewModel = new OfferViewModel();
        offerViewModel.setOfferTitle(offer.getTitle());
        //Without a known company name, take it from the author of the first offer that has one.
        if(companyName == null) {
            if (offer.getAuthor() != null) {
                companyName = offer.getAuthor().getName();
            }
        }
        offerViewModel.setCompany(companyName);
        offerViewModel.setPlace(offer.getProvince());
        offerViewModel.setDate(date);
        offerViewModel.setDateComplete(dateComplete);
        offerViewModel.setBoldUpselling(offer.isBoldUpselling());
        offerViewModel.setUrgentUpselling(offer.isUrgentUpselling());
        offerViewModel.setExecutive(offer.isExecutive());
        offerViewModel.setId(offer.getId());
        offerViewModel.setOpened(offer.isRead());
        offerViewModel.setCity(offer.getCity());
        offerViewModel.setJourney(labelCreator.getJourney(offer));

        offerViewModel.setSalary(salaryFormatter.getSalary(offer.getSalary()));
        // Calls toString() on getApplications(), so that value must be non-null.
        offerViewModel.setNumApplications(offer.getApplications().toString());
        offerViewModel.setProvinceName(offer.getProvince());
        if (offer.getAuthor() != null) {
            offerViewModel.setLogoUrl(offer.getAuthor().getLogoUrl());
        }
        offerViewModel.setApplicated(offer.isApplicated());
        // Builds a cutoff 24 hours before now; beforeYesterday is true when the offer was last
        // updated earlier than that.
        GregorianCalendar publishedMinGC = new GregorianCalendar();
        publishedMinGC.add(Calendar.HOUR, -24);
        long yesterday = publishedMinGC.getTimeInMillis();
        offerViewModel.setBeforeYesterday(offer.getUpdated().getTime() < yesterday);

        return offerViewModel;
    }

    public void setView(View view) {
        this.view = view;
    }



    private SearchCallback searchCompleteCallback = new SearchCallback() {
        @Override
        public void onSearchComplete(SearchOffersResult searchResult) {
            totalOffers = searchResult.getTotalResults();
            // Responses for any other page are dropped because they come from an earlier request.
            // The view is still notified for them.
            if (searchResult.getCurrentPage() == nextPage - 1) {
                if (searchResult.getCurrentPage() == FIRST_PAGE) {
                    // A first-page result replaces everything, so both the shown offers and the
                    // display collection are cleared.
                    offersShown.clear();
                    if (offers == null) {
                        offers = new OffersCollection();
                    } else {
                        offers.clear();
                    }
                } else {
                    // On later pages, the load-more marker is removed first so that new offers go
                    // above it.
                    offers.remove(offerMore);
                }
                if (!searchResult.getAllOffers().isEmpty()) {
                    for (Offer o : searchResult.getAllOffers()) {
                        // Offers already shown, compared with contains(), are skipped, so
                        // overlapping pages add no duplicates.
                        if (!offersShown.contains(o)) {
                            offersShown.add(o);
                            OfferViewModel offerViewModel = convertOffer(o);
                            offers.add(offerViewModel);
                        }
                    }
                    // The marker is re-added only when more pages remain; an empty result adds
                    // neither offers nor a marker.
                    if (shouldLoadMore(searchResult)) {
                        offers.add(offerMore);
                    }
                }
            }
            // Called for every response, accepted or not.
            view.onSearchComplete();
        }
    };

    public int getNextPage() {
        return nextPage;
    }

    public int getTotalOffers() {
        return totalOffers;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public interface View {
        public void onSearchComplete();

    }
}
