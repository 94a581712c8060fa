/*
 * Shows one job offer in two passes and runs the apply flow. onViewCreated gives itself to the
 * injected OfferDetailController, fills the header from the launch arguments and asks the
 * controller for the full offer. The controller answers through the OfferDetailController.View
 * methods, and onOfferLoaded reads controller.getOfferDetail() to fill the remaining fields,
 * animate changed values, set badges, logo, training ad and the NFC share URL. A tap on apply goes
 * through startApplicationFlow, which chooses the external-form dialog, a queued replay, the
 * notice dialog or offerApply with its login, email and CV checks. One-shot flags make the second
 * round of header updates cross-fade instead of overwrite.
 */
package com.zaltafen.app.offerdetail.view.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.domain.events.ElementNotFoundErrorEvent;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.LabelUtil;
import com.zaltafen.app.base.utils.ShareUrlFactory;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.TrussSpannableStringBuilder;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.animation.CubicBezierInterpolator;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.errors.UserNotification;
import com.zaltafen.app.base.view.errors.UserNotificationCallbackListener;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity;
import com.zaltafen.app.nfc.AndroidBeamHelper;
import com.zaltafen.app.offerdetail.view.activity.phone.OfferDetailActivity;
import com.zaltafen.app.offerdetail.view.controller.OfferDetailController;
import com.zaltafen.app.offerdetail.view.listener.FadeInTarget;
import com.zaltafen.app.offerdetail.view.listener.OfferDetailCompanyLogoPicassoTarget;
import com.zaltafen.app.offerdetail.view.model.OfferDetailViewModel;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferTrainingAdViewHolder;
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.text.NumberFormat;

import javax.inject.Inject;

import timber.log.Timber;

public class OfferDetailFragment extends BaseFragment implements OfferDetailController.View {

    /**
     * Keys read from getArguments(); the values they carry fill the header before the full offer
     * has loaded.
     */
    public static final String EXTRA_OFFER_TITLE = "extra_offer_title";
    public static final String EXTRA_OFFER_COMPANY = "extra_offer_company";
    public static final String EXTRA_OFFER_PLACE = "extra_offer_place";
    public static final String EXTRA_OFFER_SALARY = "extra_offer_salary";
    public static final String EXTRA_OFFER_DATE = "extra_offer_date";
    public static final String EXTRA_OFFER_JOURNEY = "extra_offer_journey";
    public static final String EXTRA_LOGO_URL = "extra_logo_url";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_ID_SEARCH = "extra_id_search";
    public static final String EXTRA_OFFER_NUM_APPLICATIONS = "extra_offer_num_applications";
    public static final String EXTRA_OFFER_EXECUTIVE = "extra_executive";
    public static final String EXTRA_OFFER_URGENT = "extra_urgent";
    public static final String EXTRA_OFFER_BOLD = "extra_bold";
    public static final String EXTRA_OFFER_PROVINCE_NAME = "extra_province_name";
    public static final String EXTRA_OFFER_LIST_POSITION = "extra_offer_list_position";
    /**
     * Values for EXTRA_FROM; only FROM_APPLICATION_DETAIL changes behaviour here, hiding the apply
     * button and its divider.
     */
    public static final String FROM_OFFER_LIST = "fromOfferList";
    public static final String FROM_COMPANY_MICROSITE = "fromCompanyMicrosite";
    public static final String FROM_DEEP_LINK = "fromDeepLink";
    public static final String FROM_APPLICATION_DETAIL = "fromApplicationDetail";
    /**
     * Delay in milliseconds before each of the three executive-styling animators starts.
     */
    public static final int DELAY_MILLIS = 250;

    /**
     * Filled by the inject adapter's injectMembers; the fragment's lifecycle methods read them
     * without null checks, so injection has to happen before onViewCreated.
     */
    @Inject
    Picasso picasso;
    @Inject
    HasFullCvMemoryCache hasFullCvMemoryCache;
    @Inject
    Swrve swrve;
    @Inject
    Session session;
    @Inject
    Xiti xiti;
    @Inject
    ZaltaFenClickTracker zaltaFenClickTracker;
    @Inject
    OfferDetailController controller;
    @Inject
    AnalyticsEventsUtil analytics;
    @Inject
    ShareUrlFactory shareUrlFactory;
    @Inject
    AndroidBeamHelper androidBeamHelper;


    // Offer Views ##################################################
    @BindView(R.id.offer_title)
    TextView title;
    @BindView(R.id.offer_company)
    TextView company;
    @BindView(R.id.offer_location)
    TextView location;
    @BindView(R.id.offer_salary)
    TextView salary;
    @BindView(R.id.offer_workDay)
    TextView workDay;
    @BindView(R.id.offer_applications1)
    TextView applications1;
    @BindView(R.id.offer_applications2)
    TextView applications2;
    @BindView(R.id.offer_publishDate1)
    TextView publishDate1;
    @BindView(R.id.offer_publishDate2)
    TextView publishDate2;
    // Form Views #######################################################

    @BindView(R.id.offer_description)
    TextView description;
    @BindView(R.id.minStudies)
    TextView minStudies;
    @BindView(R.id.minExperience)
    TextView minExperience;
    @BindView(R.id.minRequirements)
    TextView minRequirements;
    @BindView(R.id.offer_category)
    TextView offerCategory;
    @BindView(R.id.offer_reference)
    TextView offerReference;
    @BindView(R.id.offer_department)
    TextView offerDepartment;
    @BindView(R.id.skills)
    FlowLayout skills;
    @BindView(R.id.killerQuestions)
    TextView killerQuestionsText;
    @BindView(R.id.ll_expanded_offer)
    View expanded_offer;

    // Section Forms
    @BindView(R.id.formMinRequirements)
    View form_min_requirements;
    @BindView(R.id.formSkills)
    View form_skills;
    @BindView(R.id.formLocation)
    View form_location;
    @BindView(R.id.formSalary)
    View form_salary;
    @BindView(R.id.formJourney)
    View form_journey;
    @BindView(R.id.ll_form_reference)
    View form_reference;
    @BindView(R.id.formDepartment)
    View form_department;
    @BindView(R.id.formKillerQuestions)
    View form_killer_questions;

    @BindView(R.id.badge_preferent)
    View badgePreferentView;
    @BindView(R.id.badge_urgent)
    View badgeUrgentView;
    @BindView(R.id.badge_executive)
    View badgeExecutiveView;
    @BindView(R.id.executive_left_bar)
    View executiveLeftBar;

    // Apply Button
    @BindView(R.id.bt_apply)
    View applyButton;
    @BindView(R.id.bt_apply_label)
    TextView applyButtonLabel;
    @BindView(R.id.bt_apply_progress)
    View applyButtonProgress;

    @BindView(R.id.sv_main)
    View mainSrollView;
    @BindView(R.id.spb)
    SmoothProgressBar progressBar;
    @BindView(R.id.v_last_divider)
    View lastDivider;

    /**
     * The same Animation instances are started on several views, for example in
     * hideContentAndShowNotFound and in the cross-fades.
     */
    Animation fadeIn;
    Animation fadeOut;
    @BindView(R.id.applyDivider)
    View applyDivider;
    @BindView(R.id.iv_company_logo_at_header)
    ImageView img_companyLogo;
    @BindView(R.id.img_company_logo_background)
    View img_companyLogoBackground;
    @BindView(R.id.ll_header_content)
    View headerContent;

    @BindView(R.id.rl_main_content)
    View mainContent;

    @BindView(R.id.offer_header_company)
    TextView tv_header_company;
    @BindView(R.id.offer_header_location)
    TextView tv_header_location;
    @BindView(R.id.offer_header_people)
    TextView headerPeopleTV;

    @BindView(R.id.zero_found)
    View zeroFound;

    @BindView(R.id.iv_company_logo_in_title)
    ImageView companyLogoInTitle;
    @BindView(R.id.fl_logo_inlined_with_title)
    View companyLogoInTitleLayout;

    @BindView(R.id.training_ad_label)
    TextView trainingAdLabel;
    @BindView ( R.id.training_ad_title)
    TextView trainingAdTitle;
    @BindView ( R.id.training_ad_type)
    TextView trainingAdType;
    @BindView(R.id.training_ad_city)
    IconTextView trainingAdCity;
    @BindView(R.id.training_ad_provider)
    TextView trainingAdProvider;
    @BindView(R.id.training_ad_root)
    View trainingRootView;
    @BindView(R.id.fl_training_ad)
    View trainingAdLayout;

    /**
     * Picasso keeps only weak references to Target objects, so both logo targets are held in
     * fields to stay alive until their image arrives.
     */
    private Target target;
    private Target fadeInTarget;

    /**
     * Set by the first startAnimationToExecutiveColor call so the executive styling runs once,
     * even though updateBadgeViews runs both at startup and after loading.
     */
    boolean executiveApplied = false;
    /**
     * Both flags stay true until the first applications or publish-date update; the first update
     * writes the first TextView and later ones cross-fade into the second.
     */
    boolean applicationFirstCall = true;
    boolean publishedFirstCall = true;
    /**
     * Set by onOfferLoaded; afterwards doShow no longer requests the offer and onResume hides the
     * progress bar.
     */
    private boolean offerHasBeenCompletellyLoaded = false;
    private Animation slideFromBottom = null;
    private Context applicationContext = null;

    /**
     * Copied from the loaded offer; while true, the apply button opens the external-form dialog
     * instead of the in-app flow.
     */
    private boolean hasExternalUrlForm = false;
    private String externalUrlForm = "";

    /**
     * Colours and badge size are read in onViewCreated; -1 only marks a value as not yet read.
     */
    private int colorNormal = -1;
    private int colorWhite = -1;
    private int colorExecutive = -1;
    private int colorTransparent = -1;
    /**
     * Final executive badge height in pixels: icon size plus gap, each truncated to int before
     * adding.
     */
    private int executiveBadgeSize = -1;
    /**
     * Lets only the first run of updateLogoTitleAligned load the inline logo, whether that run was
     * started by the arguments or by the loaded offer.
     */
    private boolean logoLoaded = false;
    /**
     * Set when apply is tapped before the offer is loaded; executeEnqueuedApplyAction replays the
     * tap at the end of onOfferLoaded.
     */
    private boolean shouldApplyAutomaticallyWhenOfferIsFullyLoaded = false;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_offer_detail, container, false);

        // slideFromBottom reveals the expanded offer section once the full offer has loaded.
        slideFromBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        slideFromBottom.setInterpolator(CubicBezierInterpolator.STANDARD_CURVE_DECELERATED);

        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);

        // The application context is kept for the colours and strings read later, including from
        // delayed runnables.
        applicationContext = getActivity().getApplicationContext();


        return rootView;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);

        // The controller must have its view before doShow below starts the request, because the
        // results come back through this fragment's callbacks.
        controller.setView(this);

        // Read from the label before any executive tint, so the colour animation starts from the
        // layout's own colour.
        colorNormal = applyButtonLabel.getCurrentTextColor();
        colorExecutive = applicationContext.getResources().getColor(R.color.executive);
        colorWhite = applicationContext.getResources().getColor(android.R.color.white);
        colorTransparent = applicationContext.getResources().getColor(android.R.color.transparent);

        // Example: an iconForm of 24.6 px and a gap_high of 16.4 px give 24 + 16 = 40 px.
        executiveBadgeSize = (int) applicationContext.getResources().getDimension(R.dimen.iconForm) + (int) applicationContext.getResources().getDimension(R.dimen.gap_high);

        // The apply button and divider are hidden only when EXTRA_FROM equals
        // FROM_APPLICATION_DETAIL; missing arguments, a missing EXTRA_FROM or any other value show
        // them.
        if (getArguments() != null) {
            String from = getArguments().getString(EXTRA_FROM);
            if (from != null && from.equals(FROM_APPLICATION_DETAIL)) {
                applyDivider.setVisibility(View.GONE);
                applyButton.setVisibility(View.GONE);
            } else {
                applyDivider.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.VISIBLE);
            }
        } else {
            applyDivider.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.VISIBLE);
        }

        // Startup pass from the arguments: a null argument leaves the view as it is. The header
        // company and location copies are passed false, so they fade in if they start invisible,
        // while onOfferLoaded later updates them without a fade.
        updateHeaderValue(title, getArguments().getString(EXTRA_OFFER_TITLE), true);
        updateHeaderValue(company, getArguments().getString(EXTRA_OFFER_COMPANY), true);
        updateHeaderValue(tv_header_company, getArguments().getString(EXTRA_OFFER_COMPANY), false);
        updateHeaderValue(location, getArguments().getString(EXTRA_OFFER_PLACE), true);
        updateHeaderValue(tv_header_location, getArguments().getString(EXTRA_OFFER_PLACE), false);

        updateHeaderValue(workDay, getArguments().getString(EXTRA_OFFER_JOURNEY), true);
        // This call uses up publishedFirstCall, so the date from the loaded offer later
        // cross-fades into publishDate2.
        updatePublishedValue(getArguments().getString(EXTRA_OFFER_DATE), true);


        updateSalaryValue(salary, getArguments().getString(EXTRA_OFFER_SALARY), true);
        boolean bold = getArguments().getBoolean(EXTRA_OFFER_BOLD, false);
        String logoUrl = getArguments().getString(EXTRA_LOGO_URL);
        // A logo URL loads that logo beside the title; with no URL, a bold offer shows the default
        // logo; otherwise the inline logo waits for onOfferLoaded.
        if(!TextUtils.isEmpty(logoUrl)) {
            updateLogoTitleAligned(logoUrl);
        } else if(bold){
            updateLogoTitleAligned("");
        }

        // The count is passed as a string and parsed; when present it uses up
        // applicationFirstCall, so the loaded count later cross-fades.
        if(getArguments().getString(EXTRA_OFFER_NUM_APPLICATIONS)!= null) {
            updateApplicationsValue(Integer.valueOf(getArguments().getString(EXTRA_OFFER_NUM_APPLICATIONS)), true);
        }

        // Runs without animation, so an offer marked executive in the arguments is styled at once
        // and is not animated again after loading.
        updateBadgeViews(false);

        String province = getArguments().getString(OfferDetailFragment.EXTRA_OFFER_PROVINCE_NAME);
        // Starts the load unless the offer is already complete; the result arrives in
        // onOfferLoaded or showError.
        doShow(getOfferIdFromExtra(), getArguments().getString(EXTRA_ID_SEARCH),  province, getRefererTraceFromExtra());
    }

    /**
     * Shows the string resource as a notification of the given type for 5000 ms.
     */
    public void showNotification(UserNotification.Type type, int stringResourceId) {
        UserNotification userNotification = new UserNotification();
        userNotification.setDuration(5000);
        userNotification.setMessage(getString(stringResourceId));
        userNotification.setType(type);
        UserNotificator.show(getActivity(), userNotification);
    }

    /**
     * Each badge shows when either the launch argument or the loaded offer sets it; the offer is
     * consulted only for flags the arguments left false. Example: urgent false in the arguments
     * and true in the offer shows the urgent badge.
     */
    private void updateBadgeViews(boolean animateThings) {
        boolean executive = getArguments().getBoolean(EXTRA_OFFER_EXECUTIVE, false);
        boolean urgent= getArguments().getBoolean(EXTRA_OFFER_URGENT, false);
        boolean bold = getArguments().getBoolean(EXTRA_OFFER_BOLD, false);
        OfferDetailViewModel offerDetailViewModel = controller.getOfferDetail();

        if(offerDetailViewModel != null) {
            if(!executive) executive = offerDetailViewModel.isExecutive();
            if(!urgent) urgent = offerDetailViewModel.isUrgentUpselling();
            if(!bold) bold = offerDetailViewModel.isBoldUpselling();
        }
        // A non-executive offer hides the badge and keeps the left bar white; an executive one is
        // styled through startAnimationToExecutiveColor, which acts only once.
        if(executive) {
            startAnimationToExecutiveColor(animateThings);
        } else {
            badgeExecutiveView.setVisibility(View.GONE);
            executiveLeftBar.setBackgroundColor(colorWhite);
        }
        if(urgent){
            badgeUrgentView.setVisibility(View.VISIBLE);
        } else {
            badgeUrgentView.setVisibility(View.GONE);
        }
        if(bold){
            badgePreferentView.setVisibility(View.VISIBLE);
        } else {
            badgePreferentView.setVisibility(View.GONE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void startAnimationToExecutiveColor(boolean animateThings) {
        // Runs at most once per fragment instance; a later call, for example from onOfferLoaded
        // after the arguments already marked the offer executive, changes nothing.
        if(!executiveApplied) {
            executiveApplied = true;
            badgeExecutiveView.setVisibility(View.VISIBLE);

            // Init Views
            if(!animateThings){
                // Without animation the final state is set directly: transparent left bar,
                // executive colour on the apply label and on the company text.
                executiveLeftBar.setBackgroundColor(colorTransparent);
                applyButtonLabel.setTextColor(colorExecutive);
                company.setTextColor(colorExecutive);
            } else {
                // Executive badge starts collapsed
                LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) badgeExecutiveView.getLayoutParams();
                // The badge is collapsed to zero height so the height animator can grow it to
                // executiveBadgeSize.
                layoutParams.height = 0;
                badgeExecutiveView.setLayoutParams(layoutParams);

                // Prepare executive badge height animation
                ValueAnimator mColorAnimation;
                // Over 500 ms this animator produces ints from 0 to executiveBadgeSize and writes
                // each one into the badge's layout height; it starts after DELAY_MILLIS, at the
                // same time as the colour and alpha animators.
                final ValueAnimator mHeightRuleAnimator = ValueAnimator.ofInt(0, executiveBadgeSize);
                mHeightRuleAnimator.setDuration(500);
                mHeightRuleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        Integer value = (Integer) animator.getAnimatedValue();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) badgeExecutiveView.getLayoutParams();
                        layoutParams.height = value;
                        badgeExecutiveView.setLayoutParams(layoutParams);
                    }
                });

                // ... then start the badge height animation
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHeightRuleAnimator.start();
                    }
                }, DELAY_MILLIS);

                // Prepare apply button and company text color animation
                mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorNormal, colorExecutive);
                // ArgbEvaluator blends each colour channel separately, so the apply label and
                // company text move from colorNormal to colorExecutive together over 500 ms.
                mColorAnimation.setDuration(500);
                mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate( ValueAnimator animator) {
                        Integer value = (Integer) animator.getAnimatedValue();
                        applyButtonLabel.setTextColor(value);
                        company.setTextColor(value);
                    }
                });

                // Start the color animation
                final ValueAnimator finalmColorAnimation = mColorAnimation;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalmColorAnimation.start();
                    }
                }, DELAY_MILLIS);

                // Prepare vertical white line left of badge
                ValueAnimator mAlphaAnimator;
                // The left bar's alpha fade uses View.setAlpha, which needs API 11 or later; older
                // devices simply get a transparent background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    mAlphaAnimator.setDuration(500);
                    mAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate( ValueAnimator animator) {
                            Float alpha = (Float) animator.getAnimatedValue();
                            executiveLeftBar.setAlpha(alpha);
                        }
                    });

                    // ... then start alpha left bar
                    final ValueAnimator finalmAlphaAnimator = mAlphaAnimator;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalmAlphaAnimator.start();
                        }
                    }, DELAY_MILLIS);

                } else {
                    executiveLeftBar.setBackgroundColor(colorTransparent);
                }


            }
        }
    }

    @Override
    public boolean showError( ErrorEvent errorEvent ) {
        // Stops the progress started by doShow; returning true reports that the error was handled
        // here.
        progressBar.progressiveStopDelayed();

        // A missing offer replaces the content with the not-found view; any other error becomes a
        // user notification.
        if( errorEvent instanceof ElementNotFoundErrorEvent ){
            hideContentAndShowNotFound();
        } else {

            UserNotification userNotification = UserNotificator.buildNotificationForError(getActivity(), errorEvent);
            UserNotificator.show(getActivity(), userNotification);
        }

        return true;
    }

    private void hideContentAndShowNotFound() {
        applyButton.setVisibility(View.GONE);
        applyDivider.setVisibility(View.GONE);
        mainSrollView.setVisibility(View.GONE);
        zeroFound.setVisibility(View.VISIBLE);

        // Visibility is set before the animations start, so the views end in their final state
        // even if an animation is cut short.
        applyButton.startAnimation(fadeOut);
        applyDivider.startAnimation(fadeOut);
        mainSrollView.startAnimation(fadeOut);
        zeroFound.startAnimation(fadeIn);
    }

    public void doShow( String offerId, String idSearch, String provinceName, String refererTrace ) {
        // Once onOfferLoaded has run, a repeated call neither restarts the progress bar nor
        // requests the offer again.
        if (!offerHasBeenCompletellyLoaded) {
            progressBar.progressiveStart();
            controller.requestOfferDetail(offerId, idSearch, provinceName, refererTrace);
        }
    }

    /**
     * Obtiene el id de la oferta que le llega al fragment por argumentos.
     *
     * @return El id de la oferta.
     */
    public String getOfferIdFromExtra() {
        // This key is a literal rather than one of the EXTRA_ constants, so the launcher has to
        // store the id under exactly this name.
        return getArguments().getString("extra_offer_id");
    }

    public String getRefererTraceFromExtra() {
        return getArguments().getString("refererTrace");
    }

    /**
     * A null value leaves the view untouched. Only a view that is still INVISIBLE is revealed,
     * with a fade outside startup; an already visible view just gets the new text.
     */
    private void updateHeaderValue( TextView tv, String value, boolean calledAtStartup ) {
        if (value != null) {
            tv.setText(value);
            if(tv.getVisibility() == View.INVISIBLE) {
                tv.setVisibility(View.VISIBLE);
                if(!calledAtStartup) tv.startAnimation(fadeIn);
            }
        }
    }

    /**
     * A null value is ignored. An empty salary shows the empty-salary text only after loading, so
     * at startup it leaves the current text alone; the view is revealed only when it ends up with
     * non-empty text.
     */
    private void updateSalaryValue( TextView tv, String value, boolean calledAtStartup ) {
        if( value != null ) {
            if (StringUtils.isNullOrEmpty(value)) {
                if(!calledAtStartup)tv.setText(applicationContext.getString(R.string.offer_salary_empty));
            } else {
                tv.setText(value);
            }
            if(tv.getVisibility() == View.INVISIBLE && !tv.getText().toString().equals("")) {
                tv.setVisibility( View.VISIBLE );
                if(!calledAtStartup) tv.startAnimation(fadeIn);

            }
        }
    }

    private void updateApplicationsValue( Integer value, boolean calledAtStartup ) {
        // -1 means no count and changes nothing. Example: 1234 selects the quantity string for
        // 1234 and is formatted with the device locale, as 1,234 in English.
        if (!value.equals(-1)) {
            CharSequence plural=  Phrase.from(applicationContext.getResources().getQuantityString(R.plurals.num_inscritos, value))
                .put("num_apply", NumberFormat.getNumberInstance().format(value)).format();
            // The first call fills applications1; every later call writes applications2 and
            // cross-fades from applications1, so the startup value and the loaded value swap
            // without a jump.
            if(applicationFirstCall) {
                applicationFirstCall = false;
                applications1.setText(plural);
                applications1.setVisibility(View.VISIBLE);
                if(!calledAtStartup) applications1.startAnimation(fadeIn);
            } else {
                applications2.setText(plural);
                applications2.setVisibility(View.VISIBLE);
                applications1.setVisibility(View.INVISIBLE);
                applications1.startAnimation(fadeOut);
                applications2.startAnimation(fadeIn);
            }
        }
    }

    private void updatePublishedValue( String value, boolean calledAtStartup ) {
        // Same two-view scheme as the applications count, except that a null date is still
        // written.
        if( publishedFirstCall ) {
            publishedFirstCall = false;
            publishDate1.setText(value);
            publishDate1.setVisibility(View.VISIBLE);
            if(!calledAtStartup) publishDate1.startAnimation(fadeIn);

        } else {
            publishDate2.setText(value);
            publishDate2.setVisibility(View.VISIBLE);
            publishDate1.setVisibility(View.INVISIBLE);
            publishDate1.startAnimation(fadeOut);
            publishDate2.startAnimation(fadeIn);
        }
    }


    @Override
    public void onOfferLoaded() {
        // Set before the delayed update, so a doShow call during the 100 ms gap does not request
        // the offer again.
        offerHasBeenCompletellyLoaded = true;
        // The update is posted 100 ms later and skipped if the fragment is no longer added, since
        // its activity and views may be gone by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isAdded()) {
                    return;
                }
                OfferDetailViewModel offerDetailViewModel = controller.getOfferDetail();

                updateHeaderValue( title, offerDetailViewModel.getTitle(),false);
                updateHeaderValue( company, offerDetailViewModel.getCompany(), false );
                // The header copies are passed true here, so they are revealed without a fade.
                updateHeaderValue(tv_header_company, offerDetailViewModel.getCompany(), true);
                updateHeaderValue( location, offerDetailViewModel.getLocation(), false);
                updateHeaderValue(tv_header_location, offerDetailViewModel.getLocation(), true);
                updateHeaderValue(workDay, offerDetailViewModel.getWorkDay(), false);
                updatePublishedValue(offerDetailViewModel.getPublishDate(), false);
                updateSalaryValue( salary, offerDetailViewModel.getSalary(), false);
                updateApplicationsValue(offerDetailViewModel.getApplications(), false);

                description.setText(offerDetailViewModel.getDescription());
                minStudies.setText(offerDetailViewModel.getMinStudies());
                minExperience.setText(offerDetailViewModel.getMinExperience());
                minRequirements.setText(offerDetailViewModel.getMinRequirements());
                offerDepartment.setText(offerDetailViewModel.getDepartment());
                offerReference.setText(offerDetailViewModel.getReference());
                offerCategory.setText(offerDetailViewModel.getCategory());

                // The questions section shows when the offer has either kind of question; when
                // open questions exist, their text is used.
                if( (offerDetailViewModel.getHasKillerQuestions() > 0 || offerDetailViewModel.getHasOpenQuestions() > 0) ) {
                    form_killer_questions.setVisibility(View.VISIBLE);
                    lastDivider.setVisibility(View.VISIBLE);

                    killerQuestionsText.setText(offerDetailViewModel.getHasOpenQuestions() > 0 ?
                            applicationContext.getString(R.string.killerOpenQuestionsBody) :
                            applicationContext.getString(R.string.killerQuestionsBody));
                } else {
                    form_killer_questions.setVisibility(View.GONE);
                    lastDivider.setVisibility(View.GONE);
                }

                // Each section hides when its value is null or empty; salary always stays visible
                // because updateSalaryValue supplies a text for an empty salary.
                decideShow(offerDetailViewModel.getMinRequirements(), form_min_requirements);
                decideShow(offerDetailViewModel.getLocation(), form_location);
                decideShow(offerDetailViewModel.getWorkDay(), form_journey);
                decideShow(offerDetailViewModel.getReference(), form_reference);
                decideShow(offerDetailViewModel.getDepartment(), form_department);

                form_salary.setVisibility(View.VISIBLE);

                if( offerDetailViewModel.getSkills().size() > 0){
                    form_skills.setVisibility(View.VISIBLE);
                } else {
                    form_skills.setVisibility(View.GONE);
                }

                hasExternalUrlForm = offerDetailViewModel.hasExternalUrlForm();
                externalUrlForm = offerDetailViewModel.getExternalUrlForm();

                // Skill labels are appended to the FlowLayout without clearing it first; a failure
                // while building them is logged and the rest of the update still runs.
                try {
                    for (String datos : offerDetailViewModel.getSkills()) {
                        skills.addView(LabelUtil.getLabel(getActivity(), skills, datos, null, null));
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "error processing the Skills tag cloud");
                }

                expanded_offer.setVisibility( View.VISIBLE );
                expanded_offer.startAnimation( slideFromBottom );

                progressBar.progressiveStopDelayed();

                // Microsite offers get the large header logo and worker count and hide the inline
                // title logo; other offers go through updateLogoTitleAligned, which does nothing
                // if a logo was already loaded from the arguments.
                if (offerDetailViewModel.isMicrosite()) {
                    headerPeopleTV.setText(Phrase.from(applicationContext, R.string.number_workers).put("workers", offerDetailViewModel.getNumberWorkers()).format().toString());

                    target = new OfferDetailCompanyLogoPicassoTarget(getActivity(), img_companyLogo,img_companyLogoBackground, mainContent, headerContent);

                    picasso.load(offerDetailViewModel.getLogoUrl())
                            .resizeDimen(R.dimen.company_logo_detail_offer_detail_header, R.dimen.company_logo_detail_offer_detail_header)
                            .centerCrop()
                            .into(target);

                    companyLogoInTitleLayout.setVisibility(View.INVISIBLE);
                    companyLogoInTitleLayout.startAnimation(fadeOut);
                } else {
                    updateLogoTitleAligned(offerDetailViewModel.getLogoUrl());
                }

                updateBadgeViews(true);

                // The training ad section is hidden when the controller has none.
                updateTrainingAd(controller.getTrainingAd());

                // Replays an apply tap made before loading; it relies on hasExternalUrlForm and
                // the offer having been set above.
                executeEnqueuedApplyAction();

                // The share URL is built from the full view model, so it can only be registered
                // after loading.
                setupAndroidBeam(offerDetailViewModel);
            }


        }, 100);

    }

    private void updateTrainingAd(TrainingAdsDomainModel trainingAd){
        // Checks isAdded because it is reached from a delayed runnable; the view holder renders
        // the ad into trainingRootView.
        if(isAdded()){
            if(trainingAd!=null){
                OfferTrainingAdViewHolder offerTrainingAdViewHolder = new OfferTrainingAdViewHolder(trainingRootView, xiti, zaltaFenClickTracker);
                offerTrainingAdViewHolder.render(trainingAd);
                trainingAdLayout.setVisibility(View.VISIBLE);
            } else {
                trainingAdLayout.setVisibility(View.GONE);
            }
        }

    }

    private void updateLogoTitleAligned(final String logoUrl) {
        // Posted to run after the current message; inside, a detached fragment or an already
        // loaded logo stops the work.
        new Handler().post ( new Runnable () {
            public void run () {

                if (logoLoaded || !isAdded()) return;
                fadeInTarget = new FadeInTarget(getActivity(), companyLogoInTitle);
                // Marked as loaded before the request, so later calls are ignored even if this
                // load fails.
                logoLoaded = true;
                // An empty URL shows the bundled default logo, which is how bold offers without a
                // logo URL get one.
                if( TextUtils.isEmpty(logoUrl)){
                    companyLogoInTitle.setImageResource(R.drawable.pic_company_description_logo_default);
                } else {
                    picasso.load(logoUrl)
                            .resizeDimen(R.dimen.company_logo_detail_offer_detail_inlined_with_title, R.dimen.company_logo_detail_offer_detail_inlined_with_title)
                            .centerCrop()
                            .into(fadeInTarget);
                }
            }
        });

    }

    @Override
    public void onAlreadyApplied(boolean already) {
        // The label changes only when already applied; false re-enables the button without
        // touching its text.
        if(already){
            applyButtonLabel.setText(R.string.applied);
        }
        applyButton.setEnabled(!already);
        applyButtonLabel.setEnabled(!already);
    }

    @Override
    public void onOfferNotAccessible() {
        // Disables applying and shows the reason on the label.
        applyButtonLabel.setText(R.string.not_accessible);
        applyButton.setEnabled(false);
        applyButtonLabel.setEnabled(false);
    }

    public void decideShow(String value, View section) {
        if (!StringUtils.isNullOrEmpty(value)) {
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bt_apply)
    public void startApplicationFlow() {
        // The checks run in this order: the external form wins even before loading, then a missing
        // offer queues the tap, then the notice dialog, then offerApply.
        if (hasExternalUrlForm) {
            showExternalApplicationForm();
            return;
        }

        if (controller.getOfferDetail() == null) {
            // The tap is remembered and a spinner shown; onOfferLoaded replays it once.
            queueApplyActionUntilOfferIsReady();
            analytics.trackApplyButtonUnavailable();
            return;
        }

        if (controller.isEpreselecNoticeNeeded()) {
            showEpreselecDialog();
        } else {
            offerApply();
        }
    }

    private void queueApplyActionUntilOfferIsReady() {
        shouldApplyAutomaticallyWhenOfferIsFullyLoaded = true;
        applyButtonProgress.setVisibility(View.VISIBLE);
    }

    private void executeEnqueuedApplyAction() {
        // The flag is cleared before the replay, so each queued tap is replayed only once and the
        // spinner is hidden afterwards.
        if (!shouldApplyAutomaticallyWhenOfferIsFullyLoaded) return;

        shouldApplyAutomaticallyWhenOfferIsFullyLoaded = false;
        startApplicationFlow();
        applyButtonProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records an offer view on every resume, passing the list position, or null when none was
        // given.
        analytics.trackOfferView(getOfferIdFromExtra(), getListPositionFromExtra());

        // A logged-in user without a full CV gets a disabled apply button.
        if( session.isLoggedIn() && !hasFullCvMemoryCache.hasFullCv() ){
            applyButton.setEnabled(false);
            applyButtonLabel.setEnabled(false);
        }

        // When resuming after the offer has loaded, the progress bar is stopped at once and
        // hidden.
        if (offerHasBeenCompletellyLoaded) {
            progressBar.progressiveStop();
            progressBar.setVisibility(View.INVISIBLE);
        }

    }


    @OnClick(R.id.ll_header_content)
    public void openCompanyMicrositeFromHeader() {
        // The header opens the microsite only for a loaded microsite offer; otherwise the tap is
        // ignored.
        if (controller.getOfferDetail() == null || !controller.getOfferDetail().isMicrosite()) return;

        xiti.tagNavigation("Offer-details-view-company-microsite-from-logo");
        zaltaFenClickTracker.searchResultsOfferDetailViewCompanyMicrositeFromLogo();

        // Tags the navigation with both trackers before opening the corporate microsite.
        startActivity(CompanyMicrositeActivity.buildIntent(getActivity(), controller.getOfferDetail().getCorporateWebsiteUrl()));
    }


    @OnClick({R.id.offer_company, R.id.fl_logo_inlined_with_title})
    public void openCompanyMicrositeFromCompany() {
        // Taps before loading are ignored; afterwards microsite offers open the microsite and
        // others open the company description.
        if (controller.getOfferDetail() == null) return;

        if(controller.getOfferDetail().isMicrosite()) {
            xiti.tagNavigation("Offer-details-view-company-microsite");
            zaltaFenClickTracker.searchResultsOfferDetailViewCompanyMicrosite();

            startActivity(CompanyMicrositeActivity.buildIntent(getActivity(), controller.getOfferDetail().getCorporateWebsiteUrl()));
        }else{
            controller.openCompanyDescription(getActivity());
        }
    }

    public void offerApply() {
        // The checks run in order: login, email validation, full CV, then the apply screen; the
        // first one that fails shows its own dialog or notice and stops the flow.
        if( !session.isLoggedIn() ){
            // Request codes 1, 3 and 4 identify which of this class's dialogs the user answered;
            // the answer is not handled in this class.
            new ConfirmCancelDialogFragment.Builder(getActivity())
                    .requestCode(3)
                    .body(getString(R.string.need_login_dialog_messsage))
                    .acceptButtonText(getString(R.string.start_init_session))
                    .build();
        } else {
            Candidate loggedCandidate = session.getLoggedCandidate();
            // A null candidate counts as validated and falls through to the CV check.
            if (loggedCandidate != null && !loggedCandidate.isEmailValidated()) {
                showValidateEmailNotification();
            } else {
                if (!hasFullCvMemoryCache.hasFullCv() ) {
                    if (isAdded()) {
                        // The host activity has to be an OfferDetailActivity for this cast.
                        OfferDetailActivity activity = ((OfferDetailActivity) getActivity());
                        activity.showNeedFullCvDialog();
                    }
                } else {

                    xiti.tagNavigation ( "Apply-button" );
                    zaltaFenClickTracker.searchResultsOfferDetailApply();

                    Activity activity = getActivity();
                    String offerId = getOfferIdFromExtra();
                    // The title passed on comes from the launch arguments, not from the loaded
                    // offer.
                    String title = getOfferTitleFromExtra();
                    String refererTrace = getRefererTraceFromExtra();
                    controller.openApplyScreen(activity, offerId, title, refererTrace);
                }
            }
        }
    }

    //region Email not validated

    public void showValidateEmailNotification() {
        progressBar.progressiveStopDelayed();
        String mail = controller.obtainEmail();

        // The message has a bold title, a body with the email in bold and an underlined action;
        // the callback opens the signup validation screen when that action is chosen.
        CharSequence notificationMessage = obtainNotificationMessage ( mail );
        UserNotificationCallbackListener callback = createOpenSignupValidationCallback();

        showValidateEmailNotification( notificationMessage, callback );
    }

    private CharSequence obtainNotificationMessage(String mail) {
        // Each pushSpan applies to everything appended until the matching popSpan.
        return new TrussSpannableStringBuilder().pushSpan(new StyleSpan(Typeface.BOLD)).append( getString ( R.string.offer_detail_notification_email_not_validated_title ) ).popSpan().append("\n\n")
                .append(getString(R.string.offer_detail_notification_email_not_validated_body_1)).append(" ").pushSpan(new StyleSpan(Typeface.BOLD)).append(mail).popSpan().append(" ")
                .append(getString(R.string.offer_detail_notification_email_not_validated_body_2)).append("\n\n")
                .append(getString(R.string.offer_detail_notification_email_not_validated_action_1)).append(" ").pushSpan(new UnderlineSpan()).append(getString(R.string.offer_detail_notification_email_not_validated_action_2)).popSpan().build();
    }

    private void showValidateEmailNotification( CharSequence spannableMessage, UserNotificationCallbackListener callback ) {
        UserNotification userNotification = new UserNotification();
        userNotification.setMessage ( spannableMessage );
        userNotification.setType(UserNotification.Type.ERROR);
        userNotification.setListener( callback );
        UserNotificator.show(getActivity(), userNotification);
    }

    @NonNull
    private UserNotificationCallbackListener createOpenSignupValidationCallback() {
        return new UserNotificationCallbackListener() {
            @Override
            public void onUserNotificationAction( Object callbackInfo ) {
                Intent intent = SignupValidationActivity.buildIntent ( getActivity(), true );
                startActivity(intent);
            }
            @Override
            public void onUserNotificationClosed() { /* Nothing */ }
        };
    }

    //endregion


    public OfferDetailViewModel getOfferDetail() {
        // Returns whatever the controller holds, which is null until the offer has loaded.
        return controller.getOfferDetail();
    }


    public void openExternalUrlToApply() {
        // Opens the external form URL stored by onOfferLoaded with whichever app handles
        // ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrlForm));
        startActivity(browserIntent);
    }

    private void showExternalApplicationForm() {
        String body =   getString(R.string.external_url_form_messsage) + "\n" +
                getString(R.string.external_url_form_messsage_2);

        new ConfirmCancelDialogFragment.Builder(getActivity())
            .requestCode(1)
            .title(getString(R.string.external_url_form_title))
            .body(body)
            .build();
    }


    private void showEpreselecDialog() {
        OfferDetailViewModel offerDetailViewModel = controller.getOfferDetail();
        // Fills the company and fiscal address placeholders from the loaded offer;
        // startApplicationFlow reaches this only when the offer is non-null.
        String content = Phrase.from(getActivity(), R.string.epreselec_offer_notice)
                .put("company", offerDetailViewModel.getCompany())
                .put("fiscaladdress", offerDetailViewModel.getFiscalAddress())
                .format().toString();

        new ConfirmCancelDialogFragment.Builder(getActivity())
                .requestCode(4)
                .body(content)
                .build();
    }


    private void setupAndroidBeam(OfferDetailViewModel offerDetailViewModel) {
        // The share URL is registered for NFC beaming, and the callback records an analytics event
        // each time it is sent.
        String shareUrl = shareUrlFactory.createOfferShareUrl(offerDetailViewModel);
        Uri uri = Uri.parse(shareUrl);
        androidBeamHelper.setBeamUrl(uri, getActivity(), new AndroidBeamHelper.BeamCallback() {
            @Override
            public void onBeamed() {
                analytics.trackOfferSentByNfc();
            }
        });
    }

    @Nullable
    private Integer getListPositionFromExtra() {
        // A missing or negative position becomes null. Example: the default -1 gives null, and 3
        // gives 3.
        int value = getArguments().getInt(EXTRA_OFFER_LIST_POSITION, -1);
        return value >= 0? Integer.valueOf(value) : null;
    }

    private String getOfferTitleFromExtra() {
        return getArguments().getString(EXTRA_OFFER_TITLE);
    }

}
