/*
 * Fragment that lists one company's job offers. It acts as the view for
 * CompanyOfferListController. onCreateView hands the controller this view plus the company id and
 * name from the arguments. Each onResume starts a search, and the controller then calls
 * searchComplete or showError. Bus events from the list adapter load more pages or open the offer
 * detail screen. An offer id set through setVisualFeedback is highlighted once, when the next
 * results arrive.
 */
package com.zaltafen.app.companyofferlist.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import butterknife.InjectView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.companyofferlist.view.controller.CompanyOfferListController;
import com.zaltafen.app.listoffers.view.adapter.OffersListViewAdapter;
import com.zaltafen.app.listoffers.view.event.LoadMoreOffersEvent;
import com.zaltafen.app.listoffers.view.event.OpenOfferEvent;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.zaltafen.app.offerdetail.view.activity.phone.OfferDetailActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class CompanyOfferListFragment extends BaseFragment implements CompanyOfferListController.View {
    @Inject
    Bus bus;
    @Inject
    CompanyOfferListController controller;

    /**
     * The application context is passed to the list adapter, separate from the activity.
     */
    private Context applicationContext;
    @InjectView(R.id.lv_offers)
    ListView listView;
    @InjectView(R.id.progressBar)
    SmoothProgressBar progressBar;

    /**
     * Created on the first successful search around controller.getOffers(); later results only
     * call notifyDataSetChanged, so that list must keep being the one the controller updates.
     */
    private OffersListViewAdapter offersAdapter;
    /**
     * The detail activity is started from the host activity with this code, so the result is
     * delivered to the activity, not to this fragment.
     */
    public static final int ACTIVITY_OFFER_DETAIL_REQUEST_CODE = 1;

    /**
     * Read and cleared by the next searchComplete, so the highlight applies to a single result.
     */
    private String visualFeedbackOfferId;

    private Animation slideFromBottom = null;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Registering each time the fragment resumes means load-more and open-offer events are
        // only handled while it is visible.
        this.bus.register(this);
        progressBar.progressiveStart();
        // A new search runs on every resume, including after returning from the detail screen.
        doGetOffers();
    }

    @Override
    public void onPause() {
        this.bus.unregister(this);
        super.onPause();
    }

    public void doGetOffers() {
        this.controller.search();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_company_offer_list, container, false);
        // The view must be attached before onResume triggers the first search.
        controller.setView(this);

        applicationContext = getActivity().getApplicationContext();

        // Requires an arguments Bundle; without one getArguments() returns null and this line
        // throws.
        this.controller.setProfileId(getArguments().getString("extra_company"));
        this.controller.setCompanyName(getArguments().getString("extra_company_name"));
        slideFromBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        return rootView;
    }

    @Override
    public boolean showError(ErrorEvent event) {
        // The progress bar is stopped before showing the error, so the screen does not keep
        // loading.
        progressBar.progressiveStopDelayed();

        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), event));
        return true;
    }

    @Override
    public void searchComplete() {
        // The progress bar stops even when the fragment is detached; everything below needs the
        // activity, so it is guarded by isAdded().
        progressBar.progressiveStopDelayed();
        if (isAdded()) {
            if (offersAdapter == null) {
                offersAdapter = new OffersListViewAdapter(getActivity(), bus, controller.getOffers(), null, applicationContext);
                listView.setAdapter(offersAdapter);
            } else {
                offersAdapter.notifyDataSetChanged();
            }

            // The list is revealed only while it is GONE, so only that first reveal animates and
            // jumps to the top; later pages keep the scroll position.
            if (listView.getVisibility() == View.GONE) {
                listView.setVisibility(View.VISIBLE);
                listView.startAnimation(slideFromBottom);
                scrollTo(0);
            }
            if (visualFeedbackOfferId != null && !visualFeedbackOfferId.isEmpty()) {
                OffersListItem offersListItem;
                int position = 0;
                // Example: if the matching offer sits at index 3, it is flagged as a new
                // application and the list scrolls to 3; if nothing matches, position stays 0 and
                // the list scrolls to the top.
                for (int i = 0; i < offersAdapter.getCount(); i++) {
                    offersListItem = (OffersListItem) (offersAdapter.getItem(i));
                    if (offersListItem instanceof OffersViewModel) {
                        if (((OffersViewModel) offersListItem).getId().equals(visualFeedbackOfferId)) {
                            position = i;
                            ((OffersViewModel) offersListItem).setNewApplication(true);
                            ((OffersViewModel) offersListItem).setApplicated(true);
                            break;
                        }
                    }
                }
                scrollTo(position);
            }
            visualFeedbackOfferId = null;

            // The plural title is used only for more than one offer, so a count of 0 or 1 gets the
            // singular template.
            int screenTitle = controller.getTotalOffers() > 1 ? R.string.screenTitleCompanyOfferList_plural : R.string.screenTitleCompanyOfferList;
            String screenTitleTemplate = getActivity().getResources().getString(screenTitle);
            CharSequence newScreenTitle = Phrase.from(screenTitleTemplate)
                    .put("num_offers", controller.getTotalOffers())
                    .put("company", controller.getCompanyName())
                    .format();
            ((BaseActivity) getActivity()).setTitle(newScreenTitle.toString());
        }
    }

    @Subscribe
    public void loadMoreItemsReceiver(LoadMoreOffersEvent event) {
        // Asks the controller for results again; the controller decides which page to load.
        doGetOffers();
    }

    @Subscribe
    public void openOffer(OpenOfferEvent event) {

        OffersViewModel offer = event.getOffer();
        Intent intent = new Intent(getActivity(), OfferDetailActivity.class);

        intent.putExtra("extra_offer_id", offer.getId());
        intent.putExtra("extra_offer_title", offer.getOfferTitle());
        intent.putExtra("extra_offer_company", offer.getCompany());
        // City and place are joined as "city, place" into a single extra.
        intent.putExtra("extra_offer_place", offer.getCity() + ", " + offer.getPlace());
        intent.putExtra("extra_offer_salary", offer.getSalary());
        intent.putExtra("extra_offer_date", offer.getDateComplete());
        intent.putExtra("extra_offer_num_applications", offer.getNumApplications());
        intent.putExtra("extra_offer_journey", offer.getJourney());

        intent.putExtra("extra_executive", offer.isExecutive());
        // The list position is sent only when the event carries one.
        if (event.getPosition() != null) {
            intent.putExtra("extra_offer_list_position", event.getPosition());
        }

        intent.putExtra("extra_from", "fromOfferList");

        getActivity().startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
    }

    private boolean isFirstPage() {
        return this.controller.getNextPage() == 1;
    }

    private void scrollTo(final int position) {
        // Posting delays setSelection until the list has processed the adapter change.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(position);
            }
        });
    }

    public void setVisualFeedback(String id) {
        // Takes effect only when the next searchComplete runs.
        this.visualFeedbackOfferId = id;
    }
}
