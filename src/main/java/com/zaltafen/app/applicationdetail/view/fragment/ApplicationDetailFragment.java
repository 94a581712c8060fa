/*
 * Shows the detail screen for one job application. The header comes from the fragment arguments,
 * and the status history, applicant count, last company activity line and an open-offer button
 * come from the detail that the controller loads. onCreateView inflates the layout and caches the
 * application context. onViewCreated registers this fragment with the controller, fills the
 * header, starts the progress bar and requests the detail. The controller then reports back
 * through onApplicationDetailLoaded or showError. openOffer uses the loaded detail when there is
 * one and otherwise falls back to the offer id argument. The applicationDetailLoaded flag lets
 * onResume hide the progress bar once data has arrived.
 */
package com.zaltafen.app.applicationdetail.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationdetail.view.adapter.ApplicationsDetailStatusAdapter;
import com.zaltafen.app.applicationdetail.view.controller.ApplicationDetailController;
import com.zaltafen.app.applicationdetail.view.model.ApplicationDetailStateViewModel;
import com.zaltafen.app.applicationdetail.view.model.ApplicationDetailViewModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.phrase.Phrase;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import javax.inject.Inject;

public class ApplicationDetailFragment extends BaseFragment implements ApplicationDetailController.View {
    // Data extras constants
    public static final String EXTRA_APPLICATION_ID = "extra_application_id";
    public static final String EXTRA_APPLICATION_TITLE = "extra_application_title";
    public static final String EXTRA_APPLICATION_COMPANY = "extra_application_company";
    public static final String EXTRA_OFFER_ID = "extra_offer_id";

    @Inject SearchController searchController;
    @Inject ApplicationDetailController controller;
    @Inject GCMComponent gcmComponent;
    @Inject AnalyticsEventsUtil analytics;
    @Inject Xiti xiti;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;
    @Inject PushVisualizationData pushVisualizationData;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_company) TextView tv_company;
    @BindView(R.id.list) LinearLayout list;
    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.icontext_applications) IconTextView iconTextApplications;
    @BindView(R.id.tv_last_company_movement) TextView tv_last_company_movement;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.offerDetailButton) TextView offerDetailButton;
    @BindView(R.id.v_button_divider) View buttonDivider;

    /**
     * Set once the detail arrives. onResume reads it so that a fragment resumed after loading
     * hides the progress bar.
     */
    boolean applicationDetailLoaded = false;
    View rootView = null;
    /**
     * Cached in onCreateView and used by the load callback for animations, strings and colours.
     */
    private Context applicationContext = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_application_detail, container, false);
        // Requires the fragment to be attached to an activity at this point, otherwise getActivity
        // returns null.
        applicationContext = getActivity().getApplicationContext();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller must get this view before obtainApplicationDetail is called, since the
        // results are delivered back through this view's methods.
        controller.setInitValues(getActivity(), this);

        tv_title.setText(getArguments().getString(EXTRA_APPLICATION_TITLE));
        tv_company.setText(getArguments().getString(EXTRA_APPLICATION_COMPANY));

        progressBar.progressiveStart();

        controller.obtainApplicationDetail(getArguments().getString(EXTRA_APPLICATION_ID));

        // With no offer id, the button starts out GONE, so onApplicationDetailLoaded later reveals
        // it with the slide-in animation. With an offer id, it is visible at once and not animated
        // on load.
        if (getArguments().getString(EXTRA_OFFER_ID) == null) {
            offerDetailButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }
        else {
            offerDetailButton.setVisibility(View.VISIBLE);
            buttonDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean showError(ErrorEvent errorMessage) {
        // Stops the spinner so it does not keep running while the error notification is shown.
        progressBar.progressiveStopDelayed();

        UserNotificator.show(getActivity(),
                UserNotificator.buildNotificationForError(getActivity(), errorMessage));

        return true;
    }

    @Override
    public void onApplicationDetailLoaded() {
        applicationDetailLoaded = true;
        final Animation fadeIn = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in);

        iconTextApplications.setText(controller.getApplicationDetail().getApplications());
        // The fade-in runs only on the first reveal, so a later call updates the text without
        // replaying the animation.
        if (iconTextApplications.getVisibility() != View.VISIBLE) {
            iconTextApplications.setVisibility(View.VISIBLE);
            iconTextApplications.startAnimation(fadeIn);
        }

        // Statuses flagged for display become rows. Among the rest, the first one that is not
        // final becomes the last company movement. For example, with [A hidden non-final, B shown,
        // C hidden non-final], only B is added as a row and A is chosen.
        ApplicationDetailStateViewModel lastCompanyMovement = null;
        List<ApplicationDetailStateViewModel> statuses = controller.getApplicationDetail().getStates();
        for (int i = 0; i < statuses.size(); i++) {
            if (statuses.get(i).getStatusType().isShowInApplicationDetail()) {
                // The adapter receives index i together with the whole list, so it builds the row
                // for element i.
                list.addView(ApplicationsDetailStatusAdapter.getView(applicationContext, i, null, list, statuses));
            }
            else {
                if (lastCompanyMovement == null && !statuses.get(i).getStatusType().isFinalState()) {
                    lastCompanyMovement = statuses.get(i);
                }
            }
        }

        list.startAnimation(fadeIn);

        // The line appears only when a movement was found and the newest status, at index 0, is
        // not final. If statuses[0] is final, the line stays hidden even when a movement exists.
        if (lastCompanyMovement != null && !statuses.isEmpty() && !statuses.get(0).getStatusType().isFinalState()) {
            String when = lastCompanyMovement.getWhen().toLowerCase();
            CharSequence message = Phrase.from(applicationContext.getString(R.string.applicationDetailCompanyManagingCVs)).put("when", when).format();

            // The "when" text sits at the end of the message; highlight it
            Spannable spanToAdd = new SpannableString(message);
            // The same lowercased text is used both in the message and for the length, so the
            // offsets line up. For example, a 40-character message ending in the 9-character
            // "yesterday" gives a span from 31 to 40.
            int beginWhen = spanToAdd.length() - when.length();
            int endWhen = spanToAdd.length();
            spanToAdd.setSpan(new ForegroundColorSpan(applicationContext.getResources().getColor(R.color.font_color_tertiary)), beginWhen, endWhen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanToAdd.setSpan(new StyleSpan(Typeface.BOLD), beginWhen, endWhen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_last_company_movement.setText(spanToAdd);
            tv_last_company_movement.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        else {
            tv_last_company_movement.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // The button's label and enabled state are set before the button may be revealed below.
        updateViewOfferButton();

        progressBar.progressiveStopDelayed();

        // The button is GONE only when no offer id argument was given, so this reveal with
        // animation happens once for that case.
        if (offerDetailButton.getVisibility() == View.GONE) {
            offerDetailButton.setVisibility(View.VISIBLE);
            offerDetailButton.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_from_bottom));
            buttonDivider.setVisibility(View.VISIBLE);
            buttonDivider.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_from_bottom));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail view is tracked on every resume, not just on first display.
        analytics.trackApplicationDetailView();

        Bundle intentData = getArguments();
        if (intentData != null) {
            // Bundle.getBoolean returns false for a missing key, so ordinary launches skip the
            // notification handling.
            final boolean comesFromNotification = intentData.getBoolean("comesFromNotification");
            if (comesFromNotification) {
                gcmComponent.removeSharedPreferencesNotifications();
                String applicationEvent = intentData.getString("notification_type");
                analytics.trackApplicationNotificationClick(applicationEvent);
            }
        }

        // Before the load completes, the bar is left as it is so that it keeps animating.
        if (applicationDetailLoaded) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.offerDetailButton, R.id.ll_offer_header})
    public void openOffer() {
        xiti.tagNavigation("Applications-details-view-offer-button");
        zaltaFenClickTracker.applicationsDetailsViewOffer();

        // When the controller holds a detail, the full offer data and logo are passed along.
        // Otherwise only the offer id from the arguments can be used.
        ApplicationDetailViewModel detail = controller.getApplicationDetail();
        if (detail != null) {
            searchController.openOfferFromApplication(getActivity(), detail.getOfferId(), detail.getTitle(), detail.getCompany(),
                    "fromApplicationDetail", null,null,null,detail.getLogoUrl(), pushVisualizationData.getZone());
        } else {
            String offerId = getArguments().getString(EXTRA_OFFER_ID);
            // Without a loaded detail and without an offer id argument, the click only records the
            // tracking events.
            if (offerId != null) {
                searchController.openOfferFromApplication(getActivity(), offerId, "fromApplicationDetail",
                        pushVisualizationData.getZone());
            }
        }
    }

    private void updateViewOfferButton() {
        // Skipped while the fragment is not attached to its activity.
        if (this.isAdded()) {
            boolean offerRemoved = false;
            List<ApplicationDetailStateViewModel> statuses = controller.getApplicationDetail().getStates();
            // The scan compares status ids, and a single OFFER_REMOVED entry anywhere in the
            // history turns the button into a disabled "offer removed" label.
            for (ApplicationDetailStateViewModel status : statuses) {
                if (status.getStatusType().getId() == ApplicationStatus.OFFER_REMOVED.getId()) {
                    offerRemoved = true;
                }
            }

            if (!offerRemoved) {
                offerDetailButton.setText(applicationContext.getString(R.string.applicationDetailCompanySeeOffer));
                offerDetailButton.setEnabled(true);
            } else {
                offerDetailButton.setText(applicationContext.getString(R.string.applicationDetailCompanyOfferRemoved));
                offerDetailButton.setEnabled(false);
            }
        }
    }
}
