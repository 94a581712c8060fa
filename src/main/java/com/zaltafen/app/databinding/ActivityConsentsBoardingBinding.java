/*
 * Ties the views of the consent boarding layout to typed fields, so callers reach each page,
 * button and indicator without doing their own lookups. Either inflate method builds the view tree
 * from R.layout.activity_consents_boarding and hands its root to bind. bind finds all twelve child
 * views by ID and passes them, with the root, to the private constructor. bind stops at the first
 * required view it cannot find and throws, so a returned binding has every field set. The layout
 * root must be a ScrollView, and callers reach it afterwards through getRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingConsentPageView;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingIntroPageView;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingPreloadPageView;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsBoardingSummaryPageView;
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsPageIndicatorView;
import com.zaltafen.base.ui.widget.EmptyStateView;

/**
 * One instance belongs to one inflated view tree; all fields are final and set once, so a new view
 * tree needs a new binding.
 */
public final class ActivityConsentsBoardingBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and reached only through getRoot, which returns
     * it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    
    /**
     * The accept, reject and single buttons are all required lookups, so the layout must contain
     * all three even when only some are shown.
     */
    @NonNull
    public final Button consentsBoardingAcceptButton;
    
    /**
     * One of four page widgets (intro, preload, consent, summary) bound together; this class only
     * finds them and never changes which one is visible.
     */
    @NonNull
    public final ConsentsBoardingConsentPageView consentsBoardingConsent;
    
    @NonNull
    public final LinearLayout consentsBoardingError;
    
    @NonNull
    public final EmptyStateView consentsBoardingErrorState;
    
    @NonNull
    public final LinearLayout consentsBoardingHorizontalButtonsContainer;
    
    @NonNull
    public final ConsentsBoardingIntroPageView consentsBoardingIntro;
    
    @NonNull
    public final ConsentsPageIndicatorView consentsBoardingPageIndicator;
    
    @NonNull
    public final ConsentsBoardingPreloadPageView consentsBoardingPreload;
    
    @NonNull
    public final Button consentsBoardingRejectButton;
    
    /**
     * Inner FrameLayout found beneath the ScrollView; it is a separate view from rootView, not
     * another name for it.
     */
    @NonNull
    public final FrameLayout consentsBoardingRoot;
    
    @NonNull
    public final Button consentsBoardingSingleButton;
    
    @NonNull
    public final ConsentsBoardingSummaryPageView consentsBoardingSummary;
    
    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before calling it.
     */
    private ActivityConsentsBoardingBinding(@NonNull ScrollView rootView,
            @NonNull Button consentsBoardingAcceptButton,
            @NonNull ConsentsBoardingConsentPageView consentsBoardingConsent,
            @NonNull LinearLayout consentsBoardingError,
            @NonNull EmptyStateView consentsBoardingErrorState,
            @NonNull LinearLayout consentsBoardingHorizontalButtonsContainer,
            @NonNull ConsentsBoardingIntroPageView consentsBoardingIntro,
            @NonNull ConsentsPageIndicatorView consentsBoardingPageIndicator,
            @NonNull ConsentsBoardingPreloadPageView consentsBoardingPreload,
            @NonNull Button consentsBoardingRejectButton, @NonNull FrameLayout consentsBoardingRoot,
            @NonNull Button consentsBoardingSingleButton,
            @NonNull ConsentsBoardingSummaryPageView consentsBoardingSummary) {
        this.rootView = rootView;
        this.consentsBoardingAcceptButton = consentsBoardingAcceptButton;
        this.consentsBoardingConsent = consentsBoardingConsent;
        this.consentsBoardingError = consentsBoardingError;
        this.consentsBoardingErrorState = consentsBoardingErrorState;
        this.consentsBoardingHorizontalButtonsContainer = consentsBoardingHorizontalButtonsContainer;
        this.consentsBoardingIntro = consentsBoardingIntro;
        this.consentsBoardingPageIndicator = consentsBoardingPageIndicator;
        this.consentsBoardingPreload = consentsBoardingPreload;
        this.consentsBoardingRejectButton = consentsBoardingRejectButton;
        this.consentsBoardingRoot = consentsBoardingRoot;
        this.consentsBoardingSingleButton = consentsBoardingSingleButton;
        this.consentsBoardingSummary = consentsBoardingSummary;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static ActivityConsentsBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand, so bind receives the
     * layout's own root rather than the parent that LayoutInflater returns when it attaches.
     * Passing attachToParent true requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityConsentsBoardingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_consents_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsentsBoardingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the remaining lookups and
        // the constructor and falling through to the exception below.
        missingId: {
            id = R.id.consents_boarding_accept_button;
            // findChildViewById searches beneath rootView and its result is cast to the declared
            // type, so a view with this ID but another class raises ClassCastException rather than
            // breaking out.
            Button consentsBoardingAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingAcceptButton == null) {
                break missingId;
            }

            id = R.id.consents_boarding_consent;
            ConsentsBoardingConsentPageView consentsBoardingConsent = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingConsent == null) {
                break missingId;
            }

            id = R.id.consents_boarding_error;
            LinearLayout consentsBoardingError = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingError == null) {
                break missingId;
            }

            id = R.id.consents_boarding_error_state;
            EmptyStateView consentsBoardingErrorState = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingErrorState == null) {
                break missingId;
            }

            id = R.id.consents_boarding_horizontal_buttons_container;
            LinearLayout consentsBoardingHorizontalButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingHorizontalButtonsContainer == null) {
                break missingId;
            }

            id = R.id.consents_boarding_intro;
            ConsentsBoardingIntroPageView consentsBoardingIntro = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingIntro == null) {
                break missingId;
            }

            id = R.id.consents_boarding_page_indicator;
            ConsentsPageIndicatorView consentsBoardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingPageIndicator == null) {
                break missingId;
            }

            id = R.id.consents_boarding_preload;
            ConsentsBoardingPreloadPageView consentsBoardingPreload = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingPreload == null) {
                break missingId;
            }

            id = R.id.consents_boarding_reject_button;
            Button consentsBoardingRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingRejectButton == null) {
                break missingId;
            }

            id = R.id.consents_boarding_root;
            FrameLayout consentsBoardingRoot = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingRoot == null) {
                break missingId;
            }

            id = R.id.consents_boarding_single_button;
            Button consentsBoardingSingleButton = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingSingleButton == null) {
                break missingId;
            }

            id = R.id.consents_boarding_summary;
            ConsentsBoardingSummaryPageView consentsBoardingSummary = ViewBindings.findChildViewById(rootView, id);
            if (consentsBoardingSummary == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView; any other root type fails here
            // with ClassCastException after all lookups have succeeded.
            return new ActivityConsentsBoardingBinding((ScrollView) rootView,
                    consentsBoardingAcceptButton, consentsBoardingConsent, consentsBoardingError,
                    consentsBoardingErrorState, consentsBoardingHorizontalButtonsContainer,
                    consentsBoardingIntro, consentsBoardingPageIndicator,
                    consentsBoardingPreload, consentsBoardingRejectButton, consentsBoardingRoot,
                    consentsBoardingSingleButton, consentsBoardingSummary);
        }
        // Only the first missing view is reported. For example, if the accept button and consent
        // page are found but consents_boarding_error is not, id still holds
        // R.id.consents_boarding_error and the message ends with its full resource name, of the
        // form package:id/consents_boarding_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
