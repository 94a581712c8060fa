/*
 * Shows offer search results in a sticky-header list, with a filter strip, a progress bar and
 * zero-result panels that take the list's place when a search finds nothing. SearchController
 * holds the current filter, the paging and the offers. The fragment asks it to search, and its
 * completion callbacks run refreshOffers and then refreshFilters to rebuild the list, the filter
 * view and the host activity's filter drawer. The fragment listens on the Otto bus only between
 * onResume and onPause, for load-more, open-offer and filter-change events. On resume it also asks
 * ApplicationsListController for updates and shows a notification and badge when there are any.
 */
package com.zaltafen.app.listoffers.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.zaltafen.app.R;
import com.zaltafen.app.applicationslist.view.activity.phone.ApplicationsListActivity;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.base.view.errors.UserNotification;
import com.zaltafen.app.base.view.errors.UserNotificationCallbackListener;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.base.view.fragment.MoreItemsLoader;
import com.zaltafen.app.listoffers.view.activity.phone.ListOffersActivity;
import com.zaltafen.app.listoffers.view.adapter.OffersListViewAdapter;
import com.zaltafen.app.listoffers.view.controller.PresetSearchController;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.event.ChangedFiltersEvent;
import com.zaltafen.app.listoffers.view.event.LoadMoreOffersEvent;
import com.zaltafen.app.listoffers.view.event.OpenOfferEvent;
import com.zaltafen.app.listoffers.view.event.RemovedAllFiltersEvent;
import com.zaltafen.app.listoffers.view.model.OffersCollection;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.zaltafen.app.listoffers.view.render.OffersListRenderBuilder;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferFiltersRender;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.view.controller.PrepareSearchController;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Fragment that represents the list of offers to show
 */
public class ListOfferFragment extends LocationAwareFragment implements SearchController.View, ApplicationsListController.View, MoreItemsLoader {

    /**
     * Event bus for the receivers below; it is also passed to the list adapter and the filter
     * render.
     */
    @Inject
    Bus bus;

    @Inject
    PrepareSearchController prepareSearchController;

    @Inject
    PresetSearchController presetSearchController;

    /**
     * Controller
     */
    @Inject
    public SearchController controller;

    @Inject
    OffersListRenderBuilder offersListRenderBuilder;

    @Inject
    ApplicationsListController applicationsListController;

    /**
     * Hidden with GONE while a first page loads or when there are no results; refreshOffers shows
     * it again.
     */
    @InjectView(R.id.lv_offers)
    StickyListHeadersListView listView;

    @InjectView(R.id.fl_filters)
    ViewGroup filters;

    @InjectView(R.id.zaltafenLogo)
    View zaltafenLogo;

    /**
     * Adapter for the list
     */
    private OffersListViewAdapter offersAdapter;

    /**
     * Panel shown when the current filter found no offers; its body text goes into
     * tvZeroFoundBody.
     */
    @InjectView(R.id.zero_found) View zeroFound;

    @InjectView(R.id.item_zerocase_offerlist_searchwithoutoffers_body) TextView tvZeroFoundBody;

    @InjectView(R.id.zero_new) View zeroNew;

    /**
     * Loaded in onCreateView and played when a hidden list reappears on the first page.
     */
    private Animation slideFromBottom = null;

    private Animation fadeOut = null;

    /**
     * Id of an offer to mark as a new application and scroll to on the next refresh that has a
     * filter and offers; that refresh clears it.
     */
    private String visualFeedbackOfferId;

    /**
     * Captured in onCreateView and used for strings, animations, the adapter and the filter
     * render.
     */
    private Context applicationContext=null;

    /**
     * Created by setFiltersView and null until then, which is why the bus receivers check it
     * before rendering.
     */
    OfferFiltersRender render;

    @InjectView(R.id.progressBar) SmoothProgressBar progressBar;

    /**
     * Starts true, so stopProgressBar does nothing until startProgressBar has actually started the
     * bar on a first page.
     */
    boolean isStopped=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Let's create the fragment view
        View rootView = inflater.inflate(R.layout.fragment_list_offers, container, false);

        applicationContext = getActivity().getApplicationContext();

        slideFromBottom = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_from_bottom);
        fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);

        prepareSearchController.obtainValidSearchParams();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pass the view and use it as listener into the controller
        controller.setView(this);
    }


    /**
     * Asks for applications only while the controller's flag is set. Closing the update
     * notification clears the flag, so later resumes skip the request.
     */
    private void checkForApplicationUpdates(){
        boolean doCheck = applicationsListController.getShouldCheckApplicationEvents();
        if (doCheck) {
            applicationsListController.setView(this);
            applicationsListController.requestApplications();
        }
    }

    @Override
    public void applicationsLoaded(int updatedApplications){
        // Nothing is shown for a count of zero or below.
        if(updatedApplications > 0){
            UserNotification applicationsUpdatedNotification = new UserNotification();
            applicationsUpdatedNotification.setType(UserNotification.Type.INFO);
            applicationsUpdatedNotification.setMessage(applicationContext.getString(R.string.applicationlist_updates).toUpperCase());
            applicationsUpdatedNotification.setListener(new UserNotificationCallbackListener() {
                @Override
                public void onUserNotificationAction(Object callbackInfo) {
                    // The notification's action opens the applications list with an extra showing
                    // that it came from an in-app notification.
                    Intent i = new Intent(ListOfferFragment.this.getActivity(), ApplicationsListActivity.class);
                    i.putExtra("inAppNotification", true);
                    startActivity(i);
                }

                @Override
                public void onUserNotificationClosed() {
                    applicationsListController.setShouldCheckApplicationEvents(false);
                }
            });
            UserNotificator.show(getActivity(), applicationsUpdatedNotification);
            // The badge is set only while the fragment is attached, and the host must be a
            // DrawerActivity for the cast.
            if (isAdded()) {
                ((DrawerActivity)getActivity()).showApplicationsBadge(String.valueOf(updatedApplications));
            }
        }
    }

    @Override
    public void updateApplicationList(){}

    @Override
    public boolean showError(ErrorEvent event) {
        // Stops the progress bar so a failed search does not leave it running, then shows a
        // notification built from the error.
        stopProgressBar();
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), event) );
        return true;
    }

    @Override
    public void onResume() {
        // Each resume hides the bar, redraws from the controller's current offers, registers on
        // the bus and checks for application updates, in that order.
        super.onResume();

        // Que sempre estigui inicialment amagada

        progressBar.setVisibility(View.INVISIBLE);

        refreshOffers();

        // Registra el fragment en els events del Bus
        bus.register(this);

        checkForApplicationUpdates();
    }

    @Override
    public void onPause() {
        // Pairs with the register in onResume, so bus events are not delivered while the fragment
        // is paused.
        bus.unregister(this);
        super.onPause();
    }

    public void setCurrentFilter(QueryOffer queryOffer){
        controller.setCurrentFilter(queryOffer);
    }

    /**
     * With resetSearch the controller restarts paging. On a first page the list is hidden, so
     * refreshOffers can slide it back in. The bar starts only when controller.search reports that
     * a search began, and startProgressBar itself acts only on a first page.
     */
    public void doSearch(boolean resetSearch) {
        if (resetSearch) {
            controller.resetPaging();
        }
        if (controller.isFirstPage()) {
            listView.setVisibility(View.GONE);
        }

        boolean searching = controller.search();
        if (searching){
            startProgressBar(); // Mostra el progress
        }
    }

    /**
     * Every refresh starts from a state with neither zero panel showing and the logo restored.
     */
    private void hideZeroTextViews() {
        if (zeroFound.getVisibility() != View.GONE) {
            zeroFound.setVisibility(View.GONE);
        }
        if (zeroNew.getVisibility() != View.GONE) {
            zeroNew.setVisibility(View.GONE);
        }
        showZaltaFenLogo();
    }

    /**
     * INVISIBLE keeps the logo's space in the layout; showZaltaFenLogo only restores a logo that
     * is INVISIBLE.
     */
    private void hideZaltaFenLogo(boolean animated) {
        if (zaltafenLogo.getVisibility() == View.VISIBLE) {
            zaltafenLogo.setVisibility(View.INVISIBLE);
            if (animated)
                zaltafenLogo.startAnimation(fadeOut);
        }
    }


    private void showZaltaFenLogo() {
        if (zaltafenLogo.getVisibility() == View.INVISIBLE) {
            zaltafenLogo.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Updates the host's spinner, then shows either a zero-result panel or the list of the
     * controller's offers. When the controller has no current filter or no offers collection,
     * nothing runs past hiding the zero panels.
     */
    private void refreshOffers() {

        // The host is cast to ListOffersActivity; any failure is logged and reported to
        // Crashlytics, and the refresh goes on.
        try {
            ListOffersActivity loa = (ListOffersActivity) getActivity();
            if (loa != null) {
                loa.setSpinnerAdapterAndPosition();
            } else {
                Log.e("ERROR", "Resfreshing the Spinner Adapter. Null activity.");
            }
        } catch (Exception e) {
            Log.e("ERROR", "Resfreshing the Spinner Adapter", e);
            Crashlytics.logException(e);
        }

        hideZeroTextViews();

        OffersCollection offers = controller.getOffers();

        if(controller.getCurrentFilter() != null && offers != null) {

            // If there are no found offers, we show the "Found zero" warning
            if(offers.isEmpty() || offers.isOnlyHasSeparators()) {
                // A collection that holds only separators counts as empty here.
                listView.setVisibility(View.GONE);
                QueryOffer qo = controller.getCurrentFilter();
                if(qo == null) {
                    if (!presetSearchController.getFavoriteQueryOffers().isEmpty()) {
                        hideZaltaFenLogo(true);
                        zeroNew.setVisibility(View.VISIBLE);
                        zeroNew.startAnimation(AnimationUtils.loadAnimation(applicationContext,
                                android.R.anim.fade_in));
                    }
                } else {
                    // A keyword is put in parentheses with a trailing space, so the keyword nurse
                    // gives "(nurse) "; with no keyword the optional placeholder gets an empty
                    // string.
                    CharSequence body;
                    if(!StringUtils.isNullOrEmpty(qo.getKeyword()))
                        body = Phrase.from(applicationContext, R.string.zerocase_emptysearch2).putOptional("keyword", "(" + qo.getKeyword() + ") ").format();
                    else
                        body = Phrase.from(applicationContext, R.string.zerocase_emptysearch2).putOptional("keyword", "").format();

                    tvZeroFoundBody.setText(body);

                    hideZaltaFenLogo(true);
                    zeroFound.setVisibility(View.VISIBLE);
                    zeroFound.startAnimation(AnimationUtils.loadAnimation(applicationContext,
                            android.R.anim.fade_in));
                }
            } else {
                // Fem el setup de l'adapter
                if(offersAdapter == null) {
                    // The adapter is built once, while the fragment is attached; later refreshes
                    // only notify it that the data changed.
                    if (isAdded()) {
                        offersAdapter = new OffersListViewAdapter(this.getActivity(), bus, controller.getOffers(), controller, applicationContext);
                        listView.setAdapter(offersAdapter);
                    }
                } else {
                    offersAdapter.notifyDataSetChanged();
                }
                // Mostra la llista
                if (listView.getVisibility() == View.GONE) {
                    // Only a list that was GONE, as doSearch leaves it for a first page, is
                    // revealed; on a first page it slides in and scrolls to the top.
                    listView.setVisibility(View.VISIBLE);
                    if (isFirstPage()) {
                        listView.startAnimation(slideFromBottom);
                        scrollTo(0);
                    }
                }
                // Assigns Visual Feedback for applications made in the Vertical, and marks the item as applicated
                if(visualFeedbackOfferId != null && !visualFeedbackOfferId.isEmpty()) {
                    // Marks the first offer whose id matches as a new, applied application and
                    // scrolls to it; with no match the list scrolls to position 0.
                    int position = 0;
                    for(int i = 0; i < offersAdapter.getCount(); i++) {
                        OffersListItem offersListItem = (OffersListItem) offersAdapter.getItem(i);
                        if(offersListItem instanceof OffersViewModel && ((OffersViewModel)offersListItem).getId().equals(visualFeedbackOfferId)) {
                            position = i;
                            ((OffersViewModel)offersListItem).setNewApplication(true);
                            ((OffersViewModel)offersListItem).setApplicated(true);
                            break;
                        }
                    }
                    scrollTo(position);
                }
            }
            // Cleared even when no offer matched, so the feedback applies to a single refresh; it
            // is kept when there is no filter or offers collection.
            visualFeedbackOfferId=null;

        }
    }

    /**
     * blockFilters stays true unless the current filter is not an all-new-offers search, and
     * becomes true again when the offers collection is empty. Nothing happens when there is no
     * current filter.
     */
    public void refreshFilters(){

        boolean blockFilters = true;

        if(controller.getCurrentFilter() != null) {

            boolean isAllNewOffers = controller.getCurrentFilter().isAllNewOffers();

            if (controller.getCurrentFilter() != null && !isAllNewOffers) {
                blockFilters = false;
            }
            if (controller.getOffers().isEmpty()) {
                blockFilters = true;
            }

            try {
                Activity a = getActivity();

                if (a != null) {
                    ListOffersActivity loa = (ListOffersActivity) a;
                    if (blockFilters) {
                        loa.disableFilterDrawer();
                    } else {
                        OffersCollection offers = controller.getOffers();

                        // Even when filters are not blocked, the drawer is disabled if the
                        // collection's inner offers list is empty. This check is separate from the
                        // collection's isEmpty test above.
                        if (offers.getOffers().isEmpty()) {
                            loa.disableFilterDrawer();
                        } else {
                            // Enabling the drawer also passes it the controller's current filters.
                            loa.enableFilterDrawer();
                            loa.setFilters(controller.getFilters());
                        }
                    }
                }

            } catch (Exception e) {
                Log.e("ERROR", "Blocking or enabling the Filter Drawer", e);
                Crashlytics.logException(e);
            }

            // The filter view is rebuilt on every call, before its visibility is decided.
            setFiltersView();

            // Visibility changes only on the first page, where page is null or equals FIRST_PAGE,
            // so loading later pages leaves the strip as it is.
            if (controller.getCurrentFilter().getPage() == null || controller.getCurrentFilter().getPage().equals(SearchController.FIRST_PAGE)) {
                if (blockFilters) {
                    changeFilterVisibility(false);
                } else {
                    changeFilterVisibility(true);
                }
            }
        }
    }

    /**
     * Scroll the list to the appropiate position.
     * @param position to be visible
     */
    private void scrollTo(final int position) {
        // postpone scroll until next layout
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(position);
            }
        });

    }

    /**
     * @return true if we are showing the initial page. False if not.
     */
    private boolean isFirstPage() {
        // False when there is no current filter; a null page counts as the first.
        return (controller.getCurrentFilter() != null && (controller.getCurrentFilter().getPage() == null || controller.getCurrentFilter().getPage() == 1));
    }

    @Override
    public void searchComplete() {
        // Updates the offers and filters and stops the Spinner Progress View
        refreshOffers();
        refreshFilters();
        stopProgressBar();
    }

    @Override
    public void AllNewSearchComplete() {
        // Updates the offers and filters and stops the Spinner Progress View
        refreshOffers();
        refreshFilters();
        stopProgressBar();
    }

    @Override
    public void offerOpened() {
    }


    /**
     * Acts only on a first page, so loading further pages shows no bar. Clearing isStopped lets
     * the next stopProgressBar take effect.
     */
    public void startProgressBar(){
        if (isFirstPage()) {
            // Mostra una barra de progres que es pugui fer servir en el moment que estem carregant les dades.
            progressBar.progressiveStart();
            progressBar.setVisibility(View.VISIBLE);
            isStopped= false;
        }
    }

    public void stopProgressBar(){
        // Repeated stops, such as showError followed by a completion callback, call
        // progressiveStopDelayed only once.
        if(!isStopped) {
            isStopped = true;
            progressBar.progressiveStopDelayed();
        }
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        super.onConnected(dataBundle);
        // Once the location client connects, the last known location goes to the controller to
        // obtain a province.
        controller.obtainProvinceFromLocation(this.mLocationClient.getLastLocation());
    }

    public void setVisualFeedback(String offerId) {
        // Refreshes at once, and refreshOffers clears the id after use.
        this.visualFeedbackOfferId = offerId;
        refreshOffers();
    }


    /* Event receivers */


    @Override
    public void onUserNeedsMoreItems() {
        // The next page of results will be retrieved (with previous user filters).
        doSearch(false);
    }

    /**
     * Callback receiver for LoadMoreOffersEvent.
     *
     * This event is sent because the user has reached the last element of the list and will sent the next page request.
     *
     * @param event
     */
    @Subscribe
    public void loadMoreItemsReceiver(LoadMoreOffersEvent event) {
        // Delegates to onUserNeedsMoreItems, which searches the next page without resetting
        // paging.
        onUserNeedsMoreItems();
    }

    /**
     * Callback receiver for the OpenOfferEvent.
     *
     * This event is sent when an offer is opened by the user.
     *
     * @param event event with the offer.
     */
    @Subscribe
    public void openOffer(OpenOfferEvent event) {
        OffersViewModel offer = event.getOffer();
        // Opens the offer with its list position and an origin label. When the offer has a related
        // query offer, the controller also increases that query's usage.
        controller.openOffer(getActivity(), offer, event.getPosition(), "fromOfferList");
        QueryOffer qo = offer.getRelatedQueryOffer();
        if(qo != null)
            controller.increaseQueryOfferUsage(qo);
    }

    /**
     * Returns the listView of the fragment.
     *
     * @return ListView of the fragment.
     */
    public StickyListHeadersListView getListView() {
        return listView;
    }


    @Subscribe
   public void refreshSections(ChangedFiltersEvent event){
        // Both filter events get the same handling: the container is redrawn, and the render, if
        // setFiltersView has created one, renders again with null.
        if(filters != null)
            filters.invalidate(); // Force redraw;
        if (render !=null)
            render.render(null);
    }

    @Subscribe
    public void refreshSections(RemovedAllFiltersEvent event){
        if(filters != null)
            filters.invalidate(); // Force redraw;
        if (render !=null)
            render.render(null);
    }

    /**
     * Replaces the container's content with a newly inflated OfferFiltersRender row and keeps the
     * render, so bus events can redraw it. This is skipped while detached, and any exception is
     * reported to Crashlytics.
     */
    public void setFiltersView(){

        try {
            // Dynamic filters for the current activity
            Activity a = getActivity();
            if (a != null) {
                filters.removeAllViews();
                render = new OfferFiltersRender(applicationContext, bus, controller, false);
                View row = render.inflate(a.getLayoutInflater(), filters );
                render.render(null);
                filters.addView(row);
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Change the visibility status of the filters.
     * @param visible Value for the visibility
     */
    @Deprecated
    public void changeFilterVisibility(boolean visible) {
        // An all-new-offers search always hides the strip, whatever visible says. Otherwise the
        // strip only moves from GONE to VISIBLE or back, so an INVISIBLE strip stays as it is.
        if (controller.getCurrentFilter().isAllNewOffers()) {
            filters.setVisibility(View.GONE);
        } else {
            if (visible) {
                if (filters.getVisibility() == View.GONE) {
                    filters.setVisibility(View.VISIBLE);
                }
            } else {
                if (filters.getVisibility() == View.VISIBLE) {
                    filters.setVisibility(View.GONE);
                }
            }
        }
    }
}
