/*
 * Runs an offer search as a queued background job and reports the outcome through a
 * SearchCallback. search stores the query, callback and country on the instance and enqueues the
 * instance itself on the JobManager. doRun later reads those fields, so search must be called
 * before the job runs. doRun fetches the main results, attaches campaign logos and, for Spain, a
 * training ad. On the first page it also runs a bold-only search and sends tracking events, then
 * delivers the result through the base class's sendCallback, while API errors go to notifyError
 * instead.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.Spain;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource;
import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchOffersUseCase extends UseCaseJob {

    /**
     * Passed negated, so every search call in this class sends true as its second argument.
     */
    public static final boolean FROM_REGULAR_SEARCH = false;
    private final TrainingAdsDatasource trainingAdDataSource;
    private final CampaignLogosDataSource campaignLogosDataSource;
    private final SearchDataSource searchDataSource;
    private final CampaignSegmentationFactory campaignSegmentationFactory;
    private final AnalyticsEventsUtil analytics;
    private final Swrve swrve;

    /**
     * Set by search and read by doRun and the callback runnables; they hold the values of the most
     * recent search call.
     */
    private SearchCallback callback;
    private QueryOffer queryOffer;
    private Country country;

    @Inject
    SearchOffersUseCase(JobManager jobManager, MainThread mainThread, SearchDataSource searchDataSource,
                        DomainErrorHandler domainErrorHandler, TrainingAdsDatasource trainingAdDataSource,
                        CampaignLogosDataSource campaignLogosDataSource, CampaignSegmentationFactory campaignSegmentationFactory,
                        AnalyticsEventsUtil analytics, Swrve swrve) {
        // Params(2) sets the priority JobManager uses when queuing this job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.trainingAdDataSource = trainingAdDataSource;
        this.campaignLogosDataSource = campaignLogosDataSource;
        this.searchDataSource = searchDataSource;
        this.campaignSegmentationFactory = campaignSegmentationFactory;
        this.analytics = analytics;
        this.swrve = swrve;
    }

    @Override public void doRun() throws Throwable {
        try {
            SearchOffersResult searchResult = searchDataSource.search(queryOffer, !FROM_REGULAR_SEARCH, null, false);

            // A null result from the data source is replaced by an empty one, so the setters below
            // always have an object to fill.
            searchResult = searchResult != null ? searchResult : new SearchOffersResult();

            // Logo lookups never abort the search, because getCampaignLogos turns a
            // RuntimeException into an empty list.
            searchResult.setSingleLogo(getCampaignLogos(CampaignLogo.Location.SINGLE_LOGO));
            searchResult.setFourLogos(getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS));

            // Training ads are fetched only when the country is Spain; for any other country, or a
            // null one, none is set.
            if (country instanceof Spain) {
                List<TrainingAdsDomainModel> trainingAds = trainingAdDataSource.getTrainingAds(queryOffer);
                if (trainingAds != null && !trainingAds.isEmpty()) {
                    // Only the first ad is kept, and a null or empty list leaves the training ad
                    // unset.
                    searchResult.setTrainingAd(trainingAds.get(0));
                }
            }

            if (queryOffer.isFirstPage()) {
                // The query is cloned so that setting onlyBold leaves queryOffer unchanged, since
                // queryOffer is still read for tracking below and in the error path.
                QueryOffer boldQueryOffer = (QueryOffer) queryOffer.clone();
                boldQueryOffer.setOnlyBold(true);
                // If this second search throws ApiGeneralErrorException, the main results already
                // fetched are not delivered and the catch block runs instead.
                searchResult.setBoldOffers(searchDataSource.search(boldQueryOffer, !FROM_REGULAR_SEARCH, null, false));

                // The final true records a successful search; the catch block sends the same event
                // with false.
                analytics.trackSearch(queryOffer.getKeyword(), queryOffer.getProvinceId(), queryOffer.getProvinceName(), queryOffer.getCategoryId(), queryOffer.getCategoryName(), true);
                swrve.sendEventSearchResultScreen();
            }

            notifySearchComplete(searchResult);

        } catch (ApiGeneralErrorException e) {
            // Only ApiGeneralErrorException is caught here; any other throwable propagates out of
            // doRun.
            notifyError(new GeneralErrorEvent(e));
            // Failed searches are tracked only for the first page, matching the success tracking
            // above.
            if (queryOffer.isFirstPage()) {
                analytics.trackSearch(queryOffer.getKeyword(), queryOffer.getProvinceId(), queryOffer.getProvinceName(), queryOffer.getCategoryId(), queryOffer.getCategoryName(), false);
            }
        }
    }

    private void notifySearchComplete(final SearchOffersResult searchResult) {
        // The callback is wrapped in a Runnable and handed to sendCallback instead of being called
        // directly from doRun.
        sendCallback(new Runnable() {
            @Override public void run() {
                callback.onSearchComplete(searchResult);
            }
        });
    }

    public void search(QueryOffer queryOffer, SearchCallback callback, Country country) {
        this.queryOffer = queryOffer;
        this.callback = callback;
        this.country = country;
        // The instance itself is queued, so the fields set above are what the job reads when it
        // runs.
        jobManager.addJob(this);
    }

    /**
     * Builds a segmentation from the current queryOffer and asks the logo source for the given
     * location; a RuntimeException from either step is logged and yields an empty list.
     */
    private List<CampaignLogo> getCampaignLogos(CampaignLogo.Location enumLocation) {
        List<CampaignLogo> campaignLogos;
        try {
            campaignLogos = campaignLogosDataSource.getCampaignLogos(enumLocation, campaignSegmentationFactory.createCampaignSegmentation(queryOffer));
        } catch (RuntimeException exception) {
            Timber.e("Could not get campaign logos search at offer search: %s", exception.getMessage());
            campaignLogos = Collections.emptyList();
        }
        return campaignLogos;
    }

}
