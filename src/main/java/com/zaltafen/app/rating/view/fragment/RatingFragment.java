/*
 * Runs a two-step rating prompt. A first screen takes the user's answer, and the answer leads to
 * one of three second screens: rate the app, send a help email, or be asked again later. The
 * screens are four sibling views; showScreen hides whichever are visible and shows the target,
 * with slide animations whose direction depends on whether the move is forward or back. Every
 * button tags the click with both trackers before acting, and the controller is told to ask again
 * later or never. The hosting activity routes back presses here, and the first screen appears half
 * a second after the view is created.
 */
package com.zaltafen.app.rating.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.animation.CubicBezierInterpolator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.rating.controller.RatingController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.phrase.Phrase;

import javax.inject.Inject;

public class RatingFragment extends BaseFragment implements RatingController.View {

    /**
     * Each value maps to one of the four container views in showScreen.
     */
    private enum Screen {
        FIRST, SECOND_GOOD, SECOND_LATER, SECOND_BAD
    }

    @Inject
    RatingController controller;
    @Inject
    Xiti xiti;
    @Inject
    ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject
    ZaltaFenClickTracker zaltaFenClickTracker;

    @BindView(R.id.fl_rating_first)
    View first;
    @BindView(R.id.fl_rating_second_good)
    View secondGood;
    @BindView(R.id.fl_rating_second_later)
    View secondLater;
    @BindView(R.id.fl_rating_second_bad)
    View secondBad;

    /**
     * These stay null until onCreateView loads them, so showScreen depends on the view having been
     * created.
     */
    private Animation slideInFromTop = null;
    private Animation slideInFromBottom = null;
    private Animation slideOutToBottom = null;
    private Animation slideOutToTop = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        slideInFromTop = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
        slideInFromBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        slideOutToBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom);
        slideOutToTop = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_top);
        // Incoming slides decelerate and outgoing ones accelerate, all over 300 ms, replacing the
        // duration and interpolator set in the resource files.
        slideInFromTop.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);
        slideInFromTop.setDuration(300);
        slideInFromBottom.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);
        slideInFromBottom.setDuration(300);
        slideOutToBottom.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_ACCELERATED);
        slideOutToBottom.setDuration(300);
        slideOutToTop.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_ACCELERATED);
        slideOutToTop.setDuration(300);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller gets this fragment as its view before any click can reach it.
        controller.setView(this);
        // The first screen appears 500 ms after the view is created and slides in from the top,
        // because forward is true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showScreen(Screen.FIRST, true);
            }
        }, 500);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both page tags fire on every resume, not once per prompt.
        xiti.tagPage("Offer::Results::List::Prompt-rating");
        zaltaFenScreenTracker.searchResultsFeedback();
    }

    @Override
    public boolean showError(ErrorEvent event) {
        return false;
    }

    private void showScreen(Screen screen, boolean forward) {
        // All four views are hidden first; hideWithAnimation skips views already gone, so only the
        // visible one animates out. Example: going from FIRST to SECOND_GOOD with forward true,
        // first slides out to the bottom and secondGood slides in from the top.
        hideWithAnimation(first, forward);
        hideWithAnimation(secondGood, forward);
        hideWithAnimation(secondLater, forward);
        hideWithAnimation(secondBad, forward);
        if (screen.equals(Screen.FIRST)) {
            showWithAnimation(first, forward);
        } else if (screen.equals(Screen.SECOND_GOOD)) {
            showWithAnimation(secondGood, forward);
        } else if (screen.equals(Screen.SECOND_LATER)) {
            showWithAnimation(secondLater, forward);
        } else if (screen.equals(Screen.SECOND_BAD)) {
            showWithAnimation(secondBad, forward);
        }
    }

    private void hideWithAnimation(View v, boolean forward) {
        // Only a visible view is hidden, so repeated calls do not replay the exit animation on a
        // view that is already gone.
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
            if (forward) {
                v.startAnimation(slideOutToBottom);
            } else {
                v.startAnimation(slideOutToTop);
            }
        }
    }

    private void showWithAnimation(View v, boolean forward) {
        // Only a view that is GONE is shown; an INVISIBLE view is left as it is.
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
            if (forward) {
                v.startAnimation(slideInFromTop);
            } else {
                v.startAnimation(slideInFromBottom);
            }
        }
    }

    @OnClick({R.id.bt_rating_second_good_later, R.id.bt_rating_second_later, R.id.bt_rating_second_bad_later})
    public void onClickLater() {
        // Shared by the three later buttons: the click is tagged, the controller is asked to
        // prompt again later, and the activity closes.
        xiti.tagNavigation("Results-prompt-rating-rate-later");
        zaltaFenClickTracker.searchPromptRatingRateLater();
        controller.requestRatingLater();
        getActivity().finish();
    }

    @OnClick(R.id.bt_rating_first_good)
    public void onClickFirstGood() {
        xiti.tagNavigation("Results-prompt-rating-first-answer-good");
        zaltaFenClickTracker.searchPromptRatingFirstAnswerGood();
        // Moving forward from the first screen to the matching second screen; the unknown and bad
        // answers below do the same for their screens.
        showScreen(Screen.SECOND_GOOD, true);
    }

    @OnClick(R.id.bt_rating_first_unknown)
    public void onClickFirstUnknown() {
        xiti.tagNavigation("Results-prompt-rating-first-answer-unknown");
        zaltaFenClickTracker.searchPromptRatingFirstAnswerUnknown();
        showScreen(Screen.SECOND_LATER, true);
    }

    @OnClick(R.id.bt_rating_first_bad)
    public void onClickFirstBad() {
        xiti.tagNavigation("Results-prompt-rating-first-answer-bad");
        zaltaFenClickTracker.searchPromptRatingFirstAnswerBad();
        showScreen(Screen.SECOND_BAD, true);
    }

    @OnClick(R.id.bt_rating_second_good_rate)
    public void onClickRateApp() {
        xiti.tagNavigation("Results-prompt-rating-rate-app");
        zaltaFenClickTracker.searchPromptRatingRateApp();
        // The store app link is tried first; if no activity can handle it, the same listing opens
        // through the web address.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.zaltafen.mobile.android")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.zaltafen.mobile.android")));
        }
        // The controller is told never to ask again once the store intent has started, and unlike
        // onClickLater this leaves the activity open.
        controller.requestRatingNever();
    }

    @OnClick(R.id.bt_rating_second_bad_send)
    public void onClickSendEmail() {
        xiti.tagNavigation("Results-prompt-rating-send-email");
        zaltaFenClickTracker.searchPromptRatingSendEmail();
        // Four blank lines leave room above the signature, which fills the placeholders of
        // help_email_signature with the app version, the device maker and model, and the OS
        // release.
        CharSequence mailSignature = "\n\n\n\n" + Phrase.from(getActivity(), R.string.help_email_signature).put(
                "appversion", "2.65.1").put("phonemodel",
                Build.MANUFACTURER + " " + Build.MODEL).put("androidversion",
                Build.VERSION.RELEASE).format();
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("plain/text");
        // The recipient is the help address of the country held by the application object.
        mailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{((BaseApplication) getActivity().getApplication()).getCountrySelected().getHelpEmail()});
        mailIntent.putExtra(Intent.EXTRA_TEXT, mailSignature);
        // A chooser lets the user pick a mail app; the controller is told never to ask again right
        // after it launches, whether or not an email is actually sent.
        startActivity(Intent.createChooser(mailIntent, getString(R.string.help_problem_chooser_title)));
        controller.requestRatingNever();
    }

    public boolean onBackPressed() {
        boolean handled = false;
        // If first is gone, the press returns to it with the reverse animation and is reported as
        // handled. Otherwise the controller is asked to prompt later, and false lets the activity
        // close.
        if (this.first.getVisibility() == View.GONE) {
            showScreen(Screen.FIRST, false);
            handled = true;
        } else {
            this.controller.requestRatingLater();
        }
        return handled;
    }
}
