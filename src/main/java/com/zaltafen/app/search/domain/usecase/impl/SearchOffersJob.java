/*
 * Runs an offer search on the job queue and returns an enriched result to a callback. search
 * stores the query, callback and country, then enqueues the job itself. Later, doRun fetches the
 * offers and adds a brand ad, a training ad for Spain, bold offers and a campaign search event on
 * the first page, and campaign logos. It then delivers the result through sendCallback. Because
 * doRun reads fields that search sets, one instance carries one pending request, and a second
 * search call overwrites the first.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.Spain;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.offerlist.datasource.BrandAdDataSource;
import com.zaltafen.app.offerlist.datasource.NextCampaignLogosDataSource;
import com.zaltafen.app.offerlist.domain.model.NextCampaignLogos;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.zaltafen.app.search.domain.usecase.SearchOffers;
import com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchOffersJob extends UseCaseJob implements SearchOffers {

    /**
     * Set by search and read only when the job runs.
     */
    private QueryOffer queryOffer;
    private SearchCallback callback;
    private final SearchDataSource searchDataSource;
    private final BrandAdDataSource brandAdDataSource;
    private final TrainingAdsDatasource trainingAdDataSource;
    private final NextCampaignLogosDataSource nextCampaignLogosDataSource;
    private Country country;
    private final CampaignSegmentationFactory campaignSegmentationFactory;
    private final AnalyticsEventsUtil analytics;
    private final Swrve swrve;

    @Inject
    SearchOffersJob(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource,
                    DomainErrorHandler domainErrorHandler, BrandAdDataSource brandAdDataSource,
                    TrainingAdsDatasource trainingAdDataSource,
                    NextCampaignLogosDataSource nextCampaignLogosDataSource,
                    CampaignSegmentationFactory campaignSegmentationFactory,
                    AnalyticsEventsUtil analytics, Swrve swrve) {
        // Params(2) gives the queued job priority 2 in the job manager.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.brandAdDataSource = brandAdDataSource;
        this.trainingAdDataSource = trainingAdDataSource;
        this.nextCampaignLogosDataSource = nextCampaignLogosDataSource;
        this.searchDataSource = searchDataSource;
        this.campaignSegmentationFactory = campaignSegmentationFactory;
        this.analytics = analytics;
        this.swrve = swrve;
    }

    @Override
    public void doRun() throws Throwable {
        final SearchOffersResult searchResult;
        try {
            searchResult = searchDataSource.search(queryOffer, true, null, false);

            // A null search response becomes an empty result, so the setters below always have an
            // object to fill.
            SearchOffersResult finalSearchResult = searchResult != null ? searchResult : new
                    SearchOffersResult();
            finalSearchResult.setBrandAd(brandAdDataSource.getAd());

            // Training ads are only requested when the country is Spain. A null country fails
            // instanceof and skips them.
            if (country instanceof Spain) {
                List<TrainingAdsDomainModel> trainingAds = trainingAdDataSource.getTrainingAds
                        (queryOffer);
                // Only the first training ad is kept, and a null or empty list leaves the training
                // ad unset.
                if (trainingAds != null && !trainingAds.isEmpty()) {
                    finalSearchResult.setTrainingAd(trainingAds.get(0));
                }
            }

            // On the first page the bold offers are requested separately
            if (queryOffer.isFirstPage()) {
                // Works on a clone so that setting only-bold does not change queryOffer, which is
                // still used below for analytics and campaign segmentation.
                QueryOffer boldQueryOffer = (QueryOffer) queryOffer.clone();
                boldQueryOffer.setOnlyBold(true);
                finalSearchResult.setBoldOffers(searchDataSource.search(boldQueryOffer, true, null, false));
                // Search tracking happens once per search, on the first page only, with true here
                // and false in the error branch.
                analytics.trackSearch(queryOffer.getKeyword(), queryOffer.getProvinceId(), queryOffer.getProvinceName(), queryOffer.getCategoryId(), queryOffer.getCategoryName(), true);
                swrve.sendEventSearchResultScreen();
            }

            // Logos are fetched last. getNextCampaignLogos swallows runtime failures, so they
            // never prevent the result from being delivered.
            finalSearchResult.setNextCampaignLogos(getNextCampaignLogos());
            notifySearchComplete(finalSearchResult);
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            if (queryOffer.isFirstPage()) {
                analytics.trackSearch(queryOffer.getKeyword(), queryOffer.getProvinceId(), queryOffer.getProvinceName(), queryOffer.getCategoryId(), queryOffer.getCategoryName(), false);
            }
        }
    }

    private void notifySearchComplete(final SearchOffersResult searchResult) {
        // The result is captured as a final variable and handed to UseCaseJob's sendCallback,
        // which decides where the callback runs.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onSearchComplete(searchResult);
            }
        });
    }

    @Override
    public void search(QueryOffer queryOffer, SearchCallback callback, Country country) {
        this.queryOffer = queryOffer;
        this.callback = callback;
        this.country = country;
        // The fields must be assigned before addJob, otherwise the job could run with the previous
        // request's query and callback.
        jobManager.addJob(this);
    }

    private NextCampaignLogos getNextCampaignLogos() {
        NextCampaignLogos nextCampaignLogos;
        try {
            // Segmentation is built from the original page query, so bold-only cloning does not
            // affect the logos requested.
            nextCampaignLogos = nextCampaignLogosDataSource.getNextCampaignLogos
                    ("ij-search-results", 4, campaignSegmentationFactory.createCampaignSegmentation
                            (queryOffer));
        } catch (RuntimeException exception) {
            Timber.e("Could not get campaign logos at offer search: %s", exception.getMessage());
            nextCampaignLogos = new NextCampaignLogos(Collections.emptyList());
        }
        return nextCampaignLogos;
    }
}
