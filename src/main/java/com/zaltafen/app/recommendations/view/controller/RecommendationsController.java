/*
 * Presents the recommendations screen: it chooses between the logged-out state and loading
 * recommendations, then drives the `View` interface with the outcome. `setView` has to be called
 * before `requestRecommendations`, because both branches and the callback dereference `view`. When
 * a user is logged in, the controller starts loading and hands a callback to
 * `ObtainRecommendationsUseCase`. On success, the callback maps the result to a view model, stores
 * a trace zone on the shared `PushVisualizationData`, repaints the view and logs tracking and
 * analytics. On failure, it only shows the error. `openOffer` marks an offer as opened in the view
 * model and delegates the open to `OpenOfferUseCase`.
 */
package com.zaltafen.app.recommendations.view.controller;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.recommendations.domain.callback.RecommendationsCallback;
import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;
import com.zaltafen.app.recommendations.domain.usecase.ObtainRecommendationsUseCase;
import com.zaltafen.app.recommendations.view.mapper.RecommendationsViewMapper;
import com.zaltafen.app.recommendations.view.model.RecommendationsViewModel;

import javax.inject.Inject;

public class RecommendationsController {

    /**
     * Not final and not injected; it stays null until `setView` is called.
     */
    private View view;

    private final ObtainRecommendationsUseCase recommendationsJob;
    private final RecommendationsViewMapper mapper;
    private final PushVisualizationData pushVisualizationData;
    private final OpenOfferUseCase openOfferUseCase;
    private final SPTEventTrackerWrapper sptEventTrackerWrapper;
    private final AnalyticsEventsUtil analytics;
    private final Session session;

    @Inject
    public RecommendationsController(ObtainRecommendationsUseCase recommendationsJob, RecommendationsViewMapper recommendationsViewMapper,
                                     PushVisualizationData pushVisualizationData, OpenOfferUseCase openOfferUseCase,
                                     SPTEventTrackerWrapper sptEventTrackerWrapper,
                                     AnalyticsEventsUtil analytics,
                                     Session session) {
        this.recommendationsJob = recommendationsJob;
        this.mapper = recommendationsViewMapper;
        this.pushVisualizationData = pushVisualizationData;
        this.openOfferUseCase = openOfferUseCase;
        this.sptEventTrackerWrapper = sptEventTrackerWrapper;
        this.analytics = analytics;
        this.session = session;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * `tracyZone` is used twice: it is passed to the use case, and the success callback combines
     * it with the recommender type to build the trace zone.
     */
    public void requestRecommendations(final String tracyZone) {
        if (!isUserLogged()) {
            view.showNoLoggedCase();
            // In the logged-out branch, loading is never started, so the view receives
            // `showNoLoggedCase` but no `onLoadingStarted` or `onLoadingFinished`.
            analytics.trackRecommendationsNoLoggedPage();
        } else {
            // `onLoadingStarted` runs before the request. On the success path,
            // `callViewToPaintResults` later calls `onLoadingFinished`.
            view.onLoadingStarted();
            obtainRecommendations(tracyZone);
        }
    }

    public void openOffer(OfferViewModel offer) {
        // Sync the read status in the view model with the model
        offer.setOpened(true);

        // The flag is set on the caller's view model first, so the shown row reflects the opened
        // state without a reload. Only the id goes to the use case.
        openOfferUseCase.open(offer.getId());
    }

    private void obtainRecommendations(final String tracyZone) {
        recommendationsJob.obtain(new RecommendationsCallback() {
            @Override
            public void onRecommendationsComplete(RecommendationsResult recommendationsResult) {
                RecommendationsViewModel recommendationsViewModel = mapper.convert(recommendationsResult);

                // The zone is built from the caller's zone and the recommender type of this
                // result, then stored on the shared `PushVisualizationData` before the results are
                // painted and logged.
                setZoneForTraces(tracyZone, recommendationsViewModel.getRecommenderType());

                // These offers come from the view model and include a leading section header
                // whenever the result had offers. With 3 offers, this collection has 4 entries,
                // while the analytics call below counts the domain list and reports 3.
                callViewToPaintResults(recommendationsViewModel.getOffers());
                sptEventTrackerWrapper.logRecommendationsListing(recommendationsResult.getOffers());
                analytics.trackRecommendationsPage(recommendationsResult.getOffers().size());
            }

            private void setZoneForTraces(String tracyZone, String recommenderType) {
                String zone = pushVisualizationData.buildZoneWithVersion(tracyZone, recommenderType);
                pushVisualizationData.setZone(zone);
            }

            private void callViewToPaintResults(OffersCollection offers) {
                // Everything is hidden first so that only one of the empty state or the list is
                // visible afterwards.
                view.hideAllViews();
                // The collection is empty only when the result had no offers, because the mapper
                // adds the header only for a non-empty list.
                if (offers.isEmpty()) {
                    view.showNoRecommendationsCase();
                } else {
                    view.showRecommendationsList(offers);
                }
                view.onLoadingFinished();
            }

            @Override
            public void onRecommendationsError(ApiRuntimeControlledException exception) {
                // Only the error is shown here; no mapping, trace zone or analytics happen on this
                // path.
                view.showError(exception);
            }
        }, tracyZone);
    }

    private boolean isUserLogged() {
        return session.isLoggedIn();
    }

    /**
     * The screen callbacks the controller drives. An implementation receives them in the order
     * loading started, hide all, then either the list or the empty state, then loading finished,
     * or else just an error or the logged-out case.
     */
    public interface View {
        void onLoadingStarted();

        void showRecommendationsList(OffersCollection offers);

        void showNoRecommendationsCase();

        void onLoadingFinished();

        void hideAllViews();

        void showError(ApiRuntimeControlledException exception);

        void showNoLoggedCase();
    }
}
