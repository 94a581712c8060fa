/*
 * Renders the signed-in user's CV screen and routes every edit to a separate screen. onStart calls
 * setVisibilityLogin, which either shows the logged-out state or starts the progress bar and asks
 * CVController for CV and user data. The controller answers through the CVController.View
 * callbacks: onCvLoaded fills each section from controller.getCVViewModel(), and onCandidateLoaded
 * draws the avatar. Edit screens are started for a result, and onActivityResult reloads the CV
 * when they return. Per-section expand flags survive reloads, and the toolbar background fades in
 * with scroll position, which needs setupToolbarBackground (run in onViewCreated) before any
 * setToolbarAlpha call.
 */
package com.zaltafen.app.cv.view.fragment;

import static android.graphics.Color.BLACK;
import static android.graphics.Typeface.BOLD;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.material.chip.Chip;
import com.zaltafen.app.avatar.PhotoUriProvider;
import com.zaltafen.app.avatar.view.listener.AvatarOnClickListener;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.EditCVSkillsEndpoint;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.base.utils.dialog.DialogFactory;
import com.zaltafen.app.base.view.IntentFactory;
import com.zaltafen.app.base.view.fragment.AnchorConsumer;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.notification.ScreenNotification;
import com.zaltafen.app.base.view.notification.ScreenNotificator;
import com.zaltafen.app.base.view.widget.ActionChip;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.cv.domain.model.CVMoreDataModel;
import com.zaltafen.app.cv.view.controller.CVController;
import com.zaltafen.app.cvlegacy.view.model.CVEducationDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVExperienceDataUiModel;
import com.zaltafen.app.cv.view.model.CVFutureJobDataViewModel;
import com.zaltafen.app.cvlegacy.view.model.CVSkillDataUiModel;
import com.zaltafen.app.cv.view.model.CVViewModel;
import com.zaltafen.app.cv.view.model.CvLanguageViewModel;
import com.zaltafen.futurejob.ui.EditFutureJobContract;
import com.zaltafen.futurejob.ui.EditFutureJobParams;
import com.zaltafen.app.cvedit.language.view.CvLanguageParams;
import com.zaltafen.app.cvedit.language.view.EditCvLanguageActivity;
import com.zaltafen.personaldata.ui.EditPersonalDataContract;
import com.zaltafen.personaldata.ui.EditPersonalDataParams;
import com.zaltafen.app.cvlegacy.view.fragment.CvPersonalCvFragment;
import com.zaltafen.app.base.utils.extension.ViewExtensionsKt;
import android.view.animation.AccelerateDecelerateInterpolator;
import com.zaltafen.app.cvseen.view.CvSeenActivity;
import com.zaltafen.app.databinding.FragmentCvBinding;
import com.zaltafen.app.experiment.SuggestionsOnCvItalyFeatureFlag;
import com.zaltafen.app.experiment.SuggestionsOnCvSpainFeatureFlag;
import com.zaltafen.app.settings.view.activity.phone.SettingsActivity;
import com.zaltafen.app.signup.view.SignupStep;
import com.zaltafen.app.signupexperiences.view.activity.phone.SignupExperiencesActivity;
import com.zaltafen.app.signuppersonaldata.view.activity.phone.SignupPersonalDataActivity;
import com.zaltafen.app.signupstudies.view.activity.phone.SignupStudiesActivity;
import com.zaltafen.app.suggestions.ui.SuggestionsFragment;
import com.zaltafen.app.tagging.sealed.Click;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.app.tagging.sealed.Screen;
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException;
import com.squareup.otto.Bus;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Collections;
import java.util.List;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

/**
 * The controller pushes results back through the CVController.View methods (onCvLoaded,
 * onCandidateLoaded, redirectToSignUpPage, openAddLanguage and others). AnchorConsumer lets a
 * caller ask for a scroll to the personal CV block on the next CV load.
 */
public class CVFragment extends BaseFragment implements CVController.View, AnchorConsumer {
    // Request codes for startActivityForResult
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Matched in onActivityResult: a taken photo is uploaded from photoUriProvider's URI, and a
     * chosen one from the result intent's data URI.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 3;
    /**
     * Shared by every CV edit screen (experience, study, personal data, future job) and by the add
     * flows, so any successful edit triggers the same CV reload.
     */
    private static final int REQUEST_EDIT_API = 10;
    /**
     * Handled before the RESULT_OK check in onActivityResult, so the CV reloads even when the
     * language editor is cancelled.
     */
    private static final int CV_LANGUAGE_EDIT_REQUEST = 11;
    /**
     * A successful login result re-runs setVisibilityLogin, which then finds a session and loads
     * the CV.
     */
    private static final int REQUEST_LOGIN = 666;

    /**
     * Every dependency is resolved from Koin in field initializers, that is, when the fragment
     * object is constructed and before it is attached.
     */
    private final EditCVSkillsEndpoint editCVSkillsEndpoint = KoinJavaComponent.get(EditCVSkillsEndpoint.class);
    private final CVController controller = KoinJavaComponent.get(CVController.class);
    private final Session session = KoinJavaComponent.get(Session.class);
    private final PhotoUriProvider photoUriProvider = KoinJavaComponent.get(PhotoUriProvider.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final IntentFactory intentFactory = KoinJavaComponent.get(IntentFactory.class);
    private final Bus bus = KoinJavaComponent.get(Bus.class);
    private final Picasso picasso = KoinJavaComponent.get(Picasso.class);
    private final ScreenNotificator snackBarNotificator = KoinJavaComponent.get(ScreenNotificator.class);

    /**
     * Loaded once per view in onCreateView and reused as the same instances by all the see-all and
     * see-one buttons.
     */
    private Animation fadeIn = null;
    private Animation fadeOut = null;

    /**
     * False means the section shows only its first item, or the short personal data. onCvLoaded
     * does not reset these flags, so a reload keeps each section expanded or collapsed as the user
     * left it.
     */
    private boolean shouldShowAllPersonalData = false;
    private boolean shouldShowAllExperiences = false;
    private boolean shouldShowAllStudies = false;
    private boolean shouldShowAllSkills = false;

    /**
     * Set to the first row view built by the fill methods and cleared to null on each CV load by
     * resetAllSectionsHeightsAndAuxiliarVariables.
     */
    private View firstStudy = null;
    private View firstExperience = null;
    private View firstSkill = null;

    /**
     * Kept from onCreateView so fillExperience and fillEducation can inflate their rows into the
     * section lists.
     */
    private LayoutInflater inflater;

    /**
     * Becomes true only at the end of fillFutureJob. Until then onCompleteEditFutureJob ignores
     * clicks, so the editor cannot open before any CV data has arrived.
     */
    private boolean futureJobLoaded = false;

    /**
     * A one-shot flag. onAvatarUploadCompleted sets it, and the next onCandidateLoaded clears it
     * after invalidating Picasso's cached image.
     */
    private boolean ignoreAvatarCache;

    /**
     * Stays true until the first onCvLoaded. showError swaps in the no-internet state only while
     * it is true, so a later failure leaves the loaded CV on screen.
     */
    private boolean isScreenEmpty = true;

    /**
     * Set by consumeAnchor and consumed by scrollToAnchor after the next CV load, then reset to
     * false.
     */
    private boolean shouldScrollToPersonalCv = false;
    /**
     * Either flag being enabled is enough to show the suggestions section (see
     * shouldShowSuggestions).
     */
    private final SuggestionsOnCvSpainFeatureFlag suggestionsOnCvSpainFeatureFlag = KoinJavaComponent.get(SuggestionsOnCvSpainFeatureFlag.class);
    private final SuggestionsOnCvItalyFeatureFlag suggestionsOnCvItalyFeatureFlag = KoinJavaComponent.get(SuggestionsOnCvItalyFeatureFlag.class);

    /**
     * Created in onCreateView. Every view access in this fragment goes through it, so no method
     * touching views may run before onCreateView.
     */
    private FragmentCvBinding binding;

    /**
     * Receives the suggestions container's new and previous bounds. For example, with scrollY 800
     * and a bottom edge that moves from 500 to 650, 800 > 650 holds, so the view scrolls by 150
     * and the content the user was reading stays in place. When scrollY is at or above nothing
     * past the new bottom, the scroll is left as it is.
     */
    private final View.OnLayoutChangeListener suggestionLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (binding.cvScrollLayout.getScrollY() > bottom) {
                    // Scrolled past the suggestions: compensate for their change in size.
                    binding.cvScrollLayout.scrollBy(0, bottom - oldBottom);
                }
            };

    /**
     * Created in setupPersonalCv. scrollToAnchor checks both it and its view for null before
     * blinking it.
     */
    @Nullable
    private CvPersonalCvFragment personalCvFragment;

    /**
     * Without setHasOptionsMenu(true) the framework would not call onCreateOptionsMenu or
     * onOptionsItemSelected for this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Each see-all and see-one pair calls the same toggle, because the update methods keep at most
     * one button of a pair visible, and a click on either flips the state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = FragmentCvBinding.inflate(inflater, container, false);

        fadeIn = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out);

        binding.personalDataSeeAllButton.setOnClickListener(v -> onShowAllpersonalData());
        binding.personalDataSeeOneButton.setOnClickListener(v -> onShowAllpersonalData());
        binding.studiesSeeAllButton.setOnClickListener(v -> onShowAllStudiesClick());
        binding.studiesSeeOneButton.setOnClickListener(v -> onShowAllStudiesClick());
        binding.experienceSeeAllButton.setOnClickListener(v -> onShowAllExperiencesClick());
        binding.experienceSeeOneButton.setOnClickListener(v -> onShowAllExperiencesClick());
        binding.skillsSeeAllButton.setOnClickListener(v -> onShowAllSkillsClick());
        binding.skillsSeeOneButton.setOnClickListener(v -> onShowAllSkillsClick());
        binding.updateDateButton.setOnClickListener(v -> onCvDateUpdate());
        binding.addExperienceButton.setOnClickListener(v -> onAddExperienceClicked());
        binding.addLanguageButton.setOnClickListener(v -> onAddLanguageClicked());
        binding.addStudyButton.setOnClickListener(v -> onAddStudyClicked());
        binding.personalDataLayout.setOnClickListener(v -> onEditPersonalData());
        // Both the "complete" button and the filled list open the future-job editor, and
        // onCompleteEditFutureJob decides whether anything happens.
        binding.futureJobCompleteButton.setOnClickListener(v -> onCompleteEditFutureJob());
        binding.futureJobList.setOnClickListener(v -> onCompleteEditFutureJob());
        binding.futureJobList.setOnClickListener(v -> onCompleteEditFutureJob());
        binding.avatarLayout.setOnClickListener(v -> openChooseAvatarSourceDialog());

        binding.userReviewsLayout.setOnClickListener(v -> onUserReviewsClick());

        return binding.getRoot();
    }

    /**
     * Runs before onStart, so the controller view and the toolbar drawable are ready before
     * setVisibilityLogin first requests data and sets the toolbar alpha.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must precede any controller request, which happens from onStart onward, so the
        // controller's callbacks reach this fragment.
        controller.setView(this);

        // The host activity's launch intent can ask for the avatar source dialog to open
        // immediately.
        if (requireActivity().getIntent().getBooleanExtra("extraOpenTakePictureDialog", false)) {
            openChooseAvatarSourceDialog();
        }

        setupToolbarBackground();

        binding.addLanguageButton.setVisibility(VISIBLE);

        // The no-connection view wraps the scroll layout as its content. Retry runs the same
        // request path as a normal load, including the progress bar.
        binding.zerocaseErrorConnection.setContentView(binding.cvScrollLayout);
        binding.zerocaseErrorConnection.setOnRetryButtonClickListener(this::requestMainCurriculum);
        binding.stateCvNologin.setOnButtonActionListener(this::login);

        // The extra's presence is tested separately from its value: absent shows nothing, true
        // shows a snackbar, and false shows the error dialog.
        if (isValidationExtraExists()) {
            if (isEmailValidated()) {
                showEmailValidatedNotification();
            } else {
                showEmailValidatedErrorDialog();
            }
        }

        // Only a true value produces the thanks snackbar; a false value shows nothing.
        if (isExperienceReviewExtraExists()) {
            if (isExperienceReviewSuccess()) {
                showExperienceReviewSuccessNotification();
            }
        }

        binding.cvSeenText.setOnClickListener(v -> onCvSeenClick());
        setupPersonalCv();
    }

    /**
     * The callback passed to createFragment returns Unit without using its argument. The child
     * fragment manager ties the embedded fragment to this fragment, and each onViewCreated
     * replaces whatever occupies the container.
     */
    private void setupPersonalCv() {
        personalCvFragment = CvPersonalCvFragment.createFragment(personalCv -> kotlin.Unit.INSTANCE);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.cv_personal_cv_container, personalCvFragment);
        fragmentTransaction.commit();
    }

    /**
     * The visit is tracked before the CV-seen screen opens.
     */
    private void onCvSeenClick() {
        eventTracker.track(new Click.MyCvVisitsClicked());
        startActivity(new Intent(requireContext(), CvSeenActivity.class));
    }

    private void setupToolbarBackground() {
        // Retains a mutated (non-shared) instance of the toolbar background so its alpha can be
        // changed without affecting other toolbar backgrounds (and viceversa).
        noCacheableToolbarBackground = binding.toolbarContainer.getBackground().mutate();
        binding.toolbarContainer.setBackground(noCacheableToolbarBackground);

        // The toolbar itself is made transparent, so the only visible toolbar colour is the
        // container's mutated background, whose alpha setToolbarAlpha controls.
        binding.toolbar.setBackgroundResource(R.color.transparent);
    }

    /**
     * Called from onStart and after a successful login. Logged out: the no-login state shows with
     * an opaque toolbar and title. Logged in: the content shows with a transparent toolbar and the
     * CV is requested, so every return to this screen reloads it.
     */
    private void setVisibilityLogin() {
        if (!session.isLoggedIn()) {
            binding.stateCvNologin.setVisibility(VISIBLE);
            binding.cvScrollLayout.setVisibility(GONE);
            binding.progressBar.setVisibility(GONE);
            setToolbarAlpha(255);
        } else {
            binding.stateCvNologin.setVisibility(GONE);
            binding.cvScrollLayout.setVisibility(VISIBLE);
            setToolbarAlpha(0);
            requestMainCurriculum();
        }
    }

    /**
     * hasExtra distinguishes an absent extra from one set to false, which getBooleanExtra alone
     * cannot do.
     */
    private boolean isValidationExtraExists() {
        return requireActivity().getIntent().hasExtra("extra_email_validated");
    }

    private boolean isEmailValidated() {
        return requireActivity().getIntent().getBooleanExtra("extra_email_validated", false);
    }

    private boolean isExperienceReviewExtraExists() {
        return requireActivity().getIntent().hasExtra("extra_experience_review_success");
    }

    private boolean isExperienceReviewSuccess() {
        return requireActivity().getIntent().getBooleanExtra("extra_experience_review_success", false);
    }

    private void showEmailValidatedNotification() {
        ScreenNotification notification = new ScreenNotification(getString(R.string.user_notification_email_just_validated));

        snackBarNotificator.show(requireActivity(), notification);
    }

    private void showExperienceReviewSuccessNotification() {
        ScreenNotification notification = new ScreenNotification(getString(R.string.cv_experience_add_review_saved_thanks));

        snackBarNotificator.show(requireActivity(), notification);
    }

    /**
     * The accept button is given no click handler; the dialog only reports that validation failed.
     */
    private void showEmailValidatedErrorDialog() {
        DialogFactory.create(requireContext())
                .setTitle(R.string.user_notification_email_error_title)
                .setMessage(R.string.user_notification_email_error_body)
                .setPositiveButton(R.string.global_accept, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_cv, menu);
    }

    /**
     * Returns true for every item, so each selection counts as handled, not just settings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(requireContext(), SettingsActivity.class));
            eventTracker.track(new Click.SettingsClicked());
        }
        return true;
    }

    /**
     * Returns whether the error was handled here. The progress bar always stops if it was running.
     * The no-internet empty state shows only when nothing has loaded yet and the error is
     * ApiNoInternetException; every other case returns false and is left to the caller.
     */
    public boolean showError(Exception e) {
        if (binding.progressBar.getVisibility() == VISIBLE) {
            binding.progressBar.progressiveStop();
            binding.progressBar.setVisibility(GONE);
        }

        if (isScreenEmpty && e instanceof ApiNoInternetException) {
            showNoInternetEmptyState();
            return true;
        }
        return false;
    }

    private void showNoInternetEmptyState() {
        binding.zerocaseErrorConnection.show();
    }

    private void hideNoInternetEmptyState() {
        binding.zerocaseErrorConnection.hide();
    }

    /**
     * Bus registration is held only between onResume and onPause, which unregisters before calling
     * super, so registrations stay balanced.
     */
    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    /**
     * setVisibilityLogin runs here rather than in onResume, so both the CV reload and the
     * screen-view event happen once per start.
     */
    @Override
    public void onStart() {
        super.onStart();
        setVisibilityLogin();
        eventTracker.track(new Screen.MyCvViewed());
    }

    /**
     * Starts the progress bar, which onCvLoaded or showError stops, then requests both the CV and
     * the user data.
     */
    private void requestMainCurriculum() {
        binding.progressBar.progressiveStart();
        controller.requestMainCvData();
        controller.requestUserData();
    }

    /**
     * Reloads only the CV data, without starting the progress bar or requesting the user data
     * again.
     */
    private void onMainCVDataUpdated() {
        controller.requestMainCvData();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    /**
     * Only three signup steps map to a screen; any other step builds no intent and does nothing.
     * When an intent exists, the host gets a back press and then the signup screen starts. The
     * isAdded guard exists because requireActivity throws when the fragment is detached.
     */
    @Override
    public void redirectToSignUpPage(SignupStep signUpStep, String extra) {
        if (!isAdded()) return;

        Intent intent = null;

        if (signUpStep.equals(SignupStep.UNCOMPLETED_PERSONAL_DATA)) {
            intent = SignupPersonalDataActivity.buildIntent(requireActivity(), extra);
        } else if (signUpStep.equals(SignupStep.UNCOMPLETED_EXPERIENCES_DATA)) {
            intent = SignupExperiencesActivity.buildIntent(requireActivity(), extra);
        } else if (signUpStep.equals(SignupStep.UNCOMPLETED_STUDIES_DATA)) {
            intent = SignupStudiesActivity.buildIntent(requireActivity(), extra, null);
        }

        if (intent != null) {
            requireActivity().onBackPressed();
            startActivity(intent);
        }
    }

    /**
     * Only "personal_cv" is accepted. Any other anchor returns false and also clears a pending
     * scroll request.
     */
    @Override
    public boolean consumeAnchor(String anchor) {
        shouldScrollToPersonalCv = "personal_cv".equals(anchor);
        return "personal_cv".equals(anchor);
    }

    /**
     * Renders a fresh CV load. The screen is marked as non-empty, the error state is hidden, and
     * the list heights and first-row references are reset. Every section is then refilled from the
     * controller's current model without button animations, and finally suggestions and any
     * pending anchor scroll are handled.
     */
    @Override
    public void onCvLoaded() {
        if (!isAdded()) return;

        isScreenEmpty = false;
        hideNoInternetEmptyState();
        resetAllSectionsHeightsAndAuxiliarVariables();

        // The progress bar is stopped only if it is still showing, since showError may already
        // have hidden it.
        if (binding.progressBar.getVisibility() == VISIBLE) {
            binding.progressBar.progressiveStop();
            binding.progressBar.setVisibility(GONE);
        }

        CVViewModel cVViewModel = controller.getCVViewModel();
        binding.personalDataLayout.setVisibility(VISIBLE);
        binding.personalDataLayout.startAnimation(fadeIn);

        fillPersonalData(cVViewModel, false);
        fillExperience(cVViewModel, false);
        fillEducation(cVViewModel, false);
        fillLanguages(cVViewModel);
        fillSkills(cVViewModel, false);
        fillFutureJob(cVViewModel);

        // Installed after the content is filled, so toolbar fading follows scrolling of the newly
        // laid-out CV.
        initScrollViewListener();

        setupSuggestions();

        // Runs last so the sections are already filled when the delayed scroll to the bottom
        // happens.
        scrollToAnchor();
    }

    /**
     * Each CV load replaces the container's child with a new SuggestionsFragment.
     * commitAllowingStateLoss does not throw if the fragment state has already been saved, though
     * that transaction can then be lost.
     */
    private void setupSuggestions() {
        if (shouldShowSuggestions()) {
            binding.cvSuggestionSection.setVisibility(VISIBLE);

            if (isAdded()) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.cv_suggestion_section, new SuggestionsFragment());
                fragmentTransaction.commitAllowingStateLoss();
            }

            // The same listener is removed before being added on every CV load, so only one copy
            // exists.
            binding.cvSuggestionSection.removeOnLayoutChangeListener(suggestionLayoutListener);
            binding.cvSuggestionSection.addOnLayoutChangeListener(suggestionLayoutListener);
        } else {
            binding.cvSuggestionSection.setVisibility(GONE);
        }
    }

    private boolean shouldShowSuggestions() {
        return suggestionsOnCvSpainFeatureFlag.isEnabled() || suggestionsOnCvItalyFeatureFlag.isEnabled();
    }

    /**
     * After config_longAnimTime ms the scroll view jumps to its bottom and, if the personal CV
     * fragment has a view, blinks it, passing the short animation time and Animation.INFINITE. The
     * flag is cleared at once, so each accepted anchor triggers one scroll.
     */
    private void scrollToAnchor() {
        if (shouldScrollToPersonalCv) {
            binding.cvScrollLayout.postDelayed(() -> {
                binding.cvScrollLayout.fullScroll(View.FOCUS_DOWN);

                if (personalCvFragment != null && personalCvFragment.getView() != null) {
                    ViewExtensionsKt.blink(personalCvFragment.getView(), getResources().getInteger(android.R.integer.config_shortAnimTime), 0, Animation.INFINITE, new AccelerateDecelerateInterpolator());
                }
            }, getResources().getInteger(android.R.integer.config_longAnimTime));

            shouldScrollToPersonalCv = false;
        }
    }

    /**
     * Must be set by setupToolbarBackground before setToolbarAlpha runs, because setToolbarAlpha
     * dereferences it without a null check.
     */
    @Nullable
    private Drawable noCacheableToolbarBackground;

    /**
     * Clamps the value to the 0..255 drawable alpha range. With scrollY 120, alpha is 120 and the
     * title is cleared. With 300, alpha is 255 and the screen title appears. The title shows only
     * once the value reaches 255 or more.
     */
    public void setToolbarAlpha(int alpha) {
        if ((alpha < 255) && (alpha >= 0)) {
            noCacheableToolbarBackground.setAlpha(alpha);
        } else if (alpha < 0) {
            noCacheableToolbarBackground.setAlpha(0);
        } else {
            noCacheableToolbarBackground.setAlpha(255);
        }
        if ((alpha < 255) && (alpha >= 0)) {
            requireActivity().setTitle("");
        } else {
            requireActivity().setTitle(getString(R.string.screenTitleCV));
        }
    }

    /**
     * The name, age, location, update date, email and phone are always set. The five extra rows
     * are filled only while expanded, and each row hides itself when its value is empty.
     * useAnimation only affects the toggle buttons.
     */
    private void fillPersonalData(CVViewModel cvViewModel, boolean useAnimation) {
        CVMoreDataModel cvMoreDataModel = cvViewModel.getCvMoreDataModel();

        binding.userNameText.setText(cvViewModel.getCvPersonalDataViewModel().getName());
        binding.ageText.setText(cvViewModel.getCvPersonalDataViewModel().getAge());
        binding.locationText.setText(cvViewModel.getCvPersonalDataViewModel().getLocation());
        binding.updateDateText.setText(cvViewModel.getCvUpdateDate());
        binding.emailText.setText(cvViewModel.getCvPersonalDataViewModel().getEmail());
        binding.phoneText.setText(cvViewModel.getCvPersonalDataViewModel().getPhone());

        if (shouldShowAllPersonalData) {
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_driving_licenses), cvMoreDataModel.getDrivingLicenses(), binding.drivingLicensesText);
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_own_vehicle), cvMoreDataModel.getVehicleOwner(), binding.ownVehicleText);
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_nationality), cvMoreDataModel.getNationalities(), binding.nationalityText);
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_work_permit), cvMoreDataModel.getWorkPermits(), binding.workPermitText);
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_freelance), cvMoreDataModel.getFreelance(), binding.freelanceText);
        } else {
            binding.drivingLicensesText.setVisibility(GONE);
            binding.ownVehicleText.setVisibility(GONE);
            binding.nationalityText.setVisibility(GONE);
            binding.workPermitText.setVisibility(GONE);
            binding.freelanceText.setVisibility(GONE);
        }

        updatePersonalData(useAnimation);
        binding.personalDataInnerLayout.setVisibility(VISIBLE);

        if (cvViewModel.isCvHasUpdateCvDateButton()) {
            binding.updateDateButton.setVisibility(VISIBLE);
        } else {
            binding.updateDateButton.setVisibility(GONE);
        }

    }

    /**
     * A null or empty list shows the empty text and hides both toggles. Otherwise rows are rebuilt
     * from scratch, with only the first item shown while collapsed. For example, 3 experiences
     * collapsed give 1 row and "see all"; expanded they give 3 rows and "see one".
     */
    private void fillExperience(CVViewModel cvViewModel, boolean useAnimation) {
        List<CVExperienceDataUiModel> experiences = cvViewModel.getCvExperienceDataViewModelList();

        if ((experiences == null) || (experiences.isEmpty())) {
            binding.experienceList.setVisibility(GONE);
            binding.experienceEmpty.setVisibility(VISIBLE);
            binding.addExperienceButton.setVisibility(VISIBLE);
            binding.experienceSeeAllButton.setVisibility(GONE);
            binding.experienceSeeOneButton.setVisibility(GONE);
        } else {
            if (!shouldShowAllExperiences) {
                // singletonList leaves the model's own list untouched; updateExperiences still
                // reads the full size from the controller.
                experiences = Collections.singletonList(experiences.get(0));
            }
            binding.experienceList.removeAllViews();
            for (CVExperienceDataUiModel experience : experiences) {
                View itemView = inflater.inflate(R.layout.item_cv_experience, binding.experienceList, false);
                TextView title = itemView.findViewById(R.id.tv_cv_experience_title);
                TextView company = itemView.findViewById(R.id.tv_cv_experience_company);
                TextView date = itemView.findViewById(R.id.tv_cv_experience_date);

                setTextOrHide(experience.getJob(), title);
                setTextOrHide(experience.getCompany(), company);
                setTextOrHide(experience.getDate(), date);

                if (firstExperience == null) {
                    firstExperience = itemView;
                }

                // Hidden items get both overlay views, v_hidden and v_alpha. Visible items must
                // set them GONE explicitly, because rows are inflated fresh from the layout.
                if (experience.isHidden()) {
                    itemView.findViewById(R.id.v_hidden).setVisibility(VISIBLE);
                    itemView.findViewById(R.id.v_alpha).setVisibility(VISIBLE);
                } else {
                    itemView.findViewById(R.id.v_hidden).setVisibility(GONE);
                    itemView.findViewById(R.id.v_alpha).setVisibility(GONE);
                }

                // requireActivity is evaluated at click time. The experience id captured from this
                // row selects which record the editor opens.
                itemView.setOnClickListener(view -> {
                    FragmentActivity activity = requireActivity();
                    startActivityForResult(intentFactory.editCvExperience.buildEditExperienceIntent(activity, experience.getId()), REQUEST_EDIT_API);
                });

                binding.experienceList.addView(itemView);
            }

            // Called only from this non-empty branch, so the size lookup in updateExperiences
            // never sees an empty list here.
            updateExperiences(useAnimation);

            binding.experienceList.setVisibility(VISIBLE);
            binding.experienceEmpty.setVisibility(GONE);
            binding.addExperienceButton.setVisibility(VISIBLE);

        }
        binding.experienceLayout.setVisibility(VISIBLE);

    }

    /**
     * Mirrors fillExperience for studies: an empty state, a first-item-only collapsed view, and
     * rows that open the study editor by id with REQUEST_EDIT_API.
     */
    private void fillEducation(CVViewModel cvViewModel, boolean useAnimation) {
        List<CVEducationDataUiModel> education = cvViewModel.getCvEducationDataViewModelList();

        if ((education == null) || (education.isEmpty())) {
            binding.educationList.setVisibility(GONE);
            binding.educationEmpty.setVisibility(VISIBLE);
            binding.addStudyButton.setVisibility(VISIBLE);
            binding.studiesSeeAllButton.setVisibility(GONE);
            binding.studiesSeeOneButton.setVisibility(GONE);
        } else {
            if (!shouldShowAllStudies) {
                education = Collections.singletonList(education.get(0));
            }
            binding.educationList.removeAllViews();
            for (CVEducationDataUiModel educationDataViewModel : education) {
                View itemView = inflater.inflate(R.layout.item_cv_study, binding.educationList, false);
                Chip acronym = itemView.findViewById(R.id.tv_cv_education_acronym);
                TextView title = itemView.findViewById(R.id.tv_cv_education_title);
                TextView school = itemView.findViewById(R.id.tv_cv_education_school);
                TextView date = itemView.findViewById(R.id.tv_cv_education_date);

                // The acronym Chip is a TextView, so it hides through the same empty-text rule as
                // the other fields.
                setTextOrHide(educationDataViewModel.getAcronym(), acronym);
                setTextOrHide(educationDataViewModel.getTitle(), title);
                setTextOrHide(educationDataViewModel.getSchool(), school);
                setTextOrHide(educationDataViewModel.getDate(), date);

                if (firstStudy == null) {
                    firstStudy = itemView;
                }

                if (educationDataViewModel.isHidden()) {
                    itemView.findViewById(R.id.v_hidden).setVisibility(VISIBLE);
                    itemView.findViewById(R.id.v_alpha).setVisibility(VISIBLE);
                } else {
                    itemView.findViewById(R.id.v_hidden).setVisibility(GONE);
                    itemView.findViewById(R.id.v_alpha).setVisibility(GONE);
                }

                itemView.setOnClickListener(view -> startActivityForResult(intentFactory.editCvEducation.buildIntentForEdit(requireContext(), educationDataViewModel.getId()), REQUEST_EDIT_API));

                binding.educationList.addView(itemView);
            }

            updateStudies(useAnimation);

            binding.educationList.setVisibility(VISIBLE);
            binding.educationEmpty.setVisibility(GONE);
            binding.addStudyButton.setVisibility(VISIBLE);

        }
        binding.educationLayout.setVisibility(VISIBLE);
    }

    /**
     * Languages have no collapsed mode: every entry becomes an ActionChip, and a click is passed
     * to the controller rather than opening an editor here. The section stays visible even when
     * the list is empty.
     */
    private void fillLanguages(CVViewModel cvViewModel) {
        List<CvLanguageViewModel> languages = cvViewModel.getCvLanguagesList();
        if ((languages == null) || (languages.isEmpty())) {
            binding.languagesList.setVisibility(GONE);
            binding.languagesEmpty.setVisibility(VISIBLE);
            binding.languagesLayout.setVisibility(VISIBLE);
        } else {

            binding.languagesList.removeAllViews();

            for (CvLanguageViewModel language : languages) {

                CheckBox chip = new ActionChip(requireContext());
                chip.setText(language.getLanguage().getValue());
                chip.setOnClickListener(view -> controller.onLanguageSelected(language));

                binding.languagesList.addView(chip);
            }
            binding.languagesList.setVisibility(VISIBLE);
            binding.languagesEmpty.setVisibility(GONE);
            binding.languagesLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The section is always visible. An empty list hides the chips and both toggles but shows no
     * empty-state text. MEDIO maps to the medium icon, BASICO to the low icon, and every other
     * level falls to the high icon.
     */
    private void fillSkills(CVViewModel cvViewModel, boolean useAnimation) {
        binding.skillsLayout.setVisibility(VISIBLE);
        List<CVSkillDataUiModel> skills = cvViewModel.getCvSkillsList();

        if ((skills == null) || (skills.isEmpty())) {
            binding.cvSkillsList.setVisibility(GONE);
            binding.skillsSeeAllButton.setVisibility(GONE);
            binding.skillsSeeOneButton.setVisibility(GONE);
        } else {
            if (!shouldShowAllSkills) {
                skills = Collections.singletonList(skills.get(0));
            }
            binding.cvSkillsList.removeAllViews();
            for (CVSkillDataUiModel skill : skills) {

                int resIcon;
                switch (skill.getLevel()) {
                    case MEDIO:
                        resIcon = R.drawable.ic_chip_level_medium;
                        break;
                    case BASICO:
                        resIcon = R.drawable.ic_chip_level_low;
                        break;
                    default:
                        resIcon = R.drawable.ic_chip_level_high;
                        break;
                }

                Chip chip = new Chip(requireContext());
                chip.setText(skill.getName());

                chip.setChipIconResource(resIcon);
                ColorStateList color = ContextCompat.getColorStateList(requireContext(), R.color.selector_chip_icon_primary);
                chip.setChipIconTint(color);

                binding.cvSkillsList.addView(chip);

                if (firstSkill == null) {
                    firstSkill = chip;
                }
            }

            // Unlike studies and experiences, updateSkills does not check the list size before
            // choosing which toggle to show.
            updateSkills(useAnimation);

            binding.cvSkillsList.setVisibility(VISIBLE);

        }

        // The listener is set again on every fill. The URL is read from the endpoint at click time
        // and opened in a browser.
        binding.skillsWebLink.setOnClickListener(v -> {
            String editUrl = editCVSkillsEndpoint.getUrl();
            intentFactory.browser.launchUrl(requireActivity(), editUrl);
        });
    }

    /**
     * A completed future job fills six labelled rows, and rows with empty values hide. Otherwise
     * only the "complete" button shows. futureJobLoaded turns true in both cases, which enables
     * the editor clicks.
     */
    private void fillFutureJob(CVViewModel cvViewModel) {
        if (cvViewModel.isCvHasFutureJobCompleted()) {
            CVFutureJobDataViewModel futureJob = cvViewModel.getCvFutureJobDataViewModel();

            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_situation), buildEmploymentStatusLabel(futureJob.isWorking(), futureJob.getEmploymentStatus()), binding.situationText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_preferred_position), futureJob.getPreferredPosition(), binding.preferredPositionText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_preferred_categories), futureJob.getSubcategories(), binding.preferredCategoriesText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_travel), futureJob.getAvailabilityToTravel(), binding.travelText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_change_home), futureJob.getAvailabilityToChangeHomeAddress(), binding.changeHomeText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_preferred_places), futureJob.getPreferredDestinations(), binding.preferredPlacesText);

            binding.futureJobList.setVisibility(VISIBLE);
            binding.futureJobCompleteButton.setVisibility(GONE);
        } else {
            binding.futureJobList.setVisibility(GONE);
            binding.futureJobCompleteButton.setVisibility(VISIBLE);
        }
        binding.futureJobLayout.setVisibility(VISIBLE);
        futureJobLoaded = true;
    }

    /**
     * The scroll view is cast to ObservableScrollView, and its Y offset drives the toolbar. At 0
     * the toolbar is transparent with no title; from 255 onward it is opaque with the screen
     * title. Touch callbacks are ignored.
     */
    private void initScrollViewListener() {
        ((com.github.ksoichiro.android.observablescrollview.ObservableScrollView) binding.cvScrollLayout).setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                setToolbarAlpha(scrollY);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    /**
     * A null isWorking gives "", which makes setLabelAndValueToFormTextView hide the row.
     * Otherwise the working or not-working text is used, plus " (status)" when a status exists;
     * for example, true with "Part time" gives "<working text> (Part time)".
     */
    private String buildEmploymentStatusLabel(Boolean isWorking, String employmentStatus) {
        String label = "";
        if (isWorking != null) {
            label = getResources().getString(R.string.cv_future_not_working);
            if (isWorking) {
                label = getResources().getString(R.string.cv_future_working);
            }
            if (employmentStatus != null) {
                label = label
                        .concat(" (")
                        .concat(employmentStatus)
                        .concat(")");
            }
        }
        return label;
    }

    /**
     * NO_CACHE makes Picasso skip its disk cache, but its memory cache would still return the old
     * bitmap for an unchanged URL. invalidate clears that entry once after an upload. A missing
     * photo uses GONE for the avatar, while a shown photo uses INVISIBLE for the placeholder so it
     * keeps its space.
     */
    @Override
    public void onCandidateLoaded(Candidate candidate) {
        if (!isAdded()) return;

        if (candidate.getHasPhoto()) {

            String photo = candidate.getPhoto();

            if (ignoreAvatarCache) {
                picasso.invalidate(photo);
                ignoreAvatarCache = false;
            }

            RequestCreator requestCreator = picasso.load(photo);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
            requestCreator.into(binding.avatar);

            binding.avatar.setVisibility(VISIBLE);
            binding.avatarEmptyIcon.setVisibility(INVISIBLE);

        } else {
            binding.avatar.setVisibility(GONE);
            binding.avatarEmptyIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * A null or empty text hides the view instead of leaving a blank line.
     */
    public void setTextOrHide(String text, TextView textView) {
        if (!StringUtils.isNullOrEmpty(text)) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * Builds "label\nvalue" and styles only the label characters. For "Nationality" (11 chars) and
     * "French", bold and black cover indexes 0 to 11. Only the value is checked; an empty value
     * hides the view.
     */
    public void setLabelAndValueToFormTextView(String label, String value, TextView textView) {
        if (!StringUtils.isNullOrEmpty(value)) {
            textView.setVisibility(VISIBLE);
            SpannableString spanLabel = new SpannableString(label.concat("\n").concat(value));
            spanLabel.setSpan(new StyleSpan(BOLD), 0, label.length(), SPAN_INCLUSIVE_EXCLUSIVE);
            spanLabel.setSpan(new ForegroundColorSpan(BLACK), 0, label.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanLabel);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * Each toggle flips its flag, refills only its own section with button animations, and tracks
     * expand or collapse according to the new state. The skills toggle does not track any event.
     */
    private void onShowAllpersonalData() {
        shouldShowAllPersonalData = !shouldShowAllPersonalData;
        fillPersonalData(controller.getCVViewModel(), true);

        if (shouldShowAllPersonalData) {
            eventTracker.track(new Click.MyCvPersonalDataExpandClicked());
        } else {
            eventTracker.track(new Click.MyCvPersonalDataCollapseClicked());
        }
    }

    private void onShowAllStudiesClick() {
        shouldShowAllStudies = !shouldShowAllStudies;
        fillEducation(controller.getCVViewModel(), true);

        if (shouldShowAllStudies) {
            eventTracker.track(new Click.MyCvStudiesExpandClicked());
        } else {
            eventTracker.track(new Click.MyCvStudiesCollapseClicked());
        }
    }

    private void onShowAllExperiencesClick() {
        shouldShowAllExperiences = !shouldShowAllExperiences;
        fillExperience(controller.getCVViewModel(), true);

        if (shouldShowAllExperiences) {
            eventTracker.track(new Click.MyCvExperiencesExpandClicked());
        } else {
            eventTracker.track(new Click.MyCvExperiencesCollapseClicked());
        }
    }

    private void onShowAllSkillsClick() {
        shouldShowAllSkills = !shouldShowAllSkills;
        fillSkills(controller.getCVViewModel(), true);
    }

    /**
     * The result comes back under REQUEST_LOGIN and re-runs setVisibilityLogin.
     */
    public void login() {
        startActivityForResult(intentFactory.login.buildIntent(requireActivity()), REQUEST_LOGIN);
    }

    /**
     * Sends the current model's CV code; the screen refreshes only when the controller calls back.
     */
    private void onCvDateUpdate() {
        CVViewModel cvViewModel = controller.getCVViewModel();
        controller.updateCvDate(cvViewModel.getCvCode());
    }

    /**
     * Restores WRAP_CONTENT on the three list containers, so each reload starts from content-sized
     * lists whatever height was set before.
     */
    private void resetAllSectionsHeightsAndAuxiliarVariables() {
        firstStudy = null;
        firstExperience = null;
        firstSkill = null;

        ViewGroup.LayoutParams layoutParams = binding.educationList.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.educationList.setLayoutParams(layoutParams);

        layoutParams = binding.experienceList.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.experienceList.setLayoutParams(layoutParams);

        layoutParams = binding.cvSkillsList.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.cvSkillsList.setLayoutParams(layoutParams);

    }

    /**
     * A single study hides both buttons, since there is nothing to expand. Otherwise the flag
     * picks the visible button, and fades run only on user toggles (useAnimation true).
     */
    private void updateStudies(boolean useAnimation) {
        if (controller.getCVViewModel().getCvEducationDataViewModelList().size() == 1) {
            binding.studiesSeeAllButton.setVisibility(GONE);
            binding.studiesSeeOneButton.setVisibility(GONE);
        } else if (shouldShowAllStudies) {
            binding.studiesSeeAllButton.setVisibility(GONE);
            binding.studiesSeeOneButton.setVisibility(VISIBLE);
            if (useAnimation) {
                binding.studiesSeeAllButton.startAnimation(fadeOut);
                binding.studiesSeeOneButton.startAnimation(fadeIn);
            }

        } else {
            binding.studiesSeeAllButton.setVisibility(VISIBLE);
            binding.studiesSeeOneButton.setVisibility(GONE);
            if (useAnimation) {
                binding.studiesSeeAllButton.startAnimation(fadeIn);
                binding.studiesSeeOneButton.startAnimation(fadeOut);
            }
        }
    }

    /**
     * Personal data has no size check: one of the two buttons is always visible.
     */
    private void updatePersonalData(boolean useAnimation) {
        if (shouldShowAllPersonalData) {
            binding.personalDataSeeAllButton.setVisibility(GONE);
            binding.personalDataSeeOneButton.setVisibility(VISIBLE);
            if (useAnimation) {
                binding.personalDataSeeAllButton.startAnimation(fadeOut);
                binding.personalDataSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.personalDataSeeAllButton.setVisibility(VISIBLE);
            binding.personalDataSeeOneButton.setVisibility(GONE);
            if (useAnimation) {
                binding.personalDataSeeAllButton.startAnimation(fadeIn);
                binding.personalDataSeeOneButton.startAnimation(fadeOut);
            }
        }
    }

    private void updateExperiences(boolean useAnimation) {
        if (controller.getCVViewModel().getCvExperienceDataViewModelList().size() == 1) {
            binding.experienceSeeAllButton.setVisibility(GONE);
            binding.experienceSeeOneButton.setVisibility(GONE);
        } else if (shouldShowAllExperiences) {
            binding.experienceSeeAllButton.setVisibility(GONE);
            binding.experienceSeeOneButton.setVisibility(VISIBLE);
            if (useAnimation) {
                binding.experienceSeeAllButton.startAnimation(fadeOut);
                binding.experienceSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.experienceSeeAllButton.setVisibility(VISIBLE);
            binding.experienceSeeOneButton.setVisibility(GONE);
            if (useAnimation) {
                binding.experienceSeeAllButton.startAnimation(fadeIn);
                binding.experienceSeeOneButton.startAnimation(fadeOut);
            }
        }

    }

    private void updateSkills(boolean useAnimation) {
        if (shouldShowAllSkills) {
            binding.skillsSeeAllButton.setVisibility(GONE);
            binding.skillsSeeOneButton.setVisibility(VISIBLE);
            if (useAnimation) {
                binding.skillsSeeAllButton.startAnimation(fadeOut);
                binding.skillsSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.skillsSeeAllButton.setVisibility(VISIBLE);
            binding.skillsSeeOneButton.setVisibility(GONE);
            if (useAnimation) {
                binding.skillsSeeAllButton.startAnimation(fadeIn);
                binding.skillsSeeOneButton.startAnimation(fadeOut);
            }
        }
    }


    private void onAddExperienceClicked() {
        startActivityForResult(intentFactory.editCvExperience.buildAddExperienceIntent(requireContext()), REQUEST_EDIT_API);
    }

    /**
     * Goes through the controller instead of starting the editor directly; openAddLanguage is the
     * view method that launches the language editor.
     */
    private void onAddLanguageClicked() {
        controller.onAddLanguageClick();
    }

    private void onAddStudyClicked() {
        startActivityForResult(intentFactory.editCvEducation.buildIntentForAdd(requireContext()), REQUEST_EDIT_API);
    }

    /**
     * The editor receives the current CV code, and its result reloads the CV through
     * REQUEST_EDIT_API.
     */
    private void onEditPersonalData() {
        startActivityForResult(KoinJavaComponent.<EditPersonalDataContract>get(EditPersonalDataContract.class).createIntent(requireContext(), new EditPersonalDataParams(controller.getCVViewModel().getCvCode(), false)), REQUEST_EDIT_API);
    }

    /**
     * Does nothing until fillFutureJob has run and the model holds future-job data.
     */
    private void onCompleteEditFutureJob() {
        CVViewModel cvViewModel = controller.getCVViewModel();
        if (futureJobLoaded && cvViewModel.getCvFutureJobDataViewModel() != null) {
            startActivityForResult(KoinJavaComponent.<EditFutureJobContract>get(EditFutureJobContract.class).createIntent(requireContext(), EditFutureJobParams.INSTANCE), REQUEST_EDIT_API);
        }
    }

    /**
     * Index 0 is the camera option and index 1 the gallery option. AvatarOnClickListener receives
     * this fragment and acts on the picked index.
     */
    private void openChooseAvatarSourceDialog() {
        final String[] opciones = new String[2];
        opciones[0] = getResources().getString(R.string.avatar_from_camera);
        opciones[1] = getResources().getString(R.string.avatar_from_gallery);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.select_dialog_item, opciones);

        DialogFactory.create(requireContext())
                .setAdapter(adapter, new AvatarOnClickListener(this, KoinJavaComponent.get(com.zaltafen.base.analytics.EventTracker.class), KoinJavaComponent.get(com.zaltafen.base.ui.PhotoUriProvider.class)))
                .create().show();
    }

    /**
     * The flag is set before the request so the following onCandidateLoaded drops the stale cached
     * image at the same photo URL.
     */
    @Override
    public void onAvatarUploadCompleted() {
        ignoreAvatarCache = true;
        controller.requestUserData();
    }

    /**
     * Language edits reload the CV on any result. Every other request needs RESULT_OK. Login
     * re-checks the session. Edits reload the CV and show a thanks snackbar when the experience
     * editor reports a review. The photo codes start an avatar upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CV_LANGUAGE_EDIT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                showLanguageAddedNotification();
            }
            onMainCVDataUpdated();
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                setVisibilityLogin();
            } else if (requestCode == REQUEST_EDIT_API) {
                onMainCVDataUpdated();

                boolean reviewExperience = intentFactory.editCvExperience.parseResult(data);
                if (reviewExperience) {
                    ScreenNotification notification = new ScreenNotification(getString(R.string.cv_experience_add_review_saved_thanks));

                    snackBarNotificator.show(requireActivity(), notification);
                }
            }

            // Kept as a separate chain because the photo request codes never overlap with the
            // login and edit codes above.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                controller.uploadAvatar(photoUriProvider.getPhotoUri());
            } else if (requestCode == REQUEST_CHOOSE_PHOTO) {
                controller.uploadAvatar(data.getData());
            }
        }
    }

    private void showLanguageAddedNotification() {
        ScreenNotification notification = new ScreenNotification(getString(R.string.cv_edit_language_add_success));

        snackBarNotificator.show(requireActivity(), notification);
    }

    /**
     * Add and edit share CV_LANGUAGE_EDIT_REQUEST; only the params differ (Add.INSTANCE or Edit
     * with the language id).
     */
    @Override
    public void openAddLanguage() {
        startActivityForResult(EditCvLanguageActivity.buildIntent(requireContext(), CvLanguageParams.Add.INSTANCE), CV_LANGUAGE_EDIT_REQUEST);
    }

    @Override
    public void openEditLanguage(int languageID) {
        startActivityForResult(EditCvLanguageActivity.buildIntent(requireContext(), new CvLanguageParams.Edit(languageID)), CV_LANGUAGE_EDIT_REQUEST);
    }

    /**
     * Only ever makes the reviews entry visible; nothing in this fragment hides it again.
     */
    @Override
    public void showExperienceReviewScreenLink() {
        binding.userReviewsLayout.setVisibility(VISIBLE);
    }

    /**
     * The click is tracked before the reviews screen starts.
     */
    private void onUserReviewsClick() {
        eventTracker.track(new Click.MyReviewsClicked());
        startActivity(intentFactory.userReviews.buildIntent(requireActivity()));
    }

}
