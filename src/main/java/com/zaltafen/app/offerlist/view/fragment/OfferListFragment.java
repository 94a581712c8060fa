/*
 * Shows a paged, scrolling list of offers that SearchController supplies. It also handles the
 * empty-result screen, the no-internet screen, the filter bar, the progress bar and in-app
 * notifications. onCreateView loads the animations and starts loading search parameters.
 * onViewCreated hands the fragment to the controller as its view, doSearch asks the controller to
 * search, and the controller calls back onSearchComplete or allNewSearchComplete, which rebuild
 * the list and the filters and stop the progress bar. onResume and onPause pair bus registration
 * with the controller's lifecycle. The flags isScreenEmpty, isStopped and visualFeedbackOfferId
 * carry state between these callbacks, and the list adapter is built once and reused afterwards.
 */
package com.zaltafen.app.offerlist.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationServices;
import com.zaltafen.app.R;
import com.zaltafen.app.advertising.AdvertisingSdkFactory;
import com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider;
import com.zaltafen.app.applicationslist.view.activity.phone.ApplicationsListActivity;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.exceptions.ApiNoInternetException;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.PermissionsWrapper;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.TrussSpannableStringBuilder;
import com.zaltafen.app.base.utils.UrlParser;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.animation.CubicBezierInterpolator;
import com.zaltafen.app.base.view.Navigation;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.base.view.errors.UserNotification;
import com.zaltafen.app.base.view.errors.UserNotificationCallbackListener;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.base.view.fragment.MoreItemsLoader;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.chatlist.view.activity.ChatListActivity;
import com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity;
import com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.login.view.activity.phone.LoginActivity;
import com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity;
import com.zaltafen.app.offerlist.view.adapter.OfferListViewAdapter;
import com.zaltafen.app.offerlist.view.adapter.listener.OnLoadMoreOffersListener;
import com.zaltafen.app.offerlist.view.adapter.listener.OnOfferItemClickListener;
import com.zaltafen.app.offerlist.view.controller.PresetSearchController;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.offerlist.view.event.ChangedFiltersEvent;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdClickListener;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdShowListener;
import com.zaltafen.app.offerlist.view.event.RemovedAllFiltersEvent;
import com.zaltafen.app.offerlist.view.model.OfferListItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.view.controller.PrepareSearchController;
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import timber.log.Timber;

/**
 * Serves as the view for both the search controller and the applications-list controller, and as a
 * MoreItemsLoader so the adapter's load-more hook can request the next page.
 */
public class OfferListFragment extends LocationAwareFragment implements ApplicationsListController.View, MoreItemsLoader, SearchController.View {


    /**
     * Filled by the generated inject adapter in this package, which assigns these non-private
     * fields directly. They must be set before onCreateView, which already calls
     * prepareSearchController and controller.
     */
    @Inject
    public SearchController controller;
    @Inject Bus bus;
    @Inject PrepareSearchController prepareSearchController;
    @Inject PresetSearchController presetSearchController;
    @Inject ApplicationsListController applicationsListController;
    @Inject UrlParser urlParser;
    @Inject Session session;
    @Inject PermissionsWrapper permissionsWrapper;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;

    @Inject
    Xiti xiti;
    @Inject Picasso picasso;
    @Inject
    Navigation navigation;
    @Inject AnalyticsEventsUtil analyticsEventsUtil;
    @Inject AppNexusPlacementProvider appNexusPlacementProvider;
    @Inject HomeExperiment homeExperiment;
    @Inject
    AdvertisingSdkFactory advertisingSdkFactory;

    /**
     * Bound by ButterKnife, whose generated binder assigns these non-private fields directly.
     */
    @BindView(R.id.fl_filters) ViewGroup filters;
	@BindView(R.id.lv_offers) StickyListHeadersListView offersList;
    @BindView(R.id.zero_found) View zeroFound;
    @BindView(R.id.item_zerocase_offerlist_searchwithoutoffers_body) TextView tvZeroFoundBody;
    @BindView(R.id.zero_new) View zeroNew;
    @BindView(R.id.zerocase_internet) ZerocaseErrorConnectionView zerocaseErrorConnectionView;
    @BindView(R.id.zaltafenLogo) View zaltafenLogo;
    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.login_button_floating) View floatingLoginButton;

    /**
     * Built on the first non-empty result while the fragment is attached and reused afterwards;
     * later refreshes only notify it.
     */
    private OfferListViewAdapter offersAdapter;
    /**
     * Stays null until setFiltersView first runs, so both bus handlers check it before rendering.
     */
    OfferFiltersRender filterRender;
    /**
     * Set to true once the email-validation warning has been shown.
     */
    public boolean validateYourEmailCroutonAppeared = false;
    /**
     * Starts true so that stopProgressBar does nothing until startProgressBar has actually started
     * the bar.
     */
    boolean isStopped = true;
    /**
     * These animations are null until onCreateView loads them.
     */
    private Animation slideFromBottom = null;
    private Animation slideOutTop = null;
    private Animation slideInTop = null;
    private Animation fadeOut = null;

    /**
     * The offer id to highlight on the next refresh; it is cleared once a refresh runs with both a
     * filter and offers present.
     */
    private String visualFeedbackOfferId;
    private Context applicationContext = null;
    /**
     * True while no offers are on screen. It decides whether a no-internet error takes over the
     * whole screen or shows as a notification, and whether onResume re-renders the list.
     */
    private boolean isScreenEmpty = true;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_offer_list, container, false);
        // The application context is kept for the string and animation lookups in
        // onOffersRefreshed and applicationsLoaded.
        applicationContext = getActivity().getApplicationContext();

        // The three slide animations share the decelerating curve, while fadeOut keeps the
        // platform's default interpolator.
        slideFromBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        slideFromBottom.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);

        slideOutTop = AnimationUtils.loadAnimation(getActivity(), R.anim.abc_slide_out_top);
        slideOutTop.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);

        slideInTop = AnimationUtils.loadAnimation(getActivity(), R.anim.abc_slide_in_top);
        slideInTop.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);

        fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);

        // Both loads start on every view creation, before onViewCreated registers this fragment as
        // the controller's view.
        prepareSearchController.obtainValidSearchParams();
        controller.requestCvDictionaries();
        return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view must be set before any search callback can arrive. The zone falls back to an
		// empty string when the "extra_zone" key is missing, and is left as it was when there are
		// no arguments at all.
		controller.setView(this);
		Bundle args = getArguments();
		if (args != null) {
			controller.setZone(args.getString("extra_zone", ""));
		}

        // Retrying from the no-internet screen restarts the search at the first page.
        zerocaseErrorConnectionView.setOnRetryButtonClickListener(new ZerocaseErrorConnectionView.OnRetryButtonClickListener() {
            @Override
            public void onRetryButtonClicked() {
                doSearch(true);
            }
        });
	}

    private void checkForApplicationUpdates(){
        // A request is sent only when the controller's check flag is set and a user is logged in.
        // The view is set each time so that applicationsLoaded is called back on this fragment.
        boolean doCheck = applicationsListController.getShouldCheckApplicationEvents();
        // If the user is logged in and they didn't check their applications.
        if(doCheck && session.isLoggedIn()){
            applicationsListController.setView(this);
            applicationsListController.requestVisibleApplications();
        }
    }

    @Override
    public void applicationsLoaded(int updatedApplications){
        int pendingNew = updatedApplications;
        // A zero or negative count shows nothing. For example, 3 updated applications shows an
        // info notification and a badge reading "3".
        if (pendingNew > 0) {
            // First, we have to create the UserNotification.
            UserNotification applicationsUpdatedNotification = new UserNotification();
            applicationsUpdatedNotification.setType(UserNotification.Type.INFO);
            applicationsUpdatedNotification.setMessage(applicationContext.getString(R.string.applicationlist_updates).toUpperCase());
            applicationsUpdatedNotification.setListener(new UserNotificationCallbackListener() {
                @Override
                public void onUserNotificationAction(Object callbackInfo) {
                    // The action opens the applications list with inAppNotification set to true.
                    Intent i = new Intent(getActivity(), ApplicationsListActivity.class);
                    i.putExtra("inAppNotification", true);
                    startActivity(i);
                }

                @Override
                public void onUserNotificationClosed() {
                    // Closing the notification clears the check flag, so
                    // checkForApplicationUpdates sends no further requests until something sets
                    // the flag again.
                    applicationsListController.setShouldCheckApplicationEvents(false);
                }

            });

            UserNotificator.show(getActivity(), applicationsUpdatedNotification);
            // The badge is shown only while the fragment is attached, and the host activity must
            // be a DrawerActivity for the cast to succeed.
            if(isAdded()) {
                ((DrawerActivity) getActivity()).showApplicationsBadge(String.valueOf(updatedApplications));
            }
        }
    }

    @Override
    public void updateApplicationList() {
        // do nothing
    }

    @Override
    public boolean showError(ErrorEvent event){
        // Returns true in every case. A full-screen no-internet state appears only when nothing is
        // on screen and the cause is ApiNoInternetException; any other error becomes a
        // notification built from the event.
        stopProgressBar();

        if (isScreenEmpty && event.getException() instanceof ApiNoInternetException) {
            showNoInternetEmptyState();
        }else{
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), event));
        }
        return true;
    }

    private void showNoInternetEmptyState() {
        // Hides the logo so that the connection-error view replaces it.
        zerocaseErrorConnectionView.show();
        hideZaltaFenLogo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any progress bar left over from a previous visit is hidden. If offers were already on
        // screen, they are rendered again so the spinner and the list are rebuilt.
        progressBar.setVisibility(View.INVISIBLE);
        if(!isScreenEmpty) {
            onOffersRefreshed();
        }
        // Registration here is paired with bus.unregister in onPause, so the Subscribe handlers
        // receive events only while the fragment is resumed.
        bus.register(this);
        checkForApplicationUpdates();
        controller.onResume();
        // The floating login button is shown only to users who are not logged in.
        if (session.isLoggedIn()) {
            floatingLoginButton.setVisibility(View.GONE);
        } else {
            floatingLoginButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnreadConversationsNotification() {
        // The isAdded check guards getString; the notification's action opens the chat list.
        if(isAdded()) {
            UserNotification applicationsUpdatedNotification = new UserNotification();
            applicationsUpdatedNotification.setType(UserNotification.Type.INFO);
            applicationsUpdatedNotification.setMessage(getString(R.string.chatslist_push_notification));
            applicationsUpdatedNotification.setListener(new UserNotificationCallbackListener() {
                @Override
                public void onUserNotificationAction(Object callbackInfo) {
                    Intent i = new Intent(getActivity(), ChatListActivity.class);
                    startActivity(i);
                }

                @Override
                public void onUserNotificationClosed() {
                }

            });

            UserNotificator.show(getActivity(), applicationsUpdatedNotification);
        }
    }

    public void showValidateEmailNotification() {
        // The warning appears only when the fragment is attached, a candidate is logged in and
        // that candidate's email is not validated; only then is the flag set. It runs after each
        // normal search completes.
        if(isAdded()) {
            Candidate candidate = session.getLoggedCandidate();
            if(candidate != null){
                final String email = candidate.getEmail();
                boolean emailValidated = candidate.isEmailValidated();
                if(!emailValidated) {
                    CharSequence notificationMessage = obtainNotificationMessage(email);
                    UserNotificationCallbackListener openSignupValidationCallback = createOpenSignupValidationCallback();
                    showValidateEmailNotification(notificationMessage, openSignupValidationCallback);
                    validateYourEmailCroutonAppeared = true;
                }
            }
        }
    }

    private CharSequence obtainNotificationMessage(String email) {
        // Each pushSpan is closed by a matching popSpan. The result is a bold title, a blank line,
        // a body with the bold email between its two parts, another blank line, then an action
        // line whose second part is drawn in the inline-link colour.
        return new TrussSpannableStringBuilder()
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(getString(R.string.offer_list_notification_email_not_validated_title))
                .popSpan()
                .append("\n\n")
                .append(getString(R.string.offer_list_notification_email_not_validated_body_1))
                .append(" ")
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(email)
                .popSpan()
                .append(" ")
                .append(getString(R.string.offer_list_notification_email_not_validated_body_2))
                .append("\n\n")
                .append(getString(R.string.offer_list_notification_email_not_validated_action_1))
                .append(" ")
                .pushSpan(new ForegroundColorSpan(getResources().getColor(R.color.inline_link_color)))
                .append(getString(R.string.offer_list_notification_email_not_validated_action_2))
                .popSpan()
                .build();
    }

    private void showValidateEmailNotification(CharSequence spannableMessage, UserNotificationCallbackListener listener) {
        // Uses the WARN type, unlike the INFO notifications elsewhere in this class.
        UserNotification notification = new UserNotification();
        notification.setMessage(spannableMessage);
        notification.setType(UserNotification.Type.WARN);
        notification.setListener(listener);
        UserNotificator.show(getActivity(), notification);
    }

    @NonNull
    private UserNotificationCallbackListener createOpenSignupValidationCallback() {
        return new UserNotificationCallbackListener() {
            @Override
            public void onUserNotificationAction(Object callbackInfo) {

                // The notification's action opens the signup validation screen.
                Intent intent = SignupValidationActivity.buildIntent(getActivity(), true);
                startActivity(intent);
            }

            @Override
            public void onUserNotificationClosed() {}
        };
    }

    @Override
    public void onPause() {
        // The fragment leaves the bus and pauses the controller before super.onPause.
        // clearCroutonsForActivity removes this activity's shown and queued croutons so they do
        // not carry over.
        bus.unregister(this);
        controller.onPause();
        Crouton.clearCroutonsForActivity(getActivity());
		super.onPause();
        
	}

    public void setCurrentFilter(QueryOffer queryOffer) {
        // This only stores the filter on the controller; a search happens only through a later
        // doSearch call.
        controller.setCurrentFilter(queryOffer);
    }

    public void doSearch(boolean resetSearch) {
        // Passing true resets paging so the search starts from the first page; passing false
        // continues paging, which is how load-more uses it.
        if(resetSearch) {
            controller.resetPaging();
        }

        // On the first page the visible list is hidden and marked empty, so a no-internet error
        // during this search shows the full-screen state.
        if((controller.isFirstPage()) && (offersList != null) && (offersList.getVisibility()==View.VISIBLE)) {
            isScreenEmpty = true;
            offersList.setVisibility(View.GONE);
        }

        // controller.search returns whether a request started. The progress bar and the filter-bar
        // update depend on it, and startProgressBar itself does nothing when the current page is,
        // say, 3.
        boolean searching = controller.search();

        if(searching) {
            startProgressBar();

            if (controller.getCurrentFilter().isAllNewOffers()) {
                changeFilterVisibility(false);
            }
        }
    }

    private void hideZeroTextViews() {
        // Clears every zero-case view and restores the logo at the start of each refresh.
        zeroFound.setVisibility(View.GONE);
        zeroNew.setVisibility(View.GONE);
        zerocaseErrorConnectionView.hide();
        showZaltaFenLogo();
    }

    private void hideZaltaFenLogo(){
        // Acts only when the logo is visible, so the fade-out is not replayed on an already hidden
        // logo.
        if(zaltafenLogo.getVisibility() == View.VISIBLE) {
            zaltafenLogo.setVisibility(View.INVISIBLE);
            zaltafenLogo.startAnimation(fadeOut);
        }
    }

    private void showZaltaFenLogo(){
        zaltafenLogo.setVisibility(View.VISIBLE);
    }

    private void onOffersRefreshed() {
        // The spinner refresh is wrapped because the host must be an OfferListActivity for the
        // cast. A failure is logged and the rest of the refresh still runs.
        try {
            OfferListActivity offerListActivity = (OfferListActivity) getActivity();
            if(offerListActivity!=null){
                offerListActivity.setSpinnerAdapterAndPosition();
           }else{
                Timber.e("Refreshing the Spinner Adapter. Null activity.");
            }
        } catch (Exception e) {
            Timber.e(e, "Refreshing the Spinner Adapter");
        }

		hideZeroTextViews();
		OffersCollection offers = controller.getOffers();
		
		// When either the filter or the offers is null, nothing is rendered and
		// visualFeedbackOfferId is kept for a later refresh.
		if (controller.getCurrentFilter() != null && offers != null) {
		    if (!offers.hasOffers()) {
                // With no offers, the list is hidden and marked empty before the zero-found
                // message is shown.
                isScreenEmpty = true;
                offersList.setVisibility(View.GONE);

			    QueryOffer qo = controller.getCurrentFilter();

                if (qo == null) {
                    if (!presetSearchController.getFavoriteQueryOffers().isEmpty()) {
                        hideZaltaFenLogo();
                        zeroNew.setVisibility(View.VISIBLE);
                        zeroNew.startAnimation(AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in));
                    }
                } else {
                    CharSequence body;
                    // The keyword is wrapped in parentheses with a trailing space, so "nurse"
                    // becomes "(nurse) ". A null or empty keyword inserts nothing, and putOptional
                    // accepts a pattern that lacks the key.
                    if (!StringUtils.isNullOrEmpty(qo.getKeyword())) {
                        body = Phrase.from(applicationContext, R.string.zerocase_emptysearch2)
                                .putOptional("keyword", "(" + qo.getKeyword() + ") ").format();
                    } else {
                        body = Phrase.from(applicationContext, R.string.zerocase_emptysearch2)
                                .putOptional("keyword", "").format();
                    }

                    tvZeroFoundBody.setText(body);

                    hideZaltaFenLogo();
                    zeroFound.setVisibility(View.VISIBLE);
                    zeroFound.startAnimation(AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in));
                }
		    } else {
                isScreenEmpty = false;
                // The adapter is built only while the fragment is attached, and receives the
                // injected image loader, trackers and ad helpers.
                if (offersAdapter == null) {
                    if(isAdded()) {
                        offersAdapter = new OfferListViewAdapter(getActivity(), controller.getOffers(), picasso, xiti, zaltaFenClickTracker, appNexusPlacementProvider,
                                advertisingSdkFactory, homeExperiment);
                        offersAdapter.setLogoBrandAdItemClickListener(new OfferLogoBrandAdClickListener() {
                            @Override
                            public void onClick(OfferLogoBrandAdViewModel item) {
                                // A click on a brand-logo ad opens its link first and then records
                                // the click.
                                openCampaignLogoUrl(item);
                                presetSearchController.trackClickCampaignLogo(item);
                            }
                        });

                        offersAdapter.setLogoBrandAdItemShowListener(new OfferLogoBrandAdShowListener() {
                            @Override
                            public void onShow(OfferLogoBrandAdViewModel item) {
                                // markAsShown makes sure each logo ad item is tracked only the
                                // first time it is shown.
                                if (!item.isAlreadyShown()) {
                                    presetSearchController.trackShowCampaignLogo(item);
                                    item.markAsShown();
                                }
                            }
                        });

                        // Click and load-more listeners are attached once, together with the
                        // adapter.
                        offersList.setAdapter(offersAdapter);
                        setAdapterListeners(offersAdapter);
                    }
                } else {
                    // Later results only notify the existing adapter instead of replacing it.
                    offersAdapter.notifyDataSetChanged();
                }

		        // The list is revealed only if it was hidden. On the first page it slides in from
		        // the bottom and scrolls back to the top.
		        if(offersList.getVisibility()==View.GONE) {
		            offersList.setVisibility(View.VISIBLE);
		            if(isFirstPage()) {
                        offersList.startAnimation(slideFromBottom);
		                scrollTo(0);
		            }
		        }

		        // Finds the first offer whose id matches, marks it as newly applied and scrolls to
		        // its adapter index, which counts every item including ads. For example, a match
		        // at index 7 scrolls to 7; when nothing matches, the list scrolls to 0.
		        if(visualFeedbackOfferId != null && !visualFeedbackOfferId.isEmpty()) {
		            int position = 0;
		            for(int i=0;i < offersAdapter.getCount();i++) {
		                OfferListItem offerListItem = offersAdapter.getItem(i);
		                if(offerListItem instanceof OfferViewModel) {
		                    if(((OfferViewModel) offerListItem).getId().equals(visualFeedbackOfferId)) {
		                        position = i;
		                        ((OfferViewModel) offerListItem).setNewApplication(true);
		                        ((OfferViewModel) offerListItem).setApplicated(true);
		                        break;
		                    }
		                }
		            }

		            scrollTo(position);
	            }
		    }

		    // Clearing the id here means the highlight is applied on one refresh only.
		    visualFeedbackOfferId = null;
		}
    }

    private void setAdapterListeners(final OfferListViewAdapter offersAdapter){

        offersAdapter.setOnOfferItemClickListener(new OnOfferItemClickListener() {
            @Override
            public void onOfferItemClick(@NonNull OfferViewModel offerViewModel, int itemPosition) {
                // The position passed on is the offer's index among offers only, not itemPosition.
                // With one ad before it, the second offer has itemPosition 2 but offer position 1.
                int offerPosition = offersAdapter.getItems().getOffers().indexOf(offerViewModel);
                openOffer(offerViewModel, offerPosition);
            }
        });

        offersAdapter.setOnLoadMoreOffersListener(new OnLoadMoreOffersListener() {
            @Override
            public void onLoadMore() {
                onUserNeedsMoreItems();
            }
        });
    }

    private void openCampaignLogoUrl(OfferLogoBrandAdViewModel item) {
        if (isAdded()) {
            String url = item.getLink().toString();
            // Company-profile URLs open the description screen with the parsed company id; all
            // other URLs open the microsite with the full URL.
            if (UrlParser.isBasicOrStandardCompanyProfile(url)) {
                Intent i = CompanyDescriptionActivity.createIntent(getContext(), UrlParser.getCompanyId(url));
                getContext().startActivity(i);
            } else {
                Intent i = CompanyMicrositeActivity.buildIntent(getContext(), url);
                getContext().startActivity(i);
            }
        }
    }

    public void refreshFilters() {
        // Filters start blocked and are unblocked only when a filter is set and it is not "all new
        // offers"; an empty offer collection blocks them again. For example, a first-page keyword
        // search with results enables the drawer, rebuilds the bar and slides it in.
        boolean blockFilters = true;
        if (controller.getCurrentFilter() != null) {
            boolean isAllNewOffers = controller.getCurrentFilter().isAllNewOffers();
            if (controller.getCurrentFilter() != null && !isAllNewOffers) {
                blockFilters = false;
            }
    		if (controller.getOffers().isEmpty()) {
	    		blockFilters = true;
		    }

            try {
                Activity currentActivity = getActivity();
                if(currentActivity != null) {
                    OfferListActivity activity = (OfferListActivity) currentActivity;
                    // Even when filters are unblocked, the drawer is enabled and filled only if
                    // the offers collection reports that it has offers.
                    if(blockFilters) {
                        activity.disableFilterDrawer();
                    }else {
                        OffersCollection offers = controller.getOffers();
                        if(offers.hasOffers()) {
                            activity.enableFilterDrawer();
                            activity.setFilters(controller.getFilters());
                        } else {
                            activity.disableFilterDrawer();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Blocking or enabling the Filter Drawer");
            }
    		
    		// The filter bar is changed only on the first page, so loading later pages leaves it
    		// as it is.
    		if(controller.getCurrentFilter().getPage().equals(SearchController.FIRST_PAGE)) {
    			if (blockFilters) {
                    changeFilterVisibility(false);
    			} else {
                    setFiltersView();
                    changeFilterVisibility(true);
    			}	
    		}
    	}		
    }

    /**
     * Scrolls to a position.
     * @param position Position to where the list will be moved.
     */
    private void scrollTo(final int position) {
        // Posting the call defers the selection until the list's pending layout has run, so it
        // applies to the adapter and visibility that were just set.
        offersList.post(new Runnable() {
            @Override
            public void run() {
                offersList.setSelection(position);
            }
        });
    }
    
    private boolean isFirstPage() {
        // Page null or 1 counts as the first page; with no filter set, this returns false.
        return  (controller.getCurrentFilter() != null) &&
               ((controller.getCurrentFilter().getPage() == null) ||
                (controller.getCurrentFilter().getPage() == 1));
    }

    @Override
    public void onSearchComplete() {
        // Order matters: the list is rendered before the filters, which read the same offers. Only
        // a normal search shows the email warning; an all-new search skips it.
        onOffersRefreshed();
        refreshFilters();
        showValidateEmailNotification();
        stopProgressBar();
    }

    @Override
    public void allNewSearchComplete() {
        onOffersRefreshed();
        refreshFilters();
        stopProgressBar();
    }

    @Override
    public void offerOpened() {
    }

    private void startProgressBar() {
        // The bar runs only for first-page searches and clears isStopped so that the matching stop
        // takes effect.
        if(isFirstPage() && progressBar != null) {
            progressBar.progressiveStart();
            progressBar.setVisibility(View.VISIBLE);
            isStopped = false;
        }
    }

    private void stopProgressBar() {
        // isStopped keeps repeated stops from calling progressiveStopDelayed again, which ends the
        // bar's animation gradually.
        if(!isStopped) {
            isStopped = true;
            progressBar.progressiveStopDelayed();
        }
    }

    @Override
	public void onConnected(Bundle dataBundle) {
		// Once the location client connects, the last known location, which may be null when no
		// fix exists, is passed on only if coarse location permission is granted.
		super.onConnected(dataBundle);

        if(permissionsWrapper.checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            controller.obtainProvinceFromLocation(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
        }
	}
		
    public void setApplicatedVisualFeedback(String offerId) {
        // The refresh consumes the id only if a filter and offers already exist; otherwise the id
        // waits for the next one.
        this.visualFeedbackOfferId = offerId;
        this.onOffersRefreshed();
    }

    @Override 
    public void onUserNeedsMoreItems() {
        // Passing false keeps the current paging, so this loads the page after the current one.
        this.doSearch(false);
    }

    private void openOffer(OfferViewModel offer, int position) {
        // "fromOfferList" tags where the offer was opened from. The usage count rises only for
        // offers linked to a saved query.
        controller.openOffer(getActivity(), offer, position, "fromOfferList");
        QueryOffer qo = offer.getRelatedQueryOffer();
        if (qo != null) {
            controller.increaseQueryOfferUsage(qo);
        }
    }

    @Subscribe
    public void refreshSections(ChangedFiltersEvent event) {
        if(filters != null) {
            filters.invalidate();
        }
        if(this.filterRender != null) {
            this.filterRender.render();
        }
    }

    @Subscribe
    public void refreshSections(RemovedAllFiltersEvent event) {
        if(filters != null) {
            filters.invalidate();
        }
        if(this.filterRender != null) {
            this.filterRender.render();
        }
    }

    public void setFiltersView() {
        // Rebuilds the bar from scratch: the old rows are removed and a new renderer is inflated,
        // rendered and added, but only while an activity is attached.
        Activity activity = getActivity();
        if (activity != null) {
            filters.removeAllViews();
            filterRender = new OfferFiltersRender(applicationContext, bus, controller, zaltaFenClickTracker);
            View row = filterRender.inflate(activity.getLayoutInflater(), filters);
            filterRender.render();
            filters.addView(row);
        }
    }

    //if the current filter is all new offers the bar is hidden whatever toVisible says
    @Deprecated
    public void changeFilterVisibility(boolean toVisible) {
        // An "all new offers" filter always hides the bar. In each branch the animation runs only
        // when the visibility actually changes.
        if(controller.getCurrentFilter().isAllNewOffers()){
            if(filters.getVisibility()==View.VISIBLE){
                filters.setVisibility(View.GONE);
                filters.startAnimation(slideOutTop);
            }
        } else  if (toVisible) {
            if(filters.getVisibility()==View.GONE) {
                filters.setVisibility(View.VISIBLE);
                filters.startAnimation(slideInTop);
            }
        } else {
            if(filters.getVisibility()==View.VISIBLE) {
                filters.setVisibility(View.GONE);
                filters.startAnimation(slideOutTop);
            }
        }
    }

    @OnClick(R.id.login_button_floating)
    public void onLoginClick(){
        // The click is tracked before the login screen opens.
        analyticsEventsUtil.trackFloatingLoginClick();
        startActivity(LoginActivity.buildIntent(getActivity()));
    }

    @Override
    public void fetchFourSquareImage(String imageUrl){
        // Prefetches the image into the loader's cache at the square ad size; fetch downloads
        // without a target view. A null URL or a detached fragment does nothing.
        if(imageUrl!=null && isAdded()) {
        int fourSquareAdsImageViewSize = (int)getActivity().getResources().getDimension(R.dimen.ad_four_square);
            picasso.load(imageUrl)
                .resize(fourSquareAdsImageViewSize, fourSquareAdsImageViewSize).fetch();
        }
    }

    @Override
    public void fetchSingleLogoImage(String imageUrl){
        if(isAdded()) {
            // Prefetches at the brand-logo size taken from the dimension resource.
            int singleLogoImageViewSize = (int) getActivity().getResources().getDimension(R.dimen.ad_brand_logo);
        picasso.load(imageUrl)
                .resize(singleLogoImageViewSize, singleLogoImageViewSize).fetch();
        }
    }

    @Override
    public void fetchImageWithoutSettingSize(String url) {
        if(isAdded()) {
            // Prefetches at the image's own size, with no resize.
            picasso.load(url).fetch();
        }
    }

}
