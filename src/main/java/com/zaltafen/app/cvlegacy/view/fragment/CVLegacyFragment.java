/*
 * Renders the signed-in user's CV screen and sends each edit action to another screen. On every
 * onStart the session is checked. Without a login, a login state is shown. Otherwise a progress
 * bar starts and CVController is asked for CV and user data; the controller answers through
 * onCvLoaded, onCandidateLoaded or showError. onCvLoaded reads the controller's CVUiModel,
 * rebuilds each section and attaches child fragments for completeness, suggestions, cover letters,
 * competencies and the personal CV. Expand flags held in fields decide whether sections show one
 * entry or all of them, and they are reapplied on each rebuild. Edits leave through
 * activity-result launchers or through request codes that onActivityResult matches.
 */
package com.zaltafen.app.cvlegacy.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import com.google.android.material.chip.Chip;
import com.zaltafen.app.R;
import com.zaltafen.app.avatar.view.listener.AvatarOnClickListener;
import com.zaltafen.app.baselegacy.utils.StringUtils;
import com.zaltafen.app.baselegacy.view.IntentFactory;
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment;
import com.zaltafen.app.cvedit.education.view.EditEducationContractImplKt;
import com.zaltafen.app.cvlegacy.view.controller.CVController;
import com.zaltafen.app.cvlegacy.view.model.CVEducationDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVExperienceDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVFutureJobDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVSkillDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVUiModel;
import com.zaltafen.app.cvlegacy.view.model.CvLanguageUiModel;
import com.zaltafen.app.cvseen.view.CvSeenActivity;
import com.zaltafen.app.databinding.FragmentCvBinding;
import com.zaltafen.app.settings.view.navigation.SettingsContract;
import com.zaltafen.app.signup.view.SignupStep;
import com.zaltafen.app.tagging.sealed.MyCvExperiencesCollapseClicked;
import com.zaltafen.app.tagging.sealed.MyCvExperiencesExpandClicked;
import com.zaltafen.app.tagging.sealed.MyCvStudiesCollapseClicked;
import com.zaltafen.app.tagging.sealed.MyCvStudiesExpandClicked;
import com.zaltafen.userreviews.ui.UserReviewsActivity;
import com.zaltafen.base.analytics.EventOrigin;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException;
import com.zaltafen.base.session.Session;
import com.zaltafen.base.ui.DialogFactory;
import com.zaltafen.base.ui.PhotoUriProvider;
import com.zaltafen.base.ui.ScreenNotification;
import com.zaltafen.base.ui.ScreenNotificator;
import com.zaltafen.base.ui.anchor.AnchorConsumer;
import com.zaltafen.competencies.ui.CVCompetenciesFragment;
import com.zaltafen.coverletter.ui.CvCoverLettersFragment;
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract;
import com.zaltafen.coverletter.navigation.EditCoverLetterParams;
import com.zaltafen.cv.domain.event.MyCvPersonalDataCollapseClicked;
import com.zaltafen.cv.domain.event.MyCvPersonalDataExpandClicked;
import com.zaltafen.cv.domain.event.MyCvViewed;
import com.zaltafen.cv.domain.event.MyCvVisitsClicked;
import com.zaltafen.cv.domain.event.MyReviewsClicked;
import com.zaltafen.cv.domain.event.SettingsClicked;
import com.zaltafen.cv.ui.CvAnchor;
import com.zaltafen.cvcompleteness.ui.CvCompletenessActionsNavigationDelegate;
import com.zaltafen.cvcompleteness.ui.CvCompletenessFragment;
import com.zaltafen.cvcompleteness.ui.CvCompletenessUiModel;
import com.zaltafen.cvlegacy.domain.model.CVMoreDataModel;
import com.zaltafen.education.ui.EditEducationContract;
import com.zaltafen.education.ui.EducationParams;
import com.zaltafen.experience.ui.EditExperienceContract;
import com.zaltafen.experience.ui.EditExperienceContractKt;
import com.zaltafen.experience.ui.ExperienceParams;
import com.zaltafen.experience.ui.ExperienceResult;
import com.zaltafen.futurejob.ui.EditFutureJobContract;
import com.zaltafen.futurejob.ui.EditFutureJobParams;
import com.zaltafen.language.ui.EditLanguageActivity;
import com.zaltafen.language.ui.LanguageParams;
import com.zaltafen.personaldata.ui.EditPersonalDataContract;
import com.zaltafen.personaldata.ui.EditPersonalDataParams;
import com.zaltafen.signup.ui.education.SignUpEducationListContract;
import com.zaltafen.signup.ui.education.SignUpEducationListParams;
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract;
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams;
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract;
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataParams;
import com.zaltafen.suggestions.domain.EducationSuggestion;
import com.zaltafen.suggestions.domain.ExperienceSuggestion;
import com.zaltafen.suggestions.domain.LanguageSuggestion;
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion;
import com.zaltafen.suggestions.ui.SuggestionsAvailableFragment;
import com.zaltafen.suggestions.ui.SuggestionsFragment;
import com.zaltafen.suggestions.ui.SuggestionsNavigationDelegate;
import com.zaltafen.userfeedback.ui.UserFeedbackBottomSheet;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import static org.koin.java.KoinJavaComponent.get;

/**
 * Serves as the controller's view and as the navigation delegate that the completeness and
 * suggestions child fragments call back into. AnchorConsumer lets the host request a scroll to a
 * section before the CV loads.
 */
public class CVLegacyFragment extends BaseFragment implements CVController.View, AnchorConsumer, CvCompletenessActionsNavigationDelegate, SuggestionsNavigationDelegate {

    /**
     * Request codes for the older startActivityForResult path, matched in onActivityResult. Adding
     * and editing a skill both use 10, so their results cannot be told apart by code. Every
     * language screen uses 11. PICTURE_TAKING (1) and GALLERY_PICKING (3) never start anything in
     * this class and are only matched on return, so whatever launches the camera or gallery with
     * this fragment as the target must use the same values.
     */
    private static final int INTENT_ADD_SKILL_OR_LANGUAGE_REQUEST_CODE = 10;
    private static final int INTENT_EDIT_LANGUAGE_REQUEST_CODE = 11;
    private static final int PICTURE_TAKING = 1;
    private static final int GALLERY_PICKING = 3;
    /**
     * Request code for the login screen started by login(). A RESULT_OK under this code re-runs
     * setVisibilityLogin, which loads the CV now that a session exists.
     */
    private static final int ACCOUNT_REQUEST_CODE = 666;
    /**
     * One tag is used both to show the suggestions-available sheet and to look it up, so
     * showSuggestionsReady never stacks a second sheet over one already showing.
     */
    private static final String SUGGESTIONS_AVAILABLE_FRAGMENT_TAG = "suggestions_in_app";

    /**
     * Resolved from Koin as field initializers, so every dependency exists once the fragment
     * object is constructed, before any lifecycle callback runs.
     */
    private final CVController controller = get(CVController.class);
    private final Session session = get(Session.class);
    private final PhotoUriProvider photoUriProvider = get(PhotoUriProvider.class);
    private final EventTracker eventTracker = get(EventTracker.class);
    private final IntentFactory intentFactory = get(IntentFactory.class);
    private final ScreenNotificator snackBarNotificator = get(ScreenNotificator.class);
    private final CountryDataSource countryDataSource = get(CountryDataSource.class);

    /**
     * Assigned in onCreateView and read by almost every method. setupPersonalCv,
     * setupCoverLetters, setupCvCompleteness and setupCompetencies check it for null before use.
     */
    private FragmentCvBinding binding;

    /**
     * Launchers must be registered before the fragment is created, and field initialization meets
     * that rule. Most callbacks are empty because the data refreshes anyway: returning from the
     * launched screen runs onStart, which calls setVisibilityLogin and, for a logged-in session,
     * requests the CV again.
     */
    private final EditCoverLetterContract editCoverLetterContract = get(EditCoverLetterContract.class);
    private final ActivityResultLauncher<EditCoverLetterParams> coverLetterActivityLauncher = registerForActivityResult(
        editCoverLetterContract,
        result -> {}
    );

    private final SignUpPersonalDataContract signUpPersonalDataContract = get(SignUpPersonalDataContract.class);
    private final ActivityResultLauncher<SignUpPersonalDataParams> signUpPersonalDataLauncher = registerForActivityResult(
        signUpPersonalDataContract,
        result -> {}
    );

    private final SignUpExperienceListContract signUpExperienceListContract = get(SignUpExperienceListContract.class);
    private final ActivityResultLauncher<SignUpExperienceListParams> signUpExperienceListLauncher = registerForActivityResult(
        signUpExperienceListContract,
        response -> {}
    );

    private final SignUpEducationListContract signUpEducationListContract = get(SignUpEducationListContract.class);
    private final ActivityResultLauncher<SignUpEducationListParams> signUpEducationListLauncher = registerForActivityResult(
        signUpEducationListContract,
        response -> {}
    );

    private final EditExperienceContract editExperienceContract = get(EditExperienceContract.class);
    /**
     * This is the one launcher that reads its result. An ExperienceResult.Success shows a short
     * snackbar saying the CV was updated; any other result is ignored, and the list still reloads
     * through onStart.
     */
    private final ActivityResultLauncher<ExperienceParams> editExperienceLauncher = registerForActivityResult(
        editExperienceContract,
        result -> {
            if (result instanceof ExperienceResult.Success) {
                ScreenNotification screenNotification = new ScreenNotification(getString(R.string.cv_experience_add_review_cv_updated), ScreenNotification.Duration.SHORT);
                snackBarNotificator.show(requireActivity(), screenNotification);
            }
        }
    );

    private final EditEducationContract editEducationContract = get(EditEducationContract.class);
    private final ActivityResultLauncher<EducationParams> editEducationLauncher = registerForActivityResult(
        editEducationContract,
        result -> {}
    );

    private final EditFutureJobContract editFutureJobContract = get(EditFutureJobContract.class);
    private final ActivityResultLauncher<EditFutureJobParams> editFutureJobLauncher = registerForActivityResult(
        editFutureJobContract,
        result -> {}
    );

    private final EditPersonalDataContract editPersonalDataContract = get(EditPersonalDataContract.class);
    private final ActivityResultLauncher<EditPersonalDataParams> editPersonalDataLauncher = registerForActivityResult(
        editPersonalDataContract,
        result -> {}
    );

    private final SettingsContract settingsContract = get(SettingsContract.class);
    private final ActivityResultLauncher<Unit> settingsLauncher = registerForActivityResult(
        settingsContract,
        unit -> {}
    );
    /**
     * The inflater from onCreateView is kept so the fill methods can inflate rows and chips on
     * later reloads and on toggle clicks.
     */
    private LayoutInflater inflater;
    /**
     * Loaded once in onCreateView and shared by every section, so the same fade instances are
     * started on several buttons.
     */
    private Animation fadeIn = null;
    private Animation fadeOut = null;
    /**
     * Expand flags. False means the section shows only its first entry and the "see all" button.
     * Only the click handlers toggle them; onCvLoaded does not reset them, so an expanded section
     * stays expanded after a reload.
     */
    private boolean shouldShowAllPersonalData = false;
    private boolean shouldShowAllExperiences = false;
    private boolean shouldShowAllStudies = false;
    /**
     * The first row view inflated since the last reset. Both are nulled in
     * resetAllSectionsHeightsAndAuxiliarVariables at the start of each onCvLoaded.
     */
    private View firstStudy = null;
    private View firstExperience = null;
    /**
     * Becomes true the first time fillFutureJob runs and is never set back. navigateToFutureJob
     * does nothing while it is false.
     */
    private boolean futureJobLoaded = false;
    /**
     * Set by onAvatarUploadCompleted so the next onCandidateLoaded evicts the cached image for the
     * photo URL before reloading it. It is cleared after a single eviction.
     */
    private boolean ignoreAvatarCache;
    /**
     * Stays true until the first successful onCvLoaded. While it is true, a no-internet error
     * replaces the content with the retry state instead of a snackbar, because there is no CV on
     * screen to keep showing.
     */
    private boolean isScreenEmpty = true;
    /**
     * Set by consumeAnchor, read and cleared by scrollToAnchor at the end of the next onCvLoaded.
     */
    private boolean shouldScrollToPersonalCv = false;
    private boolean shouldScrollToCompetenciesTest = false;
    /**
     * Created once and reused across reloads, so the personal CV callback in setupPersonalCv
     * always refreshes the instance currently on screen.
     */
    private SuggestionsFragment suggestionsFragment;
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise every
     * reload would stack another scroll-adjusting listener on the suggestion card.
     */
    private View.OnLayoutChangeListener suggestionLayoutListener;
    private CvCoverLettersFragment coverLettersFragment;
    private CvPersonalCvFragment personalCvFragment;
    /**
     * mutate() gives this drawable its own state, so the setAlpha calls in setToolbarAlpha change
     * only this toolbar and not other drawables loaded from the same resource.
     */
    private Drawable noCacheableToolbarBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentCvBinding.inflate(inflater, container, false);

        fadeIn = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out);

        // The "see all" and "see one" buttons of a section share one toggle handler. Only one of
        // them is visible at a time, and flipping the flag moves to the other state from either
        // button.
        binding.personalDataSeeAllButton.setOnClickListener(view -> onShowAllpersonalData());
        binding.personalDataSeeOneButton.setOnClickListener(view -> onShowAllpersonalData());
        binding.studiesSeeAllButton.setOnClickListener(view -> onShowAllStudiesClick());
        binding.studiesSeeOneButton.setOnClickListener(view -> onShowAllStudiesClick());
        binding.experienceSeeAllButton.setOnClickListener(view -> onShowAllExperiencesClick());
        binding.experienceSeeOneButton.setOnClickListener(view -> onShowAllExperiencesClick());
        binding.updateDateButton.setOnClickListener(view -> onCvDateUpdate());
        binding.addExperienceButton.setOnClickListener(view -> navigateToAddExperience());
        binding.addLanguageButton.setOnClickListener(view -> navigateToAddLanguage());
        binding.addStudyButton.setOnClickListener(view -> navigateToAddStudy());
        binding.personalDataLayout.setOnClickListener(view -> navigateToEditPersonalData());
        binding.futureJobCompleteButton.setOnClickListener(view -> navigateToFutureJob());
        binding.futureJobList.setOnClickListener(view -> navigateToFutureJob());
        binding.avatarLayout.setOnClickListener(view -> navigateToChangeAvatar());
        binding.userReviewsLayout.setOnClickListener(view -> onUserReviewsClick());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the controller's view before any request is made; onStart,
        // which triggers the first request, runs after onViewCreated.
        controller.setView(this);

        // A launch extra opens the avatar chooser directly. The activity's intent is read each
        // time the view is created.
        if (requireActivity().getIntent().getBooleanExtra("extraOpenTakePictureDialog", false)) {
            navigateToChangeAvatar();
        }
        setupToolbarBackground();
        binding.addLanguageButton.setVisibility(View.VISIBLE);
        // The connection-error view takes the scroll layout as its content so show and hide can
        // swap between them. Retry re-runs the same request used on onStart.
        binding.zerocaseErrorConnection.setContentView(binding.cvScrollLayout);
        binding.zerocaseErrorConnection.setOnRetryButtonClickListener(this::requestMainCurriculum);
        binding.stateCvNologin.setOnButtonActionListener(this::login);

        // The presence of the extra decides whether anything is shown; its value then picks the
        // outcome. Extra present and true shows a snackbar, present and false shows an error
        // dialog, absent shows nothing.
        if (isValidationExtraExists()) {
            if (isEmailValidated()) {
                showEmailValidatedNotification();
            } else {
                showEmailValidatedErrorDialog();
            }
        }

        // Unlike the email case, an extra that is present but false shows nothing.
        if (isExperienceReviewExtraExists() && isExperienceReviewSuccess()) {
            showExperienceReviewSuccessNotification();
        }

        binding.cvSeenText.setOnClickListener(view1 -> onCvSeenClick());
    }

    /**
     * Builds the personal CV child once and reattaches it on every load. Its callback fires with a
     * CV. If the suggestions child exists, the callback asks it to refresh and forwards the
     * readiness flag to controller.onSuggestionsReady. commitAllowingStateLoss lets a load that
     * arrives after the state is saved still attach the child instead of throwing.
     */
    private void setupPersonalCv() {
        if (!isAdded() || binding == null || !session.isLoggedIn()) return;
        if (personalCvFragment == null) {
            personalCvFragment = CvPersonalCvFragment.createFragment(cv -> {
                if (suggestionsFragment != null) {
                    suggestionsFragment.refreshSuggestions(suggestionsReady -> {
                        controller.onSuggestionsReady(suggestionsReady);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            });
        }
        getChildFragmentManager().beginTransaction()
            .replace(
                R.id.cv_personal_cv_container,
                personalCvFragment
            )
            .commitAllowingStateLoss();
    }

    /**
     * Unlike the personal CV and suggestions children, a new cover-letters fragment instance is
     * created and swapped in on every load.
     */
    private void setupCoverLetters() {
        if (!isAdded() || binding == null || !session.isLoggedIn()) return;
        binding.cvCoverletters.setVisibility(View.VISIBLE);
        coverLettersFragment = CvCoverLettersFragment.createFragment(true);
        getChildFragmentManager().beginTransaction()
            .replace(binding.cvCoverletters.getId(), coverLettersFragment)
            .commitAllowingStateLoss();
    }

    /**
     * Tracks the visits click before opening the visits screen.
     */
    private void onCvSeenClick() {
        eventTracker.track(new MyCvVisitsClicked());
        startActivity(CvSeenActivity.Companion.buildIntent(requireContext()));
    }

    private void setupToolbarBackground() {
        // Swaps in the mutated copy so setToolbarAlpha can fade the container. The toolbar itself
        // is made transparent so only the container's background shows the fade.
        noCacheableToolbarBackground = binding.toolbarContainer.getBackground().mutate();
        binding.toolbarContainer.setBackground(noCacheableToolbarBackground);
        binding.toolbar.setBackgroundResource(R.color.transparent);
    }

    /**
     * Logged out: the login state replaces the content, the progress bar is hidden and the toolbar
     * is forced fully opaque with its title shown. Logged in: the content shows, the toolbar
     * starts transparent to match scroll position 0, and data is requested. onStart and a
     * successful login return both call this.
     */
    private void setVisibilityLogin() {
        if (!session.isLoggedIn()) {
            binding.stateCvNologin.setVisibility(View.VISIBLE);
            binding.cvScrollLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            setToolbarAlpha(255);
        } else {
            binding.stateCvNologin.setVisibility(View.GONE);
            binding.cvScrollLayout.setVisibility(View.VISIBLE);
            setToolbarAlpha(0);
            requestMainCurriculum();
        }
    }

    /**
     * All four intent readers use the hosting activity's intent, so they only see extras the
     * activity was launched with.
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
        ScreenNotification screenNotification = new ScreenNotification(getString(R.string.user_notification_email_just_validated), ScreenNotification.Duration.SHORT);
        snackBarNotificator.show(requireActivity(), screenNotification);
    }

    private void showExperienceReviewSuccessNotification() {
        ScreenNotification screenNotification = new ScreenNotification(getString(R.string.cv_experience_add_review_saved_thanks), ScreenNotification.Duration.SHORT);
        snackBarNotificator.show(requireActivity(), screenNotification);
    }

    /**
     * A null listener on the positive button makes it just dismiss the dialog.
     */
    private void showEmailValidatedErrorDialog() {
        DialogFactory.create(requireContext())
                .setTitle(R.string.user_notification_email_error_title)
                .setMessage(R.string.user_notification_email_error_body)
                .setPositiveButton(R.string.global_accept, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The country setting picks between two menu resources, so the feedback entry exists only
        // when the selected country enables it.
        if (countryDataSource.requireCountrySelected().isUserFeedbackFromCvEnabled()) {
            inflater.inflate(R.menu.menu_cv_feedback, menu);
        } else {
            inflater.inflate(R.menu.menu_cv, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Every item is reported as handled by returning true. The feedback branch rechecks the
        // country flag, so a stale menu item does nothing once the setting is off.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.nav_settings) {
            settingsLauncher.launch(Unit.INSTANCE);
            eventTracker.track(new SettingsClicked());
        } else if (item.getItemId() == R.id.nav_feedback && countryDataSource.requireCountrySelected().isUserFeedbackFromCvEnabled()){
            controller.onUserFeedbackClick();
        }
        return true;
    }

    /**
     * Stops the progress bar only if it is still showing. The full-screen retry state is used only
     * for a no-internet error before any CV has loaded; later errors, or other error types, go to
     * a snackbar.
     */
    public void showError(Exception e) {
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressBar.progressiveStop();
            binding.progressBar.setVisibility(View.GONE);
        }

        if(isScreenEmpty && e instanceof ApiNoInternetException) {
            showNoInternetEmptyState();
        } else {
            snackBarNotificator.showError(requireActivity(), e);
        }
    }

    private void showNoInternetEmptyState() {
        binding.zerocaseErrorConnection.show();
    }

    private void hideNoInternetEmptyState() {
        binding.zerocaseErrorConnection.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from edit screens, so the CV is re-requested each
        // time the screen becomes visible while logged in.
        setVisibilityLogin();
        eventTracker.track(new MyCvViewed());
    }

    private void requestMainCurriculum() {
        // The progress bar started here is stopped by onCvLoaded or showError.
        // requestUserData(false) is the normal load; onAvatarUploadCompleted passes true.
        binding.progressBar.progressiveStart();
        controller.requestMainCvData();
        controller.requestUserData(false);
    }

    /**
     * Goes back first, then launches the sign-up step that matches the incomplete part. A step not
     * listed here gets only the back press. The experience and education list params start at
     * index 0.
     */
    @Override
    public void redirectToSignUpPage(SignupStep step, String origin) {
        if (!isAdded()) return;
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        if (step.equals(SignupStep.UNCOMPLETED_PERSONAL_DATA)) {
            signUpPersonalDataLauncher.launch(new SignUpPersonalDataParams(origin));
        } else if (step.equals(SignupStep.UNCOMPLETED_EXPERIENCES_DATA)) {
            signUpExperienceListLauncher.launch(new SignUpExperienceListParams(origin, 0));
        } else if (step.equals(SignupStep.UNCOMPLETED_STUDIES_DATA)) {
            signUpEducationListLauncher.launch(new SignUpEducationListParams(origin, false, 0));
        }
    }

    @Override
    public boolean consumeAnchor(@NotNull String anchor) {
        shouldScrollToPersonalCv = "personal_cv".equals(anchor);
        shouldScrollToCompetenciesTest = CvAnchor.CompetenciesTest.getTag().equals(anchor);
        return shouldScrollToPersonalCv || shouldScrollToCompetenciesTest;
    }

    @Override
    public void onCvLoaded() {
        // Once the fragment is no longer added, requireContext and getChildFragmentManager would
        // fail, so the callback is dropped.
        if (!isAdded()) return;
        isScreenEmpty = false;
        hideNoInternetEmptyState();
        // Resets list heights and first-row references before the lists are rebuilt below.
        resetAllSectionsHeightsAndAuxiliarVariables();

        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressBar.progressiveStop();
            binding.progressBar.setVisibility(View.GONE);
        }

        CVUiModel cvUiModel = controller.getCVUiModel();

        // Personal data fades in on every load, not only the first.
        binding.personalDataLayout.setVisibility(View.VISIBLE);

        binding.personalDataLayout.startAnimation(fadeIn);

        setupCvCompleteness();

        // Fill calls pass shouldAnimate false, so the toggle buttons snap to state on a load and
        // only fade when the user clicks.
        fillPersonalData(cvUiModel, false);
        fillExperience(cvUiModel, false);
        fillEducation(cvUiModel, false);
        fillLanguages(cvUiModel);
        fillSkills(cvUiModel);
        fillFutureJob(cvUiModel);
        initScrollViewListener();
        setupSuggestions();
        setupCoverLetters();
        setupCompetencies();
        setupPersonalCv();
        // Runs last so every section and child container has been filled before the delayed scroll
        // measures the content.
        scrollToAnchor();
    }

    /**
     * Swaps in a new completeness child on each load, always in EXPANDED state, and makes the
     * container visible. onExpertLevelReached may later hide that container in favour of the
     * complete view. updateStatus is called on the new instance right after the transaction is
     * scheduled.
     */
    private void setupCvCompleteness() {
        if (!isAdded() || binding == null) return;

        if (isAdded()) {
            CvCompletenessFragment.Status status = CvCompletenessFragment.Status.EXPANDED;
            final CvCompletenessFragment fragment = CvCompletenessFragment.createFragment(status, false);
            binding.cvCompletenessContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .replace(binding.cvCompleteness.getId(), fragment)
                    .commitAllowingStateLoss();
            fragment.updateStatus(status);
        }
    }

    /**
     * Shows the competencies section only for a logged-in user whose country enables the test; in
     * every other case both views are hidden. The child is tagged with the competencies anchor
     * tag, the same tag consumeAnchor compares against.
     */
    private void setupCompetencies() {
        if (binding == null || !session.isLoggedIn()) return;
        if (isAdded() && countryDataSource.requireCountrySelected().isCompetenciesTestEnabled()) {
            binding.cvCompetenciesRoot.setVisibility(View.VISIBLE);
            binding.competenciesCvContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(binding.competenciesCvContainer.getId(),
                    CVCompetenciesFragment.createFragment(), CvAnchor.CompetenciesTest.getTag()).commitAllowingStateLoss();
        } else {
            binding.cvCompetenciesRoot.setVisibility(View.GONE);
            binding.competenciesCvContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses one suggestions child and reinstalls the layout listener. When the suggestion card's
     * bottom edge moves while the view is scrolled past it, the scroll shifts by the same amount
     * so the visible content stays put. Example: bottom goes from 800 to 1000 with scrollY 1200,
     * so the layout is scrolled by 200.
     */
    private void setupSuggestions() {
        if (suggestionsFragment == null) suggestionsFragment = new SuggestionsFragment();
        if (isAdded()) getChildFragmentManager().beginTransaction().replace(binding.cvSuggestionSection.getId(), suggestionsFragment).commitAllowingStateLoss();
        if (suggestionLayoutListener != null) binding.cvSuggestion.removeOnLayoutChangeListener(suggestionLayoutListener);
        suggestionLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (binding.cvScrollLayout.getScrollY() > bottom) {
                binding.cvScrollLayout.scrollBy(0, bottom - oldBottom);
            }
        };
        binding.cvSuggestion.addOnLayoutChangeListener(suggestionLayoutListener);
    }

    /**
     * Both anchors do the same thing: after the system long-animation delay, the view scrolls to
     * the very bottom. The flags are cleared immediately, so the scroll fires once per consumed
     * anchor.
     */
    private void scrollToAnchor() {
        if (shouldScrollToPersonalCv || shouldScrollToCompetenciesTest) {
            binding.cvScrollLayout.postDelayed(() -> binding.cvScrollLayout.fullScroll(View.FOCUS_DOWN), getResources().getInteger(android.R.integer.config_longAnimTime));
            shouldScrollToPersonalCv = false;
            shouldScrollToCompetenciesTest = false;
        }
    }

    /**
     * Uses the raw scroll offset as alpha, clamped to 0..255. The title appears only when alpha is
     * 255 or more. Example: scrollY 100 gives alpha 100 and an empty title; scrollY 400 clamps to
     * 255 and shows the CV title. A negative value sets alpha 0 and also shows the title, because
     * only the range 0..254 clears it.
     */
    public void setToolbarAlpha(int alpha) {
        if (alpha < 255 && alpha >= 0) {
            noCacheableToolbarBackground.setAlpha(alpha);
        } else if (alpha < 0) {
            noCacheableToolbarBackground.setAlpha(0);
        } else {
            noCacheableToolbarBackground.setAlpha(255);
        }
        if (alpha < 255 && alpha >= 0) {
            requireActivity().setTitle("");
        } else {
            requireActivity().setTitle(getString(R.string.screenTitleCV));
        }
    }

    /**
     * Name, location, date, email and phone are always set. The extra block (more-data rows,
     * visits link, reviews, divider) is shown only when expanded. updatePersonalData then syncs
     * the toggle buttons with the flag.
     */
    private void fillPersonalData(CVUiModel cvUiModel, boolean shouldAnimate) {
        CVMoreDataModel cvMoreDataModel = cvUiModel.getCvMoreDataModel();

        binding.userNameText.setText(cvUiModel.getCvPersonalDataUiModel().getName());

        if (cvUiModel.getCvPersonalDataUiModel().getAge() == null) {
            // INVISIBLE rather than GONE keeps the age line's space, so the layout does not shift
            // when no age is known.
            binding.ageText.setVisibility(View.INVISIBLE);
        } else {
            binding.ageText.setVisibility(View.VISIBLE);
            binding.ageText.setText(cvUiModel.getCvPersonalDataUiModel().getAge());
        }

        binding.locationText.setText(cvUiModel.getCvPersonalDataUiModel().getLocation());
        binding.updateDateText.setText(cvUiModel.getCvUpdateDate());

        binding.emailText.setText(cvUiModel.getCvPersonalDataUiModel().getEmail());
        binding.phoneText.setText(cvUiModel.getCvPersonalDataUiModel().getPhone());

        if (shouldShowAllPersonalData) {
            binding.otherPersonalDataLayout.setVisibility(View.VISIBLE);
            binding.flMoreData.setVisibility(View.VISIBLE);
            binding.cvSeenText.setVisibility(View.VISIBLE);
            // The reviews entry appears in the expanded block only when the CV has at least one
            // experience.
            if (cvUiModel.getCvExperienceDataUiModelList() != null && !cvUiModel.getCvExperienceDataUiModelList().isEmpty()) {
                binding.userReviewsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.userReviewsLayout.setVisibility(View.GONE);
            }

            // Each more-data row hides itself when its value is null or empty, as decided in
            // setLabelAndValueToFormTextView.
            setLabelAndValueToFormTextView(getString(R.string.cv_header_status_section_driving_license_label), cvMoreDataModel.getDrivingLicenses(), binding.drivingLicensesText);
            setLabelAndValueToFormTextView(getString(R.string.cv_header_status_section_own_vehicle_label), cvMoreDataModel.getVehicleOwner(), binding.ownVehicleText);
            setLabelAndValueToFormTextView(getString(R.string.cv_more_data_nationality), cvMoreDataModel.getNationalities(), binding.nationalityText);
            setLabelAndValueToFormTextView(getString(R.string.cv_header_status_section_work_permit_label), cvMoreDataModel.getWorkPermits(), binding.workPermitText);
            setLabelAndValueToFormTextView(getString(R.string.cv_header_status_section_freelance_label), cvMoreDataModel.getFreelance(), binding.freelanceText);

            binding.showMoreDivider.setVisibility(View.VISIBLE);
        } else {
            binding.otherPersonalDataLayout.setVisibility(View.GONE);
            binding.flMoreData.setVisibility(View.GONE);
            binding.cvSeenText.setVisibility(View.GONE);
            binding.userReviewsLayout.setVisibility(View.GONE);
            binding.showMoreDivider.setVisibility(View.GONE);
        }

        updatePersonalData(shouldAnimate);
        binding.personalDataInnerLayout.setVisibility(View.VISIBLE);

        // The model decides whether the update-date button is offered.
        if (cvUiModel.isCvHasUpdateCvDateButton()) {
            binding.updateDateButton.setVisibility(View.VISIBLE);
        } else {
            binding.updateDateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the experience rows from scratch. Collapsed shows only index 0; expanded shows all.
     * Each row edits its entry by id. With a null or empty list, the empty message shows and both
     * toggles are hidden. The add button is visible in both cases.
     */
    private void fillExperience(CVUiModel cvUiModel, boolean shouldAnimate) {
        final List<CVExperienceDataUiModel> cvExperienceDataUiModelList = cvUiModel.getCvExperienceDataUiModelList();
        if (cvExperienceDataUiModelList != null && !cvExperienceDataUiModelList.isEmpty()) {
            List<CVExperienceDataUiModel> visibleExperiences;

            if (!shouldShowAllExperiences) {
                visibleExperiences = Collections.singletonList(cvExperienceDataUiModelList.get(0));
            } else {
                visibleExperiences = cvExperienceDataUiModelList;
            }

            // The rows are cleared first, because this method also runs on every toggle click and
            // would otherwise append duplicates.
            binding.experienceList.removeAllViews();

            for (final CVExperienceDataUiModel experienceModel : visibleExperiences) {
                final View experienceView = inflater.inflate(R.layout.item_cv_experience, binding.experienceList, false);

                final TextView job = experienceView.findViewById(R.id.tv_cv_experience_title);
                final TextView company = experienceView.findViewById(R.id.tv_cv_experience_company);
                final TextView date = experienceView.findViewById(R.id.tv_cv_experience_date);

                setTextOrHide(experienceModel.getJob(), job);
                setTextOrHide(experienceModel.getCompany(),company);
                setTextOrHide(experienceModel.getDate(), date);

                if (firstExperience == null) {
                    firstExperience = experienceView;
                }

                // Entries marked hidden get both overlay views shown; other entries get them
                // cleared, because row views are inflated fresh each time.
                if (experienceModel.isHidden()) {
                    experienceView.findViewById(R.id.v_hidden).setVisibility(View.VISIBLE);
                    experienceView.findViewById(R.id.v_alpha).setVisibility(View.VISIBLE);
                } else {
                    experienceView.findViewById(R.id.v_hidden).setVisibility(View.GONE);
                    experienceView.findViewById(R.id.v_alpha).setVisibility(View.GONE);
                }

                experienceView.setOnClickListener(view -> {
                    editExperienceLauncher.launch(new ExperienceParams.Edit(experienceModel.getId()));
                });

                binding.experienceList.addView(experienceView);
            }

            // Reached only with a non-empty list, so updateExperiences' size check sees at least
            // one entry.
            updateExperiences(shouldAnimate);
            binding.experienceList.setVisibility(View.VISIBLE);
            binding.experienceEmpty.setVisibility(View.GONE);
            binding.addExperienceButton.setVisibility(View.VISIBLE);
        } else {
            binding.experienceList.setVisibility(View.GONE);
            binding.experienceEmpty.setVisibility(View.VISIBLE);
            binding.addExperienceButton.setVisibility(View.VISIBLE);
            binding.experienceSeeAllButton.setVisibility(View.GONE);
            binding.experienceSeeOneButton.setVisibility(View.GONE);
        }

        binding.experienceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors fillExperience for studies, with an extra acronym chip per row. Clicking a row edits
     * it by id with CV as the event origin.
     */
    private void fillEducation(CVUiModel cvUiModel, boolean shouldAnimate) {
        List<CVEducationDataUiModel> cvEducationDataUiModelList = cvUiModel.getCvEducationDataUiModelList();
        if (cvEducationDataUiModelList != null && !cvEducationDataUiModelList.isEmpty()) {
            List<CVEducationDataUiModel> visibleEducations;

            if (!shouldShowAllStudies) {
                visibleEducations = Collections.singletonList(cvEducationDataUiModelList.get(0));

            } else {
                visibleEducations = cvEducationDataUiModelList;
            }

            binding.educationList.removeAllViews();

            for (final CVEducationDataUiModel educationModel : visibleEducations) {
                final View educationView = inflater.inflate(R.layout.item_cv_study, binding.educationList, false);

                final Chip acronym = educationView.findViewById(R.id.tv_cv_education_acronym);
                final TextView title = educationView.findViewById(R.id.tv_cv_education_title);
                final TextView school = educationView.findViewById(R.id.tv_cv_education_school);
                final TextView date = educationView.findViewById(R.id.tv_cv_education_date);

                setTextOrHide(educationModel.getAcronym(), acronym);
                setTextOrHide(educationModel.getTitle(), title);
                setTextOrHide(educationModel.getSchool(), school);
                setTextOrHide(educationModel.getDate(), date);

                if (firstStudy == null) {
                    firstStudy = educationView;
                }

                if (educationModel.isHidden()) {
                    educationView.findViewById(R.id.v_hidden).setVisibility(View.VISIBLE);
                    educationView.findViewById(R.id.v_alpha).setVisibility(View.VISIBLE);
                } else {
                    educationView.findViewById(R.id.v_hidden).setVisibility(View.GONE);
                    educationView.findViewById(R.id.v_alpha).setVisibility(View.GONE);
                }

                educationView.setOnClickListener(view -> editEducationLauncher.launch(new EducationParams.Edit(EventOrigin.CV, educationModel.getId())));

                binding.educationList.addView(educationView);
            }

            updateStudies(shouldAnimate);
            binding.educationList.setVisibility(View.VISIBLE);
            binding.educationEmpty.setVisibility(View.GONE);
            binding.addStudyButton.setVisibility(View.VISIBLE);
        } else {
            binding.educationList.setVisibility(View.GONE);
            binding.educationEmpty.setVisibility(View.VISIBLE);
            binding.addStudyButton.setVisibility(View.VISIBLE);
            binding.studiesSeeAllButton.setVisibility(View.GONE);
            binding.studiesSeeOneButton.setVisibility(View.GONE);
        }

        binding.educationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking a language chip goes to the controller rather than opening an editor directly;
     * openEditLanguage is the view method that opens editing by id. An empty or null list shows
     * the empty message, and the section stays visible either way.
     */
    private void fillLanguages(CVUiModel cvUiModel) {
        List<CvLanguageUiModel> cvLanguages = cvUiModel.getCvLanguagesList();
        if (cvLanguages != null && !cvLanguages.isEmpty()) {
            binding.languagesList.removeAllViews();

            for (CvLanguageUiModel cvLanguageUiModel : cvLanguages) {
                final Chip language = (Chip) inflater.inflate(R.layout.action_chip, binding.languagesList, false);
                language.setText(cvLanguageUiModel.getLanguage().getValue());
                language.setOnClickListener(v -> controller.onLanguageSelected(cvLanguageUiModel));
                binding.languagesList.addView(language);
            }

            binding.languagesList.setVisibility(View.VISIBLE);
            binding.languagesEmpty.setVisibility(View.GONE);
            binding.languagesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.languagesList.setVisibility(View.GONE);
            binding.languagesEmpty.setVisibility(View.VISIBLE);
            binding.languagesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The add-skill listener is set again on every load. Chips are rebuilt only when skills exist;
     * otherwise the empty message replaces the list.
     */
    private void fillSkills(CVUiModel cvUiModel) {
        binding.skillsLayout.setVisibility(View.VISIBLE);
        binding.addSkill.setOnClickListener(v -> navigateToAddSkill());

        if (cvUiModel.getCvSkillsList() != null && !cvUiModel.getCvSkillsList().isEmpty()) {
            binding.cvSkillsEmpty.setVisibility(View.GONE);
            binding.cvSkillsList.setVisibility(View.VISIBLE);
            binding.cvSkillsList.removeAllViews();

            for (final CVSkillDataUiModel cvSkillDataUiModel : cvUiModel.getCvSkillsList()) {
                final Chip chip = buildSkillChip(cvSkillDataUiModel);
                binding.cvSkillsList.addView(chip);
            }
        } else {
            binding.cvSkillsEmpty.setVisibility(View.VISIBLE);
            binding.cvSkillsList.setVisibility(View.GONE);
        }
    }

    private Chip buildSkillChip(final CVSkillDataUiModel cvSkillDataUiModel) {
        // languagesList is passed only as the parent whose layout params the chip inflates with;
        // attachToRoot is false, and the caller adds the chip to cvSkillsList. Clicking opens the
        // skill editor with id, name and level dictionary id under the shared skill/language
        // request code.
        final Chip chip = (Chip) inflater.inflate(R.layout.action_chip, binding.languagesList, false);
        chip.setText(cvSkillDataUiModel.getName());
        chip.setOnClickListener(v -> startActivityForResult(intentFactory.editCvSkill.buildIntentForEdit(requireContext(), cvSkillDataUiModel.getId(), cvSkillDataUiModel.getName(), cvSkillDataUiModel.getLevel().getDictionaryId()), INTENT_ADD_SKILL_OR_LANGUAGE_REQUEST_CODE));
        return chip;
    }

    /**
     * Shows the filled rows when the future-job data is complete and the "complete" button
     * otherwise. The section is visible either way, and futureJobLoaded is set so the navigation
     * method will act.
     */
    private void fillFutureJob(CVUiModel cvUiModel) {
        if (cvUiModel.isCvHasFutureJobCompleted()) {
            CVFutureJobDataUiModel cvFutureJobDataUiModel = cvUiModel.getCvFutureJobDataUiModel();

            // The situation row combines the working flag and status into one value before the
            // label is applied.
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_situation), buildEmploymentStatusLabel(cvFutureJobDataUiModel.isWorking(), cvFutureJobDataUiModel.getEmploymentStatus()), binding.situationText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_preferred_position), cvFutureJobDataUiModel.getPreferredPosition(), binding.preferredPositionText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_travel), cvFutureJobDataUiModel.getAvailabilityToTravel(), binding.travelText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_change_home), cvFutureJobDataUiModel.getAvailabilityToChangeHomeAddress(), binding.changeHomeText);
            setLabelAndValueToFormTextView(getString(R.string.cv_future_data_preferred_places), cvFutureJobDataUiModel.getPreferredDestinations(), binding.preferredPlacesText);

            binding.futureJobList.setVisibility(View.VISIBLE);
            binding.futureJobCompleteButton.setVisibility(View.GONE);
        } else {
            binding.futureJobList.setVisibility(View.GONE);
            binding.futureJobCompleteButton.setVisibility(View.VISIBLE);
        }

        binding.futureJobLayout.setVisibility(View.VISIBLE);
        futureJobLoaded = true;
    }

    private void initScrollViewListener() {
        // Every scroll maps the vertical offset straight to toolbar alpha, so the toolbar becomes
        // fully opaque after 255 pixels of scrolling.
        binding.cvScrollLayout.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> setToolbarAlpha(scrollY));
    }

    /**
     * Returns an empty string when the working flag is null, whatever the status. Otherwise it
     * picks the working or not-working text and appends the status in parentheses when one is
     * present. Example: false with status "S" gives the not-working text followed by " (S)".
     */
    private String buildEmploymentStatusLabel(Boolean isWorking, String employmentStatus) {
        String employmentLabel = "";

        if (isWorking != null) {
            employmentLabel = getResources().getString(R.string.cv_future_not_working);

            if (isWorking) {
                employmentLabel = getResources().getString(R.string.cv_future_working);
            }

            if (employmentStatus != null) {
                employmentLabel = employmentLabel.concat(" (").concat(employmentStatus).concat(")");
            }
        }

        return employmentLabel;
    }

    /**
     * Loads the avatar only when the candidate reports a photo. A reported photo with a null URL
     * returns early and leaves both avatar views as they were. After an upload, the disk entry and
     * the memory entry keyed by the photo URL with empty extras are evicted, so Coil fetches the
     * new image rather than the cached one at the same URL.
     */
    @Override
    public void onCandidateLoaded(Candidate candidate) {
        if (!isAdded()) return;

        Boolean hasPhoto = candidate.getHasPhoto();
        if (Boolean.TRUE.equals(hasPhoto)) {
            String photo = candidate.getPhoto();

            if (photo == null) {
                return;
            }

            ImageLoader imageLoader = Coil.imageLoader(requireContext());

            if (ignoreAvatarCache) {
                DiskCache diskCache = imageLoader.getDiskCache();
                if (diskCache != null) {
                    diskCache.remove(photo);
                }

                MemoryCache memoryCache = imageLoader.getMemoryCache();
                if (memoryCache != null) {
                    memoryCache.remove(new MemoryCache.Key(photo, new HashMap<>()));
                }
                ignoreAvatarCache = false;
            }

            imageLoader.enqueue(new ImageRequest.Builder(requireContext())
                    .data(photo)
                    .target(binding.avatar)
                    .build()
            );

            // INVISIBLE keeps the placeholder icon's space while the loaded image is shown.
            binding.avatar.setVisibility(View.VISIBLE);
            binding.avatarEmptyIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.avatar.setVisibility(View.GONE);
            binding.avatarEmptyIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty text hides the view entirely, so rows with missing fields collapse instead of
     * leaving a blank line.
     */
    public void setTextOrHide(String text, TextView textView) {
        if (!StringUtils.isNullOrEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "label\nvalue" and styles only the label span [0, label.length) bold and black.
     * Example: label "Travel" and value "Yes" give "Travel\nYes" with characters 0..5 styled. A
     * null or empty value hides the view.
     */
    public void setLabelAndValueToFormTextView(String label, String value, TextView textView) {
        if (!StringUtils.isNullOrEmpty(value)) {
            textView.setVisibility(View.VISIBLE);

            String labelAndValueString = label.concat("\n").concat(value);
            SpannableString labelAndValueSpannableString = new SpannableString(labelAndValueString);
            labelAndValueSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            labelAndValueSpannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(labelAndValueSpannableString);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the flag, then rebuilds from the controller's current model with animation. The
     * tracked event matches the new state: expand when now true, collapse when now false.
     */
    private void onShowAllpersonalData() {
        shouldShowAllPersonalData = !shouldShowAllPersonalData;
        fillPersonalData(controller.getCVUiModel(), true);

        if (shouldShowAllPersonalData) {
            eventTracker.track(new MyCvPersonalDataExpandClicked());
        } else {
            eventTracker.track(new MyCvPersonalDataCollapseClicked());
        }
    }

    /**
     * Same toggle pattern as personal data, applied to studies.
     */
    private void onShowAllStudiesClick() {
        shouldShowAllStudies = !shouldShowAllStudies;
        fillEducation(controller.getCVUiModel(), true);

        if (shouldShowAllStudies) {
            eventTracker.track(new MyCvStudiesExpandClicked());
        } else {
            eventTracker.track(new MyCvStudiesCollapseClicked());
        }
    }

    /**
     * Same toggle pattern, applied to experiences.
     */
    private void onShowAllExperiencesClick() {
        shouldShowAllExperiences = !shouldShowAllExperiences;
        fillExperience(controller.getCVUiModel(), true);
        if (shouldShowAllExperiences) {
            eventTracker.track(new MyCvExperiencesExpandClicked());
        } else {
            eventTracker.track(new MyCvExperiencesCollapseClicked());
        }
    }

    public void login() {
        startActivityForResult(intentFactory.login.buildIntent(requireActivity()), ACCOUNT_REQUEST_CODE);
    }

    /**
     * Sends the current CV code; the refreshed date arrives through a later controller callback.
     */
    private void onCvDateUpdate() {
        CVUiModel cvUiModel = controller.getCVUiModel();
        controller.updateCvDate(cvUiModel.getCvCode());
    }

    private void resetAllSectionsHeightsAndAuxiliarVariables() {
        // Reset studies and experiences lists sizes
        firstStudy = null;
        firstExperience = null;

        ViewGroup.LayoutParams studiesListLayoutParams = binding.educationList.getLayoutParams();
        studiesListLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.educationList.setLayoutParams(studiesListLayoutParams);

        ViewGroup.LayoutParams experiencesListLayoutParams = binding.experienceList.getLayoutParams();
        experiencesListLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.experienceList.setLayoutParams(experiencesListLayoutParams);
    }

    /**
     * With exactly one study, neither toggle is shown because there is nothing to expand. With
     * more, the flag picks which button shows, and the fades play only on user clicks. The size is
     * read from the controller's model, the same model fillEducation received.
     */
    private void updateStudies(boolean shouldAnimate) {
        if (controller.getCVUiModel().getCvEducationDataUiModelList().size() == 1) {
            binding.studiesSeeAllButton.setVisibility(View.GONE);
            binding.studiesSeeOneButton.setVisibility(View.GONE);
        } else if (shouldShowAllStudies) {
            binding.studiesSeeAllButton.setVisibility(View.GONE);
            binding.studiesSeeOneButton.setVisibility(View.VISIBLE);
            if (shouldAnimate) {
                binding.studiesSeeAllButton.startAnimation(fadeOut);
                binding.studiesSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.studiesSeeAllButton.setVisibility(View.VISIBLE);
            binding.studiesSeeOneButton.setVisibility(View.GONE);
            if (shouldAnimate) {
                binding.studiesSeeAllButton.startAnimation(fadeIn);
                binding.studiesSeeOneButton.startAnimation(fadeOut);
            }
        }
    }

    /**
     * Personal data has no count check, so one of its two toggle buttons is always visible.
     */
    private void updatePersonalData(boolean shouldAnimate) {
        if (shouldShowAllPersonalData) {
            binding.personalDataSeeAllButton.setVisibility(View.GONE);
            binding.personalDataSeeOneButton.setVisibility(View.VISIBLE);
            if (shouldAnimate) {
                binding.personalDataSeeAllButton.startAnimation(fadeOut);
                binding.personalDataSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.personalDataSeeAllButton.setVisibility(View.VISIBLE);
            binding.personalDataSeeOneButton.setVisibility(View.GONE);
            if (shouldAnimate) {
                binding.personalDataSeeAllButton.startAnimation(fadeIn);
                binding.personalDataSeeOneButton.startAnimation(fadeOut);
            }
        }
    }

    /**
     * Experience counterpart of updateStudies, with the same single-entry rule.
     */
    private void updateExperiences(boolean shouldAnimate) {
        if (controller.getCVUiModel().getCvExperienceDataUiModelList().size() == 1) {
            binding.experienceSeeAllButton.setVisibility(View.GONE);
            binding.experienceSeeOneButton.setVisibility(View.GONE);
        } else if (shouldShowAllExperiences) {
            binding.experienceSeeAllButton.setVisibility(View.GONE);
            binding.experienceSeeOneButton.setVisibility(View.VISIBLE);
            if (shouldAnimate) {
                binding.experienceSeeAllButton.startAnimation(fadeOut);
                binding.experienceSeeOneButton.startAnimation(fadeIn);
            }
        } else {
            binding.experienceSeeAllButton.setVisibility(View.VISIBLE);
            binding.experienceSeeOneButton.setVisibility(View.GONE);
            if (shouldAnimate) {
                binding.experienceSeeAllButton.startAnimation(fadeIn);
                binding.experienceSeeOneButton.startAnimation(fadeOut);
            }
        }
    }

    @Override
    public void navigateToAddExperience() {
        // The remaining navigation methods are the targets that the controller and the child
        // delegates call.
        editExperienceLauncher.launch(ExperienceParams.Add.INSTANCE);
    }

    @Override
    public void navigateToAddStudy() {
        editEducationLauncher.launch(new EducationParams.Add(EventOrigin.CV));
    }

    @Override
    public void navigateToEditPersonalData() {
        // The boolean is false here and true in navigateToEditOtherData; both open the same
        // personal-data editor with the current CV code.
        editPersonalDataLauncher.launch(new EditPersonalDataParams(controller.getCVUiModel().getCvCode(), false));
    }

    @Override
    public void navigateToEditOtherData() {
        editPersonalDataLauncher.launch(new EditPersonalDataParams(controller.getCVUiModel().getCvCode(), true));
    }

    @Override
    public void navigateToAddSkill() {
        startActivityForResult(intentFactory.editCvSkill.buildIntentForAdd(requireContext()), INTENT_ADD_SKILL_OR_LANGUAGE_REQUEST_CODE);
    }

    @Override
    public void navigateToFutureJob() {
        CVUiModel cvUiModel = controller.getCVUiModel();
        // Opens the editor only after a load has filled the section and the model has future-job
        // data; otherwise the click is ignored.
        if (futureJobLoaded && cvUiModel.getCvFutureJobDataUiModel() != null) {
            editFutureJobLauncher.launch(EditFutureJobParams.INSTANCE);
        }
    }

    @Override
    public void navigateToAddCoverLetter() {
        coverLetterActivityLauncher.launch(EditCoverLetterParams.Add.INSTANCE);
    }

    @Override
    public void navigateToAddExperienceWithSuggestion(@NonNull ExperienceSuggestion suggestion) {
        editExperienceLauncher.launch(EditExperienceContractKt.toExperienceParams(suggestion));
    }

    @Override
    public void navigateToAddEducationWithSuggestion(@NonNull EducationSuggestion suggestion) {
        editEducationLauncher.launch(EditEducationContractImplKt.mapToEducationParams(suggestion, EventOrigin.CV));
    }

    @Override
    public void navigateToAddLanguageWithSuggestion(@NonNull LanguageSuggestion suggestion) {
        // The suggestion's level is optional. Without one, both the level id and value are passed
        // as null.
        Intent intent = EditLanguageActivity.Companion.buildIntent(requireContext(), new LanguageParams.AddWithSuggestion(
            suggestion.getId(), suggestion.getLanguage().getId(), suggestion.getLanguage().getValue(),
            suggestion.getLevel() != null ? suggestion.getLevel().getId() : null,
            suggestion.getLevel() != null ? suggestion.getLevel().getValue() : null));
        startActivityForResult(intent, INTENT_EDIT_LANGUAGE_REQUEST_CODE);
    }

    @Override
    public void navigateToAddNativeLanguageWithSuggestion(@NonNull NativeLanguageSuggestion suggestion) {
        Intent intent = EditLanguageActivity.Companion.buildIntent(
            requireContext(),
            new LanguageParams.AddNativeLanguage(suggestion.getId())
        );
        startActivityForResult(intent, INTENT_EDIT_LANGUAGE_REQUEST_CODE);
    }

    @Override
    public void onExpertLevelReached(@NonNull CvCompletenessUiModel completenessUiModel) {
        binding.cvCompletenessCompleteView.setHeaderText(completenessUiModel.getHeader());
        binding.cvCompletenessCompleteView.setVisibility(View.VISIBLE);
        binding.cvCompletenessContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPartialLevelReached() {
        binding.cvCompletenessCompleteView.setVisibility(View.GONE);
        binding.cvCompletenessContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToChangeAvatar() {
        final String[] items = new String[]{
                getResources().getString(R.string.cv_change_avatar_take_picture),
                getResources().getString(R.string.cv_change_avatar_gallery)
        };
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.select_dialog_item,
                items
        );
        DialogFactory.create(requireContext())
                .setAdapter(adapter, new AvatarOnClickListener(this, eventTracker, photoUriProvider))
                .create()
                .show();
    }

    @Override
    public void onAvatarUploadCompleted() {
        ignoreAvatarCache = true;
        controller.requestUserData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Language results are checked first and do not require RESULT_OK; only result code 100
        // shows the notification. Every other code needs RESULT_OK. A camera result uploads the
        // URI the provider prepared, and a gallery result uploads the returned intent's data.
        if (requestCode == INTENT_EDIT_LANGUAGE_REQUEST_CODE) {
            // 100: language added
            if (resultCode == 100) {
                showLanguageAddedNotification();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACCOUNT_REQUEST_CODE) {
                setVisibilityLogin();
            }
            if (requestCode == PICTURE_TAKING) {
                controller.uploadAvatar(photoUriProvider.getPhotoUri());
            } else if (requestCode == GALLERY_PICKING) {
                controller.uploadAvatar(intent.getData());
            }
        }
    }

    private void showLanguageAddedNotification() {
        ScreenNotification screenNotification = new ScreenNotification(getString(R.string.cv_edit_language_add_success), ScreenNotification.Duration.SHORT);
        snackBarNotificator.show(requireActivity(), screenNotification);
    }

    @Override
    public void navigateToAddLanguage() {
        Intent intent = EditLanguageActivity.Companion.buildIntent(requireContext(), new LanguageParams.Add(null, null));
        startActivityForResult(intent, INTENT_EDIT_LANGUAGE_REQUEST_CODE);
    }

    @Override
    public void openEditLanguage(int id) {
        Intent intent = EditLanguageActivity.Companion.buildIntent(requireContext(), new LanguageParams.Edit(id));
        startActivityForResult(intent, INTENT_EDIT_LANGUAGE_REQUEST_CODE);
    }

    /**
     * Tracks the reviews click before opening the reviews screen.
     */
    private void onUserReviewsClick() {
        eventTracker.track(new MyReviewsClicked());
        startActivity(new Intent(requireActivity(), UserReviewsActivity.class));
    }

    @Override
    public void showUserFeedbackSelector(String origin) {
        // The sheet is shown only while this fragment is attached.
        if (isAdded()) {
            UserFeedbackBottomSheet.Companion.show(getChildFragmentManager(), UserFeedbackBottomSheet.class.getSimpleName());
        }
    }

    @Override
    public void showSuggestionsReady(Boolean ready) {
        // Shows the suggestions-available sheet at most once at a time. When suggestions are
        // ready, the view scrolls so the suggestion card's bottom sits just below the toolbar.
        // Showing after the state is saved throws IllegalStateException, which is logged instead
        // of crashing.
        if (isAdded() && getChildFragmentManager().findFragmentByTag(SUGGESTIONS_AVAILABLE_FRAGMENT_TAG) == null) {
            try {
                SuggestionsAvailableFragment.newInstance(ready)
                    .show(getChildFragmentManager(), SUGGESTIONS_AVAILABLE_FRAGMENT_TAG);

                if (ready) {
                    binding.cvScrollLayout.scrollTo(0, binding.cvSuggestion.getBottom() - binding.toolbar.getHeight());
                }
            } catch (IllegalStateException exception) {
                Timber.e(exception, "Trying to show suggestions ready bottomSheet after onSaveInstanceState:");
            }
        }
    }
}
