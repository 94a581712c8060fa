/*
 * Wraps the Swrve SDK behind the Swrve interface. initSwrveApplication builds the SDK instance
 * with EU endpoint URLs and registers a push listener. After that, lifecycle hooks, named events
 * and user properties are passed on to the static SwrveSDK methods. Each forwarding method first
 * checks that the swrve field is non-null and catches any exception, logging it through Timber, so
 * analytics failures are not thrown on to the caller. User properties all end in one String-valued
 * saveUserProperty; its int, boolean and Date overloads convert the value first.
 * initSwrveApplication must run before getUserId, which throws until then.
 */
package com.zaltafen.app.base.utils.swrve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.Italy;
import com.zaltafen.base.country.Spain;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;
import com.swrve.sdk.ISwrve;
import com.swrve.sdk.SwrveSDK;
import com.swrve.sdk.config.SwrveConfig;
import com.swrve.sdk.gcm.ISwrvePushNotificationListener;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class SwrveImpl implements Swrve {

    /**
     * Bundle keys read by the push listener registered in setPushNotificationListener.
     */
    public static final String EVENT_PUSH_KEY = "event";
    public static final String DEEPLINK_PUSH_KEY = "deeplink";
    public static final String HTTP = "http://";
    public static final String HTTPS  = "https://";
    public static final String CONTENT_URL  = ".eu-content.swrve.com";
    public static final String API_URL  = ".eu-api.swrve.com";
    /**
     * Passed to SwrveSDK.createInstance; the app id also forms the first label of the events and
     * content host names built in initSwrveApplication.
     */
    private static final int SWRVE_APP_ID = 0;
    private static final String SWRVE_API_KEY = "YOUR_SWRVE_API_KEY";
    /**
     * Set in the finally block of initSwrveApplication, so it becomes true even when SDK creation
     * throws; getUserId then returns null, because swrve stayed null.
     */
    private boolean swrveHasBeenInitialized = false;

    /**
     * Each constant holds the exact event name that sendEvent hands to SwrveSDK.event; editing a
     * string changes the name recorded in Swrve.
     */
    private enum SwrveEventTypes {
        LOGIN_SCREEN("login.screen"),
        OFFER_VIEW("offer.view"),
        OFFER_APPLY("offer.apply"),
        OFFER_SHARE("offer.share"),
        APPLICATION_LIST_VIEW("application.list.view"),
        APPLICATION_DETAIL_VIEW("application.detail.view"),
        SETUP_CHOOSE_COUNTRY_SPAIN("setup.choose_country.spain"),
        SETUP_CHOOSE_COUNTRY_ITALY("setup.choose_country.italy"),
        SEARCH_RESULTSSCREEN("search.resultsscreen"),
        SEARCH_SCREEN("search.searchscreen"),
        SIGNUP_EDITED_PERSONAL_DATA("signup.edited.personaldata"),
        SIGNUP_EDITED_EDUCATION("signup.edited.education"),
        SIGNUP_EDITED_EXPERIENCE("signup.edited.experience"),
        CV_VIEW("cv.view"),
        CV_EDITED_EXPERIENCE("cv.edited.experience"),
        CV_EDITED_EDUCATION("cv.edited.education"),
        CV_EDITED_PERSONAL_DATA("cv.edited.personaldata"),
        CV_EDITED_FUTURE_JOB("cv.edited.futurejob"),
        REGISTER_CREATEACCOUNT_STARTED("register.createaccount.started"),
        REGISTER_CREATEACCOUNT_LAST_STEP("register.createaccount.laststep"),
        CV_ADDED_PHOTO("cv.added.photo"),
        CV_ADDED_SKILLS("cv.added.skills"),
        CV_ADDED_DESCRIPTION("cv.added.description"),
        SIGNUP_INTERESTS_COMPLETED("signup.interests.completed"),
        SIGNUP_EMAIL_VALIDATED("signup.validated.email"),
        OFFER_LIST_VISUALIZATION_COMING_FROM_SUCCESSFUL_APPLICATION("offer.apply.backtoofferlist"),
        LABORAL_ORIENTATION("laboralorientation.view"),
        RECOMMENDATIONS_RESULTS_SCREEN("recommendation.list.view");


        private String eventType;

        SwrveEventTypes(String s) {
            eventType = s;
        }

        public String getEventType() {
            return eventType;
        }
    }


    /**
     * Null until createInstance returns; isInstanceIsValid tests this field before every call made
     * through SwrveSDK except the listener registration.
     */
    private ISwrve swrve;
    /**
     * Used only for the SharedPreferences writes in the CV experience methods; init and the push
     * listener use the context passed to them.
     */
    private final Context context;

    public SwrveImpl(Context context) {
        this.context = context;
    }

    @Override
    public void initSwrveApplication(Context context) {
        try {
            SwrveConfig swrveConfig = new SwrveConfig();
            swrveConfig.setEventsUrl(new URL(HTTPS+ SWRVE_APP_ID+ SwrveImpl.API_URL));
            swrveConfig.setContentUrl(new URL(HTTPS+ SWRVE_APP_ID+ SwrveImpl.CONTENT_URL));
            swrveConfig.setSenderId(GCMComponent.ZALTAFEN_SERVER_GCM_ID);
            // The listener is registered only after createInstance returns; if any earlier step
            // throws, no listener is set and swrve stays null.
            swrve = SwrveSDK.createInstance(context, SWRVE_APP_ID, SWRVE_API_KEY, swrveConfig);
            setPushNotificationListener(context);
        } catch (Exception e) {
            Timber.e(e, "Swrve init failed");
        } finally {
            swrveHasBeenInitialized = true;
        }
    }

    @Override
    public String getUserId() {
        if (!swrveHasBeenInitialized) {
            throw new RuntimeException("Init Swrve before getting the SwrveUserId");
        }
        return isInstanceIsValid() ? swrve.getUserId() : null;
    }

    private boolean isInstanceIsValid() {
        return swrve != null;
    }

    @Override
    public void setPushNotificationListener(final Context context) {
        try {
            // Registered on the static SwrveSDK rather than through the swrve field, so this runs
            // without the isInstanceIsValid check.
            SwrveSDK.setPushNotificationListener(new ISwrvePushNotificationListener() {
                @Override
                public void onPushNotification(Bundle msg) {
                    try {
                        // Values are cast to String; a value of another type throws
                        // ClassCastException, which the inner catch logs, and the rest of that
                        // push is skipped.
                        final String event = (String) msg.get(EVENT_PUSH_KEY);
                        if(!TextUtils.isEmpty(event)) {
                            // A non-empty event value is replayed as a Swrve event of that name
                            // before any deep link is opened.
                            SwrveSDK.event(event);
                        }
                        String deep = (String)msg.get(DEEPLINK_PUSH_KEY);
                        if(!TextUtils.isEmpty(deep)) {
                            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an
                            // application context, and Android requires that flag to start an
                            // activity from outside an Activity.
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deep));
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myIntent);
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Swrve PushNotificationListener failed");
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e, "Swrve setting PushNotificationListener failed");
        }

    }

    @Override
    public void onCreate(Activity activity) {
        try {
            // Lifecycle hooks are passed on only when an SDK instance exists, so calls made before
            // init or after a failed init do nothing.
            if (isInstanceIsValid()) {
                SwrveSDK.onCreate(activity);
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve onCreate failed");
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        try {
            if (isInstanceIsValid()) {
                SwrveSDK.onDestroy(activity);
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve onDestroy failed");
        }
    }

    @Override
    public void onPause() {
        try {
            if (isInstanceIsValid()) {
                SwrveSDK.onPause();
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve onPause failed");
        }
    }

    @Override
    public void onResume(Activity activity) {
        try {
            if (isInstanceIsValid()) {
                SwrveSDK.onResume(activity);
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve onResume failed");
        }
    }

    @Override
    public void onLowMemory() {
        try {
            if (isInstanceIsValid()) {
                SwrveSDK.onLowMemory();
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve onLowMemory failed");
        }
    }

    @Override
    public void sendEventLoginScreen() {
        sendEvent(SwrveEventTypes.LOGIN_SCREEN);
    }

    @Override
    public void sendEventSetupChooseCountrySpain() {
        sendEvent(SwrveEventTypes.SETUP_CHOOSE_COUNTRY_SPAIN);
    }

    @Override
    public void sendEventSetupChooseCountryItaly() {
        sendEvent(SwrveEventTypes.SETUP_CHOOSE_COUNTRY_ITALY);
    }

    @Override
    public void sendEventSearchResultScreen() {
        sendEvent(SwrveEventTypes.SEARCH_RESULTSSCREEN);
    }

    @Override
    public void sendEventCvView() {
        sendEvent(SwrveEventTypes.CV_VIEW);
    }

    @Override
    public void sendEventSignupEditedExperience() {
        sendEvent(SwrveEventTypes.SIGNUP_EDITED_EXPERIENCE);
    }

    @Override
    public void sendEventCvEditedExperience() {
        sendEvent(SwrveEventTypes.CV_EDITED_EXPERIENCE);
    }

    @Override
    public void sendEventSignupEditedEducation() {
        sendEvent(SwrveEventTypes.SIGNUP_EDITED_EDUCATION);
    }

    @Override
    public void sendEventCvEditedEducation() {
        sendEvent(SwrveEventTypes.CV_EDITED_EDUCATION);
    }

    @Override
    public void sendEventSignupEditedPersonalData() {
        sendEvent(SwrveEventTypes.SIGNUP_EDITED_PERSONAL_DATA);
    }

    @Override
    public void sendEventCvEditedPersonalData() {
        sendEvent(SwrveEventTypes.CV_EDITED_PERSONAL_DATA);
    }

    @Override
    public void sendEventCvEditedFutureJob() {
        sendEvent(SwrveEventTypes.CV_EDITED_FUTURE_JOB);
    }

    @Override
    public void sendEventSearchScreen() {
        sendEvent(SwrveEventTypes.SEARCH_SCREEN);
    }

    @Override
    public void sendEventRegisterCreateAccountStarted() {
        sendEvent(SwrveEventTypes.REGISTER_CREATEACCOUNT_STARTED);
    }

    @Override
    public void sendEventRegisterCreateAccountLastStep() {
        sendEvent(SwrveEventTypes.REGISTER_CREATEACCOUNT_LAST_STEP);
    }

    @Override
    public void sendEventCvAddedPhoto() {
        sendEvent(SwrveEventTypes.CV_ADDED_PHOTO);
    }

    @Override
    public void sendEventCvAddedSkills() {
        sendEvent(SwrveEventTypes.CV_ADDED_SKILLS);
    }

    @Override
    public void sendEventCvAddedDescription() {
        sendEvent(SwrveEventTypes.CV_ADDED_DESCRIPTION);
    }

    @Override
    public void sendEventSignupInterestsCompleted() {
        sendEvent(SwrveEventTypes.SIGNUP_INTERESTS_COMPLETED);
    }

    @Override
    public void sendEventSignupEmailValidated() {
        sendEvent(SwrveEventTypes.SIGNUP_EMAIL_VALIDATED);
    }

    @Override
    public void sendEventOfferView() {
        sendEvent(SwrveEventTypes.OFFER_VIEW);
    }

    @Override
    public void sendEventOfferApply() {
        sendEvent(SwrveEventTypes.OFFER_APPLY);
    }

    @Override
    public void sendEventOfferListVisualizationComingFromSuccessfulApplication() {
        sendEvent(SwrveEventTypes.OFFER_LIST_VISUALIZATION_COMING_FROM_SUCCESSFUL_APPLICATION);
    }

    @Override
    public void sendEventOfferShare() {
        sendEvent(SwrveEventTypes.OFFER_SHARE);
    }

    @Override
    public void sendEventApplicationListView() {
        sendEvent(SwrveEventTypes.APPLICATION_LIST_VIEW);
    }

    @Override
    public void sendEventApplicationDetailView() {
        sendEvent(SwrveEventTypes.APPLICATION_DETAIL_VIEW);
    }

    /**
     * Common path for every sendEvent method: it posts the enum's event name. With no instance the
     * event is dropped, not queued.
     */
    private void sendEvent(SwrveEventTypes swrveEventTypes) {
        try {
            if (isInstanceIsValid()) {
                SwrveSDK.event(swrveEventTypes.getEventType());
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve sendEvent failed");
        }
    }

    @Override
    public void saveUserPropertyCountrySpain() {
        // Country and login state are stored as plain strings, e.g. "country" = "spain" or
        // "islogged" = "false".
        saveUserProperty("country", "spain");
    }

    @Override
    public void saveUserPropertyCountryItaly() {
        saveUserProperty("country", "italy");
    }

    @Override
    public void saveUserIsLogged() {
        saveUserProperty("islogged", "true");
    }

    @Override
    public void saveUserIsUnlogged() {
        saveUserProperty("islogged", "false");
    }

    @Override
    public void saveCandidateValues(Candidate candidate) {
        // A null candidate writes nothing. Each field is written by its own call; values that are
        // not Strings go through the int, boolean or Date overloads.
        if (candidate != null) {
            saveUserProperty("candidate_id", candidate.getKey());
            saveUserProperty("photo", candidate.getPhoto());
            saveUserProperty("name", candidate.getName());
            saveUserProperty("surname1", candidate.getSurname1());
            saveUserProperty("surname2", candidate.getSurname2());
            saveUserProperty("full_name", candidate.getFullName());
            saveUserProperty("email", candidate.getEmail());
            saveUserProperty("city", candidate.getCity());
            saveUserProperty("province", candidate.getProvinceValue());
            saveUserProperty("CvHasPhoto", candidate.getHasPhoto());
            saveUserProperty("emailValidated", candidate.isEmailValidated());
        }
    }

    @Override
    public void saveCvCompletedSections(CVModel cvModel) {
        if (cvModel != null) {
            // CvCompleted is true only when all three section flags are true; for example,
            // personal data true, experiences true and studies false gives "false".
            boolean hasGeneralPartCompleted = cvModel.isHasPersonalDataCompleted() &&
                    cvModel.isHasExperiencesCompleted() &&
                    cvModel.isHasStudiesCompleted();
            saveUserProperty("CvCompleted", hasGeneralPartCompleted);
            saveUserProperty("CvPersonalDataCompleted", cvModel.isHasPersonalDataCompleted());
            saveUserProperty("CvExperiencesCompleted", cvModel.isHasExperiencesCompleted());
            saveUserProperty("CvStudiesCompleted", cvModel.isHasStudiesCompleted());
            // A null list counts as 0; a list of three experiences is sent as "3".
            saveUserProperty("CvExperiencesCount", cvModel.getCvExperienceModels() == null ? 0 : cvModel.getCvExperienceModels().size());
            saveUserProperty("CvStudiesCount", cvModel.getCvEducationModels() == null ? 0 : cvModel.getCvEducationModels().size());
            // Sent through the Date overload as a UTC timestamp string.
            saveUserProperty("CvUpdateDate", cvModel.getLastCVUpdate());
        }

    }

    @Override
    public void sendInterestsCompleted(boolean hasInterestsOrSearches) {
        saveUserProperty("CvInterestsCompleted", hasInterestsOrSearches);
    }

    @Override
    public void saveCvExperienceDescriptionValues(CVExperienceFullModel cvExperienceModel, String cvCode) {
        if (cvExperienceModel!= null) {
            saveUserProperty("CvExperiencesWithoutDescCvCode", cvCode);
            // Sent as "true" when the description string is empty.
            saveUserProperty("CvHasExperiencesWithOutDesc", cvExperienceModel.getDescription().isEmpty());
            saveUserProperty("CvExperienciesWithOutDescripitionId", cvExperienceModel.getId());
            saveUserProperty("CvExperienciesWithOutDescripitionCompany", cvExperienceModel.getCompany());
            saveUserProperty("CvExperienciesWithOutDescripitionJobtitle", cvExperienceModel.getJob());
            // Besides the Swrve properties, the CV code and experience id go into the default
            // SharedPreferences. commit() writes synchronously and its result is ignored. The
            // skills method writes the same "CvCode" key, so whichever method runs last decides
            // the stored value.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("CvCode", cvCode);
            editor.putString("ExperienceWithoutDescExperienceId", cvExperienceModel.getId());
            editor.commit();
        }
    }

    @Override
    public void saveCvExperienceSkillValues(CVExperienceFullModel cvExperienceModel, String cvCode) {
        if (cvExperienceModel!= null) {
            saveUserProperty("CvExperiencesWithoutSkillsCvCode", cvCode);
            // Mirrors the description method, but tests for empty expertise and stores the id
            // under ExperienceWithoutSkillsExperienceId.
            saveUserProperty("CvHasExperiencesWithOutSkills", cvExperienceModel.getExpertise().isEmpty());
            saveUserProperty("CvExperienciesWithOutSkillsId", cvExperienceModel.getId());
            saveUserProperty("CvExperienciesWithOutSkillsCompany", cvExperienceModel.getCompany());
            saveUserProperty("CvExperienciesWithOutSkillsJobtitle", cvExperienceModel.getJob());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("CvCode", cvCode);
            editor.putString("ExperienceWithoutSkillsExperienceId", cvExperienceModel.getId());
            editor.commit();
        }
    }

    @Override
    public void savePersonalData(CVPersonalDataModel cvPersonalDataModel) {
        saveUserProperty("birth_date", cvPersonalDataModel.getBirthDay());
        // Gender is cast to int and sent as its decimal text through the int overload.
        saveUserProperty("gender", (int) cvPersonalDataModel.getGender());
    }

    @Override
    public void saveLastExperience(CVExperienceFullModel experience) {
        String laborallCategory = experience.getCategory();
        // Subcategories are joined with commas, so ["a", "b"] becomes "a,b".
        String laboralSubcategories = Joiner.on(",").join(experience.getSubcategories());
        saveUserProperty("CvExperienceLastCategory", laborallCategory);
        saveUserProperty("CvExperienceLastSubcategories", laboralSubcategories);
    }

    @Override
    public void saveApplicationValues(ApplicationsListModel application) {
        if (application != null) {
            saveUserProperty("ApplicationJobtitle", application.getTitle());
            saveUserProperty("ApplicationCompany", application.getCompany());
        }
    }


    @Override
    public void sendSwrveCountryEvents(Country country) {
        // Only Spain and Italy are handled; any other Country, or null, sends nothing.
        if (country instanceof Spain) {
            sendEventSetupChooseCountrySpain();
        } else if (country instanceof Italy) {
            sendEventSetupChooseCountryItaly();
        }
    }

    @Override
    public void saveSwrveCountryUserProperties(Country country) {
        // Same split as above, writing the "country" property instead of an event.
        if (country instanceof Spain) {
            saveUserPropertyCountrySpain();
        } else if (country instanceof Italy) {
            saveUserPropertyCountryItaly();
        }
    }

    @Override
    public void sendEventLaboralOrientationView() {
        sendEvent(SwrveEventTypes.LABORAL_ORIENTATION);
    }

    @Override
    public void sendRecommendationListView() {
        sendEvent(SwrveEventTypes.RECOMMENDATIONS_RESULTS_SCREEN);
    }


    /**
     * Each call builds a one-entry map, so every property becomes a separate SwrveSDK.userUpdate
     * call rather than part of a batch.
     */
    private void saveUserProperty(String propertyKey, String propertyValue) {
        try {
            if (isInstanceIsValid()) {
                Map<String, String> userConfig = new HashMap<>();
                userConfig.put(propertyKey, propertyValue);
                SwrveSDK.userUpdate(userConfig);
            }
        } catch (Exception e) {
            Timber.e(e, "Swrve saveUserProperty failed");
        }
    }


    /**
     * Int and boolean values are stored as their String.valueOf text, e.g. 7 becomes "7" and false
     * becomes "false".
     */
    private void saveUserProperty(String propertyKey, int propertyValue) {
        saveUserProperty(propertyKey, String.valueOf(propertyValue));
    }

    private void saveUserProperty(String propertyKey, boolean propertyValue) {
        saveUserProperty(propertyKey, String.valueOf(propertyValue));
    }

    private void saveUserProperty(String propertyKey, Date propertyValue) {
        saveUserProperty(propertyKey, getStringFromDate(propertyValue));
    }

    /**
     * Formats in UTC with milliseconds and a literal Z, e.g. the epoch instant becomes
     * "1970-01-01T00:00:00.000Z". A new SimpleDateFormat is made on each call, so no formatter
     * instance is shared between threads.
     */
    private String getStringFromDate(Date date) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateformat.setTimeZone(timeZone);
        return dateformat.format(date);
    }

    @Override
    public boolean isSwrveAdminEnabled() {
        return false;
    }

}
