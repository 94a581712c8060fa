/*
 * Sends each user-facing event to several tracking back ends at once: an AppsFlyer wrapper, an
 * Answers wrapper, Swrve, Xiti and the ZaltaFen screen and click trackers. Every public method is
 * a fixed recipe that says which back ends receive the event and under which label, so a caller
 * records an action with one call. The collaborators and the application Context arrive through
 * the injectable constructor and are held in final fields. The methods from trackSearch to
 * trackValidatedEmail wrap their calls in try/catch and log any RuntimeException with Timber; the
 * remaining methods call the back ends directly. No state changes between calls, so the methods
 * can be called in any order.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.os.Build;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This class sends tracking events to the analytics services.
 */
public class AnalyticsEventsUtil {

    /**
     * Application-level Context; its only use is as the argument to
     * appsFlyer.sendTrackingWithEvent.
     */
    private final Context context;
    private final Swrve swrve;
    private final AppsFlyer appsFlyer;
    private final AnswersWrapper answersWrapper;
    private final Xiti xiti;
    private final ZaltaFenScreenTracker zaltaFenScreenTracker;
    private final ZaltaFenClickTracker zaltaFenClickTracker;
    /**
     * Event names passed to appsFlyer.sendTrackingWithEvent. AF_CV_EDITED is shared by all four CV
     * edit methods, so those edits all send the same AppsFlyer name.
     */
    public static final String AF_LOGIN = "login";
    public static final String AF_SIGNUP = "signup";
    public static final String AF_SIGNUP_PERSONAL_DATA = "signup_personal_data";
    public static final String AF_SIGNUP_STUDIES = "signup_studies";
    public static final String AF_SIGNUP_EXPERIENCES = "signup_experiences";
    public static final String AF_CV_EDITED = "cvedited";
    public static final String AF_SIGNUP_VALIDATED_EMAIL = "signup_validated_email";
    public static final String AF_APPLY = "apply";


    @Inject
    public AnalyticsEventsUtil(@ForApplication Context context, Swrve swrve, AppsFlyer appsFlyer, AnswersWrapper answersWrapper,
                               Xiti xiti, ZaltaFenScreenTracker zaltaFenScreenTracker, ZaltaFenClickTracker zaltaFenClickTracker) {
        this.context = context;
        this.swrve = swrve;
        this.appsFlyer = appsFlyer;
        this.answersWrapper = answersWrapper;
        this.xiti = xiti;
        this.zaltaFenScreenTracker = zaltaFenScreenTracker;
        this.zaltaFenClickTracker = zaltaFenClickTracker;
    }

    /**
     * Tracks a search; failures while tracking are logged and ignored.
     */
    public void trackSearch(String keyword, int provinceId, String provinceName, int categoryId, String categoryName, boolean success) {
        // Searches go only to the Answers wrapper, and the success flag and both id/name pairs
        // pass through unchanged.
        try {
            answersWrapper.trackSearch(keyword, provinceId, provinceName, categoryId, categoryName, success);
        } catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }
    }

    public void trackApplication() {
        // The three calls run in order inside one try. If AppsFlyer throws, the Answers and Swrve
        // events for this application are skipped and only a log line remains; the same holds in
        // every guarded method below.
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_APPLY);
            answersWrapper.trackApplication();
            swrve.sendEventOfferApply();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }
    }

    public void trackOfferListVisualizationComingFromSuccessfulApplication() {
        try {
            swrve.sendEventOfferListVisualizationComingFromSuccessfulApplication();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }
    }

    public void trackSignup(boolean success) {
        try {
            answersWrapper.trackSignup(success);
            // Answers records every attempt together with its outcome, but Swrve and AppsFlyer
            // hear only about successful signups. With success false, just the Answers call runs.
            if (success) {
                swrve.sendEventRegisterCreateAccountStarted();
                appsFlyer.sendTrackingWithEvent(context, AF_SIGNUP);
            }
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }    }

    public void trackLogin(boolean success, boolean isGoogleSmartLock) {
        try {
            // Unlike trackSignup, AppsFlyer receives the login event even when success is false.
            // The outcome and the Smart Lock flag go only to Answers.
            appsFlyer.sendTrackingWithEvent(context, AF_LOGIN);
            answersWrapper.trackLogin(success, isGoogleSmartLock);

        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }    }

    public void trackSignupPersonalDataEdited() {
        // The three signup-step methods follow one pattern, each with its own AppsFlyer name,
        // Answers call and Swrve event.
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_SIGNUP_PERSONAL_DATA);
            answersWrapper.trackSignupPersonalDataEdited();
            swrve.sendEventSignupEditedPersonalData();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackSignupEducationEdited() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_SIGNUP_STUDIES);
            answersWrapper.trackSignupEducationEdited();
            swrve.sendEventSignupEditedEducation();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackSignupExperienceEdited() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_SIGNUP_EXPERIENCES);
            answersWrapper.trackSignupExperienceEdited();
            swrve.sendEventSignupEditedExperience();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackCvExperienceEdited() {
        try {
            // AppsFlyer gets the shared AF_CV_EDITED name here, while Answers and Swrve get
            // section-specific events.
            appsFlyer.sendTrackingWithEvent(context, AF_CV_EDITED);
            answersWrapper.trackCvExperienceEdited();
            swrve.sendEventCvEditedExperience();
            }catch (RuntimeException e) {
                Timber.e(e, "Silent exception in AnalyticsEventUtil");
            } }

    public void trackCvEducationEdited() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_CV_EDITED);
            answersWrapper.trackCvEducationEdited();
            swrve.sendEventCvEditedEducation();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackCvPersonalDataEdited() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_CV_EDITED);
            answersWrapper.trackCvPersonalDataEdited();
            swrve.sendEventCvEditedPersonalData();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackCvFutureJobEdited() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_CV_EDITED);
            answersWrapper.trackCvFutureJobEdited();
            swrve.sendEventCvEditedFutureJob();
        }catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        } }

    public void trackValidatedEmail() {
        try {
            appsFlyer.sendTrackingWithEvent(context, AF_SIGNUP_VALIDATED_EMAIL);
            answersWrapper.trackValidatedEmail();
            swrve.sendEventSignupEmailValidated();
        } catch (RuntimeException e) {
            Timber.e(e, "Silent exception in AnalyticsEventUtil");
        }
    }

    //_________________
    // Xiti

    public void trackOfferShared(String offerTitle, String offerCategory) {
        // These calls have no try/catch, so an exception from Xiti stops the remaining three calls
        // and propagates to the caller.
        xiti.tagExit("Offer-details-share");
        zaltaFenClickTracker.searchResultsOfferDetailShare();
        swrve.sendEventOfferShare();
        answersWrapper.trackOfferShared(offerTitle, offerCategory);
    }



    //_________________
    // ZaltaFenScreenTracker

    public void trackOfferView(String idOffer, Integer position) {
        // Screen views pair a Xiti page label, made of levels separated by double colons, with the
        // matching ZaltaFen screen call. The position is forwarded unchanged, so a null Integer
        // reaches the screen tracker as null.
        xiti.tagPage("Offer::Results::Details::View-offer");
        zaltaFenScreenTracker.searchResultsOfferDetail(idOffer, position);
        swrve.sendEventOfferView();
    }



    public void trackApplicationsListView() {
        xiti.tagPage("Applications::Track::Track::Track-list");
        // Application list and detail screens reach Xiti, the screen tracker and Swrve, in the
        // same way as the offer view.
        zaltaFenScreenTracker.candidateApplicationsList();
        swrve.sendEventApplicationListView();
    }

    public void trackApplicationDetailView() {
        xiti.tagPage("Applications::Track::Track::View-application");
        zaltaFenScreenTracker.candidateApplicationsDetail();
        swrve.sendEventApplicationDetailView();
    }

    /**
     * Tracks the offer report screen.
     */
    public void trackOfferReportView() {
        // Unlike the other offer screens, the report screen sends nothing to Swrve.
        xiti.tagPage("Offer::Results::Details::Report-offer");
        zaltaFenScreenTracker.searchResultsOfferReport();
    }

    /**
     * when report is sent
     */
    public void trackOfferReportSent() {
        xiti.tagAction("Offer-report-send");
        zaltaFenClickTracker.searchResultsOfferDetailReportSend();
    }

    /**
     * It tracks an unhandled deeplink.
     *
     * @param deeplink A deeplink that cannot be handled by any Activity
     */
    public void trackUnhandledDeeplink(String deeplink) {
        answersWrapper.trackDeepLinkNotHandled(deeplink);
    }

    /**
     * Tracks a notification that has been shown
     *
     * @param application The Application that informs about the state of the Application
     */
    public void trackApplicationNotificationShown(ApplicationPushModel application) {
        // The push event code is read once and sent to Answers together with the application id
        // for every notification, whatever its code.
        String eventCode = application.getEvent().getCode();
        answersWrapper.trackNotification(eventCode, application.getApplicationId());
        // Only codes "3", "6" and "2" also produce a Xiti impression, mapped to "2", "3" and "5"
        // respectively. For example, code "6" tags impression "3", and any other code, null
        // included, tags nothing. Calling equals on the literal keeps a null code from throwing
        // here.
        if ("3".equals(eventCode)) {
            xiti.tagSelfPromotionImpression("2");
        } else if ("6".equals(eventCode)) {
            xiti.tagSelfPromotionImpression("3");
        } else if ("2".equals(eventCode)) {
            xiti.tagSelfPromotionImpression("5");
        }
    }

    /**
     * Tracks a notification that has been clicked
     *
     * @param eventCode The event
     */
    public void trackApplicationNotificationClick(String eventCode) {
        // Uses the same code mapping as trackApplicationNotificationShown, so a shown notification
        // and its click share one Xiti identifier. Unlike that method, clicks are not reported to
        // Answers.
        if ("3".equals(eventCode)) {
            xiti.tagSelfPromotionClick("2");
        } else if ("6".equals(eventCode)) {
            xiti.tagSelfPromotionClick("3");
        } else if ("2".equals(eventCode)) {
            xiti.tagSelfPromotionClick("5");
        }
    }

    public void trackApplyButtonUnavailable() {
        xiti.tagNavigation("Apply-button-unavailable");
    }

    //Signup personal data

    public void trackSignupPersonalDataScreen() {
        // Signup screens go to Xiti and the ZaltaFen screen tracker, but not to Swrve.
        xiti.tagPage("Onboarding::SignupPersonalData::SignupPersonalData::Signup-personal-data-view");
        zaltaFenScreenTracker.candidateRegisterAccountPersonalData();
    }

    public void trackSignupPersonalDataSaveButton() {
        xiti.tagPage("Signup-personal-data-save-button");
    }

    public void trackSignupExperiencesScreen() {
        xiti.tagPage("Onboarding::SignupExperiences::SignupExperiences::Signup-experiences-view");
        zaltaFenScreenTracker.candidateRegisterAccountExperiences();
    }

    public void trackSignupStudiesScreen() {
        xiti.tagPage("Onboarding::SignupStudies::SignupStudies::Signup-studies-data-view");
        zaltaFenScreenTracker.candidateRegisterAccountStudies();
    }

    public void trackSignupValidationScreen() {
        xiti.tagPage("Onboarding::SignupValidation::SignupValidation::Signup-validation-data-view");
        zaltaFenScreenTracker.candidateRegisterAccountValidation();
    }

    public void trackSignupStudiesSaveButton() {
        xiti.tagPage("Signup-studies-save-button");
    }

    //Cv
    public void trackCvView() {
        xiti.tagPage("Cv::Cv::View::Cv-view-main-cv");
        zaltaFenScreenTracker.candidateCvViewMain();
        // Every CV screen method except the future-job one sends this same Swrve CV-view event, so
        // Swrve receives one identical event for the main view and for the edit and create
        // screens.
        swrve.sendEventCvView();
    }

    public void trackEditCvPersonalDataScreen() {
        xiti.tagPage("Cv::Cv::Edit::Cv-personal-data");
        zaltaFenScreenTracker.candidateCvEditPersonalData();
        swrve.sendEventCvView();
    }

    public void trackCvPersonalDataClick() {
        // CV clicks pair a Xiti navigation or action tag with the matching ZaltaFen click call,
        // and send nothing to Swrve or Answers.
        xiti.tagNavigation("Cv-edit-personaldata");
        zaltaFenClickTracker.cvViewMainEditPersonaldata();
    }

    public void trackCvPersonalDataSaveClick() {
        xiti.tagNavigation("Cv-edit-personal-data-save");
        zaltaFenClickTracker.cvEditPersonaldataSave();
    }

    public void trackEditCvEditExperiencesScreen() {
        xiti.tagPage("Cv::Cv::Edit::Cv-experience");
        zaltaFenScreenTracker.candidateCvEditExperience();
        swrve.sendEventCvView();
    }

    public void trackEditCvAddExperiencesScreen() {
        xiti.tagPage("Cv::Cv::Create::Cv-new-experience");
        zaltaFenScreenTracker.candidateCvNewExperience();
        swrve.sendEventCvView();
    }

    public void trackCvEditExperiencesSaveClick() {
        xiti.tagNavigation("Cv-edit-experiences-save");
        zaltaFenClickTracker.cvEditExperiencesSave();
    }

    public void trackCvAddExperiencesSaveClick() {
        xiti.tagNavigation("Cv-add-experiences-save");
        zaltaFenClickTracker.cvNewExperiencesSave();
    }

    public void trackCvEditExperiencesDeleteClick() {
        xiti.tagNavigation("Cv-delete-experiences");
        zaltaFenClickTracker.cvEditExperiencesDelete();
    }

    public void trackCvEditExperiencesClick() {
        xiti.tagNavigation("Cv-edit-experiences");
        zaltaFenClickTracker.cvViewMainEditExperiences();
    }

    public void trackEditCvEditEducationScreen() {
        xiti.tagPage("Cv::Cv::Edit::Cv-studies");
        zaltaFenScreenTracker.candidateCvEditStudies();
        swrve.sendEventCvView();
    }

    public void trackEditCvAddEducationScreen() {
        xiti.tagPage("Cv::Cv::Create::Cv-new-studies");
        zaltaFenScreenTracker.candidateCvNewStudies();
        swrve.sendEventCvView();
    }

    public void trackCvEditEducationSaveClick() {
        xiti.tagNavigation("Cv-edit-studies-save");
        zaltaFenClickTracker.cvEditStudiesSave();
    }

    public void trackCvAddEducationSaveClick() {
        xiti.tagNavigation("Cv-add-studies-save");
        zaltaFenClickTracker.cvNewStudiesSave();
    }

    public void trackCvEditEducationDeleteClick() {
        xiti.tagNavigation("Cv-delete-studies");
        zaltaFenClickTracker.cvEditStudiesDelete();
    }

    public void trackEditCvEditFutureJobScreen() {
        xiti.tagPage("Cv::Cv::Edit::Cv-future-job");
        // The future-job edit screen sends no Swrve event, unlike the other CV screens.
        zaltaFenScreenTracker.candidateCvEditFutureJob();
    }

    public void trackCvEditFutureJobSaveClick() {
        xiti.tagNavigation("Cv-edit-future-job-data-save");
        zaltaFenClickTracker.cvEditFutureJobDataSave();
    }

    public void tracCvEditEducationClick() {
        xiti.tagNavigation("Cv-edit-studies");
        zaltaFenClickTracker.cvViewMainEditStudies();
    }

    public void trackCvLoginButton() {
        xiti.tagNavigation("CV-login-button");
        zaltaFenClickTracker.cvViewMainLogin();
    }

    public void trackCvHideSkillsClick() {
        // Show and hide toggles on the CV use tagAction, while the opening, saving and deleting
        // clicks above use tagNavigation.
        xiti.tagAction("Cv-skills-hide");
        zaltaFenClickTracker.cvViewMainSkillsHide();
    }

    public void trackCvShowSkillsClick() {
        xiti.tagAction("Cv-skills-see-all");
        zaltaFenClickTracker.cvViewMainSkillsSeeAll();
    }

    public void trackCvAddExperienceClick() {
        xiti.tagNavigation("Cv-add-experiences");
        zaltaFenClickTracker.cvViewMainNewExperiences();
    }

    public void trackCvAddEducationClick() {
        xiti.tagNavigation("Cv-add-studies");
        zaltaFenClickTracker.cvViewMainNewStudies();
    }

    public void trackCvFutureJobClick() {
        xiti.tagNavigation("Cv-edit-fururejob");
        zaltaFenClickTracker.cvViewMainEditFutureJob();
    }

    public void trackCvHideEducationsClick() {
        xiti.tagAction("Cv-studies-hide");
        zaltaFenClickTracker.cvViewMainStudiesHide();
    }

    public void trackCvShowEducationsClick() {
        xiti.tagAction("Cv-studies-see-all");
        zaltaFenClickTracker.cvViewMainStudiesSeeAll();
    }

    public void trackCvShowPersonalDataClick() {
        xiti.tagAction("Cv-personaldata-see-all");
        zaltaFenClickTracker.cvViewMainPersonaldataSeeAll();
    }

    public void trackCvHidePersonalDataClick() {
        xiti.tagAction("Cv-personaldata-hide");
        zaltaFenClickTracker.cvViewMainPersonaldataHide();
    }

    public void trackCvShowExperiencesClick() {
        xiti.tagAction("Cv-experience-see-all");
        zaltaFenClickTracker.cvViewMainExperienceSeeAll();
    }

    public void trackCvHideExperiencesClick() {
        xiti.tagAction("Cv-experience-hide");
        zaltaFenClickTracker.cvViewMainExperienceHide();
    }

    public void trackPhotoChooseGallery() {
        xiti.tagAction("Photo-choose-gallery");
        zaltaFenClickTracker.myAccountCvViewMainPhotoChooseGallery();
    }

    public void trackPhotoOpenCamera() {
        xiti.tagAction("Photo-open-camera");
        zaltaFenClickTracker.myAccountCvViewMainPhotoOpenCamera();
    }

    public void trackTakePicturePermissionAccepted() {
        // Permission results are recorded only on API 23 and later, where permissions are granted
        // at run time; on older devices the call does nothing.
        if (usesRuntimePermissions()) {
            xiti.tagAction("Permission-take-picture-accepted");
            answersWrapper.trackTakePicturePermissionAccepted();
            zaltaFenClickTracker.myAccountMenuViewAccessPhotoAccepted();
        }
    }

    public void trackTakePicturePermissionDenied() {
        if (usesRuntimePermissions()) {
            xiti.tagAction("Permission-take-picture-denied");
            answersWrapper.trackTakePicturePermissionDenied();
            zaltaFenClickTracker.myAccountMenuViewAccessPhotoDenied();
        }
    }

    public void trackLocationPermissionAccepted() {
        if (usesRuntimePermissions()) {
            xiti.tagAction("Permission-location-accepted");
            zaltaFenClickTracker.searchViewPermissionLocationAccepted();
            answersWrapper.trackLocationPermissionAccepted();
        }
    }

    public void trackLocationPermissionDenied() {
        if (usesRuntimePermissions()) {
            xiti.tagAction("Permission-location-denied");
            zaltaFenClickTracker.searchViewPermissionLocationDenied();
            answersWrapper.trackLocationPermissionDenied();
        }
    }

    private boolean usesRuntimePermissions() {
        // Build.VERSION_CODES.M is API level 23. For example, a device on API 22 returns false,
        // and every permission tracker above then becomes a no-op.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    public void trackSelectCountrySpain() {
        // The welcome-screen choices go to Xiti alone, as actions that share one onboarding label
        // prefix.
        xiti.tagAction("onboarding::welcome::welcome::onboarding-country-spain");
    }

    public void trackSelectCountryItaly() {
        xiti.tagAction("onboarding::welcome::welcome::onboarding-country-italy");
    }

    public void trackInitSession() {
        xiti.tagAction("onboarding::welcome::welcome::onboarding-country-login");
    }

    public void trackSkipLoginAndSignup() {
        xiti.tagAction("onboarding::welcome::welcome::onboarding-country-continue");
    }

    public void trackCreateNewAccount() {
        xiti.tagAction("onboarding::welcome::welcome::onboarding-country-signup");
    }

    public void trackApiDownView() {
        // An API-downtime screen reaches Answers, Xiti and the screen tracker, with Answers called
        // first.
        answersWrapper.trackApiDownView();
        xiti.tagPage("Error::Error::ApiDowntime::Error-api-downtime-view");
        zaltaFenScreenTracker.errorApiDowntimeView();
    }

    public void trackLaboralOrientationScreen() {
        xiti.tagPage("LaboralOrientation::Track::Track::laboral-orientation");
        zaltaFenScreenTracker.laboralOrientation();
        swrve.sendEventLaboralOrientationView();
    }

    public void trackCampaignClick(String campaign) {
        // The campaign string is used directly as the Xiti self-promotion id, without the code
        // mapping used for application notifications, and is also sent to Answers.
        xiti.tagSelfPromotionClick(campaign);
        answersWrapper.trackCampaign(campaign);
    }

    public void trackDeleteSearch() {
        xiti.tagAction("Candidate-delete-search");
        zaltaFenClickTracker.searchViewCandidateDeleteSearch();
    }

    public void trackHttpError(int statusCode, ApiErrorResponse errorResponse) {
        // HTTP and network errors go only to Answers, and the status code, error response and
        // throwable pass through unchanged.
        answersWrapper.trackHttpError(statusCode, errorResponse);
    }

    public void trackNetworkError(Throwable e) {
        answersWrapper.trackNetworkError(e);
    }

    public void trackFloatingLoginClick() {
        answersWrapper.trackFloatingLoginClick();
    }

    public void trackOfferSentByNfc() {
        answersWrapper.trackOfferSentByNfc();
    }

    public void trackRecommendationsNoLoggedPage() {
        xiti.tagPage("Recommendations::Results");
        // The logged-out view always tags the Results page and passes null where
        // trackRecommendationsPage passes the offer count.
        zaltaFenScreenTracker.searchRecommendationsResultsList(null);
    }

    public void trackRecommendationsPage(int offersSize) {
        // The page label depends on the count: 5 offers tags Results, while 0 or any negative
        // value tags No-Results. Swrve and the screen tracker are called either way, and the int
        // is boxed to an Integer for the screen tracker.
        if (offersSize > 0) {
            xiti.tagPage("Recommendations::Results");
        } else {
            xiti.tagPage("Recommendations::No-Results");
        }
        swrve.sendRecommendationListView();
        zaltaFenScreenTracker.searchRecommendationsResultsList(offersSize);
    }

    public void trackRecommendationsLogin() {
        xiti.tagNavigation("Recommendations-login-button");
        zaltaFenClickTracker.applicationsRecommendationsResultsLogin();
    }

    public void trackRecommendationsNewSearch() {
        xiti.tagNavigation("Recommendations-new-search-button");
        zaltaFenClickTracker.searchRecommendationsResultsListNewSearch();
    }

    public void trackRecommendationsMagnifier() {
        xiti.tagNavigation("Recommendations-new-search-magnifier");
        zaltaFenClickTracker.searchRecommendationsResultsListNewSearchMagnifier();
    }

    public void trackChatLogin() {
        xiti.tagNavigation("Chat-login-button");
        zaltaFenClickTracker.myAccountMenuViewChatLogin();
    }

    public void trackRecommendationsNotificationClick(String campaignId) {
        // Only Xiti is told; unlike trackCampaignClick, no Answers event is sent.
        xiti.tagSelfPromotionClick(campaignId);
    }

}
