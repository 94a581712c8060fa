package com.zaltafen.app.base.utils.swrve;

import android.app.Activity;
import android.content.Context;

import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;

/**
 * Wraps the Swrve SDK: lifecycle hooks, user properties and analytics events go through this one
 * interface.
 */
public interface Swrve {
    /**
     * Initialize Swrve
     *
     * @param applicationContext
     */
    void initSwrveApplication(Context applicationContext);

    /**
     * Set Swrve to use our custom notification handling logic
     * @param context
     */
    void setPushNotificationListener(Context context);

    /**
     * Signals session start
     * @param activity
     */
    void onCreate(Activity activity);

    /**
     * Signals resumed state
     * @param activity
     */
    void onResume(Activity activity);

    /**
     * Signals paused state
     */
    void onPause();

    /**
     * Saves that the user is logged in
     */
    void saveUserIsLogged();

    /**
     * Clear all Swrve data about the current user
     */
    void saveUserIsUnlogged();

    /**
     * Store personal data
     * @param personalData
     */
    void savePersonalData(CVPersonalDataModel personalData);

    /**
     * Store cv sections completed
     */
    void saveCvCompletedSections(CVModel cv);

    /**
     * Saves the information of the candidate
     * @param candidate
     */
    public void saveCandidateValues(Candidate candidate);

    /**
     * Saves the information to export an application
     * @param applicationsListModel
     */
    public void saveApplicationValues(ApplicationsListModel applicationsListModel);

    /**
     * Saves the last experience data for the current user
     * @param lastExperience
     */
    public void saveLastExperience(CVExperienceFullModel lastExperience);

    /**
     * Saves the skill data
     *
     * @param experience
     * @param skill
     */
    public void saveCvExperienceSkillValues(CVExperienceFullModel experience, String skill);

    /**
     * Saves the description data
     * @param experience
     * @param description
     */
    public void saveCvExperienceDescriptionValues(CVExperienceFullModel experience, String description);

    /**
     * Writes user properties for the given country; the Italy and Spain specific property methods
     * below cover the same two countries.
     */
    void saveSwrveCountryUserProperties(Country country);

    /**
     * Sends to swrve event that indicates view of the CV
     */
    void sendEventCvView();

    /**
     * Sends to swrve event that indicates view of the offer list
     * coming from a successful application
     */
    void sendEventOfferListVisualizationComingFromSuccessfulApplication();

    /**
     * Sends event about the first time a user (signing up) registered
     */
    void sendEventSignupEmailValidated();

    /**
     * Sends event when a user (signing up) changes his data
     */
    void sendEventSignupEditedPersonalData();

    /**
     * Sends event when a user (signing up) changes his exeperience
     */
    void sendEventSignupEditedExperience();

    /**
     * Sends event when a user (signing up) changes his education
     */
    void sendEventSignupEditedEducation();

    /**
     * Register an event when user has completed its interests
     */
    void sendInterestsCompleted(boolean succeeded);

    /**
     * Sends event when a user (signing up) completes his interests
     */
    void sendEventSignupInterestsCompleted();

    /**
     * Sends event about view of the recommendation list
     */
    void sendRecommendationListView();

    /**
     * Sends event about view of the application list
     */
    void sendEventApplicationListView();

    /**
     * Sends event about view of the application detail
     */
    void sendEventApplicationDetailView();

    /**
     * Sends event about view of the offer
     */
    void sendEventOfferView();

    /**
     * Sends event when user clicked on search screen
     */
    void sendEventSearchScreen();

    /**
     * Sends event when user is on search results screen
     */
    void sendEventSearchResultScreen();

    /**
     * Sends event when user is on apply screen
     */
    void sendEventOfferApply();

    /**
     * Sends event when user is on login
     */
    void sendEventLoginScreen();

    /**
     * Sends event when user edits the future job of the CV
     */
    void sendEventCvEditedFutureJob();

    /**
     * Sends event when user edits the personal data of the CV
     */
    void sendEventCvEditedPersonalData();

    /**
     * Sends event when user edits an experience of the CV
     */
    void sendEventCvEditedExperience();

    /**
     * Sends event when user edits the education of the CV
     */
    void sendEventCvEditedEducation();

    /**
     * Sends event when user adds skills to the CV
     */
    void sendEventCvAddedSkills();

    /**
     * Sends event when user adds a description to the CV
     */
    void sendEventCvAddedDescription();

    /**
     * Sends event when user adds a photo to the CV
     */
    void sendEventCvAddedPhoto();

    /**
     * Sends event of offer sharing
     */
    void sendEventOfferShare();

    /**
     * Sends event when user visualizes laboral orientation
     */
    void sendEventLaboralOrientationView();

    /**
     * Sends event when user reaches the last step of the account creation
     */
    void sendEventRegisterCreateAccountLastStep();

    /**
     * Sends event when user starts the account creation
     */
    void sendEventRegisterCreateAccountStarted();

    /**
     * Sends event when user clicks Italy from setup screen
     */
    void sendEventSetupChooseCountryItaly();

    /**
     * Sends event when user clicks Spain from setup screen
     */
    void sendEventSetupChooseCountrySpain();

    /**
     * Sends the events for the given country
     */
    void sendSwrveCountryEvents(Country country);

    /**
     * User property update for Italian user
     */
    void saveUserPropertyCountryItaly();

    /**
     * User property update for Spanish user
     */
    void saveUserPropertyCountrySpain();

    /**
     * Getter for userId
     */
    public String getUserId();

    /**
     * Checks if Swrve admin mode is enabled
     */
    boolean isSwrveAdminEnabled();

    /**
     * Signals destroyed state
     */
    public void onDestroy(Activity activity);

    /**
     * Forwards the low memory signal so cached data can be released.
     */
    public void onLowMemory();
}
