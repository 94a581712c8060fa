/*
 * Presenter for the CV screen. It loads the CV through a use case and redirects to sign-up when a
 * required section is unfinished. Otherwise it converts the domain model into a CVUiModel of
 * display strings, which the view reads through getCVUiModel after onCvLoaded. requestMainCvData
 * starts this path, and showCv builds a fresh model one section at a time. The other actions (date
 * update, avatar upload, user data, suggestion prompts) go through use cases. Their callbacks
 * update the cached model or notify the view, and some also track analytics events.
 */
package com.zaltafen.app.cvlegacy.view.controller;

import android.content.Context;
import android.net.Uri;

import com.zaltafen.app.R;
import com.zaltafen.app.avatar.domain.usecase.StoreAvatarUseCase;
import com.zaltafen.app.baselegacy.utils.ListUtils;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.baselegacy.view.formatter.BooleanFormatter;
import com.zaltafen.app.baselegacy.view.formatter.CvDateFormatter;
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase;
import com.zaltafen.app.cvedit.cvdate.domain.usecase.UpdateCvDateUseCase;
import com.zaltafen.app.cvlegacy.domain.usecase.ObtainCVUseCase;
import com.zaltafen.app.cvlegacy.view.model.CVEducationDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVExperienceDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVFutureJobDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVPersonalDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVSkillDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVUiModel;
import com.zaltafen.app.cvlegacy.view.model.CvLanguageItemUiModel;
import com.zaltafen.app.cvlegacy.view.model.CvLanguageUiModel;
import com.zaltafen.app.signup.view.SignupStep;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.cv.domain.event.MyCvDateUpdated;
import com.zaltafen.cv.domain.event.MyCvPhotoUpdated;
import com.zaltafen.cvlegacy.domain.model.CVEducationModel;
import com.zaltafen.cvlegacy.domain.model.CVExperienceModel;
import com.zaltafen.cvlegacy.domain.model.CVFutureJobModel;
import com.zaltafen.cvlegacy.domain.model.CVModel;
import com.zaltafen.cvlegacy.domain.model.CVMoreDataModel;
import com.zaltafen.cvlegacy.domain.model.CVPersonalDataModel;
import com.zaltafen.cvlegacy.domain.model.CVSkillModel;
import com.zaltafen.cvlegacy.domain.model.CvLanguage;
import com.zaltafen.cvlegacy.domain.model.CvLanguageItem;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.education.ui.CvDateKt;
import com.zaltafen.suggestions.ui.oneshot.ShowSuggestionsReadyAvailableOneShot;
import com.zaltafen.suggestions.ui.oneshot.ShowSuggestionsReadyEmptyOneShot;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Years;

public class CVController extends BaseController<CVController.View> {

    private final Context context;
    private final ObtainCVUseCase obtainCV;
    private final ObtainUserDataUseCase obtainUserData;
    private final BooleanFormatter booleanFormatter;
    private final CvDateFormatter cvDateFormatter;
    private final UpdateCvDateUseCase updateCvDate;
    private final EventTracker eventTracker;
    private final StoreAvatarUseCase storeAvatarUseCase;
    private final CountryDataSource countryDataSource;
    private final ShowSuggestionsReadyAvailableOneShot showSuggestionsReadyAvailableOneShot;
    private final ShowSuggestionsReadyEmptyOneShot showSuggestionsReadyEmptyOneShot;

    /**
     * Holds the last candidate delivered by requestUserData and stays null until that callback
     * runs.
     */
    private Candidate candidate = null;
    /**
     * Only showCv assigns this, and it is replaced on every reload. updateCvDate's callback writes
     * into it, so a CV must have been shown before that callback fires.
     */
    private CVUiModel cvUiModel;

    public CVController(android.content.Context context, ObtainCVUseCase obtainCV, ObtainUserDataUseCase obtainUserData,
            BooleanFormatter booleanFormatter, CvDateFormatter cvDateFormatter, UpdateCvDateUseCase updateCvDate,
            EventTracker eventTracker, StoreAvatarUseCase storeAvatarUseCase, CountryDataSource countryDataSource,
            ShowSuggestionsReadyAvailableOneShot showSuggestionsReadyAvailableOneShot,
            ShowSuggestionsReadyEmptyOneShot showSuggestionsReadyEmptyOneShot) {
        super(View.class);
        this.context = context;
        this.obtainCV = obtainCV;
        this.obtainUserData = obtainUserData;
        this.booleanFormatter = booleanFormatter;
        this.cvDateFormatter = cvDateFormatter;
        this.updateCvDate = updateCvDate;
        this.eventTracker = eventTracker;
        this.storeAvatarUseCase = storeAvatarUseCase;
        this.countryDataSource = countryDataSource;
        this.showSuggestionsReadyAvailableOneShot = showSuggestionsReadyAvailableOneShot;
        this.showSuggestionsReadyEmptyOneShot = showSuggestionsReadyEmptyOneShot;
    }

    /**
     * Appends ", " after every item and then cuts the last two characters. For ["Full time",
     * "Temporary"] the builder holds "Full time, Temporary, " and the result is "Full time,
     * Temporary". The null-or-empty check returns before the cut, which would otherwise run on a
     * string of length 0.
     */
    private String getSeparatedByComma(List<String> lista) {
        if (lista == null || lista.isEmpty()) {
            return "";
        }

        StringBuilder listString = new StringBuilder();

        for (String s : lista) {
            listString.append(s.concat(", "));
        }

        String result = String.valueOf(listString);

        return result.substring(0, result.length() - 2);
    }

    /**
     * Uses the same join-then-trim approach as getSeparatedByComma but joins the value text of
     * dictionary items. It is used for licences, nationalities, work permits and preferred
     * destinations.
     */
    private String getValuesSeparatedByComma(List<DictionaryItem> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return "";
        }

        StringBuilder listString = new StringBuilder();

        for (DictionaryItem dictionaryItem : list) {
            listString.append(dictionaryItem.getValue().concat(", "));
        }

        // get al the string and remove the last ", "
        String result = String.valueOf(listString);

        return result.substring(0, result.length() - 2);
    }

    /**
     * Returns the model from the most recent showCv, including any later patch by updateCvDate. It
     * is null before the first complete CV loads.
     */
    public CVUiModel getCVUiModel() {
        return cvUiModel;
    }

    /**
     * The date string is passed unchanged to the use case. On success the cached model is patched
     * instead of reloaded: the shown date becomes today's formatted text, and the button is hidden
     * to match isDateAllowedToBeUpdated being false for today. The view redraws before the event
     * is tracked.
     */
    public void updateCvDate(String date) {
        updateCvDate.updateCvDate(date, () -> {
            cvUiModel.setCvUpdateDate(cvDateFormatter.getCvUpdatedDate(new Date()));
            cvUiModel.setCvHasUpdateCvDateButton(false);
            getView().onCvLoaded();
            eventTracker.track(new MyCvDateUpdated());
        });
    }

    /**
     * Redirects to the signup page if the user needs to complete the CV.
     * If the user has already completed the CV, shows it.
     */
    private void showCvOrRedirectToSignup(CVModel cvModel) {
        // The checks run in a fixed order, so a CV missing both personal data and experiences goes
        // to the personal data step first. The CV code is passed along so sign-up continues on the
        // same CV.
        if (!cvModel.isHasPersonalDataCompleted()) {
            getView().redirectToSignUpPage(SignupStep.UNCOMPLETED_PERSONAL_DATA, cvModel.getCvcode());
        } else if (!cvModel.isHasExperiencesCompleted()) {
            getView().redirectToSignUpPage(SignupStep.UNCOMPLETED_EXPERIENCES_DATA, cvModel.getCvcode());
        } else if (!cvModel.isHasStudiesCompleted()) {
            getView().redirectToSignUpPage(SignupStep.UNCOMPLETED_STUDIES_DATA, cvModel.getCvcode());
        } else {
            showCv(cvModel);
        }
    }

    private void showCv(CVModel cvModel) {

        // A new model is built on every load, so a section whose source list is null keeps the
        // defaults of a fresh CVUiModel instead of data from an earlier load.
        cvUiModel = new CVUiModel();

        cvUiModel.setCvCode(cvModel.getCvcode());

        // The same last-update date feeds both the date text and the button flag, so the button
        // appears exactly when the text is a plain past date.
        String date = cvDateFormatter.getCvUpdatedDate(cvModel.getLastCVUpdate());
        cvUiModel.setCvUpdateDate(date);
        cvUiModel.setCvHasUpdateCvDateButton(cvDateFormatter.isDateAllowedToBeUpdated(cvModel.getLastCVUpdate()));

        cvUiModel.setCvHasExperiencesCompleted(cvModel.isHasExperiencesCompleted());
        cvUiModel.setCvHasStudiesCompleted(cvModel.isHasStudiesCompleted());
        cvUiModel.setCvHasFutureJobCompleted(cvModel.isHasFutureJobCompleted());
        cvUiModel.setCvHasPersonalDataCompleted(cvModel.isHasPersonalDataCompleted());

        // The fill methods only write into cvUiModel. onCvLoaded fires once after all of them, so
        // the view sees a complete model.
        fillPersonalDataSection(cvUiModel, cvModel);
        fillExperiencesSection(cvUiModel, cvModel);
        fillEducationSection(cvUiModel, cvModel);
        fillFutureJobSection(cvUiModel, cvModel);
        fillLanguagesSection(cvUiModel, cvModel);
        fillSkillsSection(cvUiModel, cvModel);

        getView().onCvLoaded();
    }

    private void fillPersonalDataSection(CVUiModel cvUiModel, CVModel cvModel) {
        CVPersonalDataModel cvPersonalDataModel = cvModel.getCvPersonalDataModel();

        if (cvPersonalDataModel != null) {
            CVPersonalDataUiModel cvPersonalDataUiModel = new CVPersonalDataUiModel();
            // The displayed name is the first name and the first surname only, joined by one
            // space.
            cvPersonalDataUiModel.setName(cvPersonalDataModel.getName().concat(" ").concat(cvPersonalDataModel.getSurname1()));

            if (cvPersonalDataModel.getBirthDay() == null) {
                cvPersonalDataUiModel.setAge(null);
            } else {
                // Counts whole years between the birth date and now. A person born thirty years
                // ago tomorrow gets 29, and on the birthday gets 30. The number then fills the
                // localized years template.
                Years year = Years.yearsBetween(new DateTime(cvPersonalDataModel.getBirthDay()), new DateTime());
                int years = year.getYears();

                cvPersonalDataUiModel.setAge(
                        Phrase.from(context.getString(R.string.cv_years))
                                .put("years", String.valueOf(years)).format().toString()
                );
            }

            // The province must be present, because its value is read without a null check.
            cvPersonalDataUiModel.setLocation(
                    Phrase.from(context.getString(R.string.cv_location))
                            .put("city", "" + cvPersonalDataModel.getCityName())
                            .put("province", "" + cvPersonalDataModel.getProvince().getValue())
                            .format().toString()
            );
            cvPersonalDataUiModel.setEmail(cvPersonalDataModel.getEmail());
            String phone = cvPersonalDataModel.getPreferredPhone();
            // The phone is set only when one exists, so a missing preferred phone leaves the UI
            // model's phone at its default.
            if (null != phone) {
                cvPersonalDataUiModel.setPhone(phone);
            }

            // The extra data block (licences, vehicle, freelance, nationalities, permits) is built
            // only when personal data exists. Booleans become localized yes or no, or blank when
            // unknown.
            cvUiModel.setCvPersonalDataUiModel(cvPersonalDataUiModel);

            //CV MORE DATA SECTION
            cvUiModel.setCvMoreDataModel(new CVMoreDataModel(getValuesSeparatedByComma(cvPersonalDataModel.getDriverLicenses()),
                    booleanFormatter.format(cvPersonalDataModel.getVehicleOwner()),
                    booleanFormatter.format(cvPersonalDataModel.getFreelance()),
                    getValuesSeparatedByComma(cvPersonalDataModel.getNationalities()),
                    getValuesSeparatedByComma(cvPersonalDataModel.getWorkPermits())));
        }
    }

    private void fillLanguagesSection(CVUiModel cvUiModel, CVModel cvModel) {
        List<CvLanguage> cvLanguage = cvModel.getCvLanguages();

        if (cvLanguage != null) {
            // Each entry keeps both the id and the text for the language and for the level, so
            // onLanguageSelected can later open the editor by language id.
            List<CvLanguageUiModel> list = new ArrayList<>(cvLanguage.size());

            for (CvLanguage language : cvLanguage) {

                CvLanguageItemUiModel languageUiModel = mapCvLanguageItem(language.getLanguage());
                CvLanguageItemUiModel levelUiModel = mapCvLanguageItem(language.getLevel());

                CvLanguageUiModel cvLanguageUiModel = new CvLanguageUiModel(languageUiModel, levelUiModel, language.getComment());

                list.add(cvLanguageUiModel);
            }

            cvUiModel.setCvLanguagesList(list);
        }
    }

    @NotNull private CvLanguageItemUiModel mapCvLanguageItem(CvLanguageItem languageModel) {
        CvLanguageItemUiModel languageUiModel = new CvLanguageItemUiModel(languageModel.getId(), languageModel.getValue());
        return languageUiModel;
    }

    private void fillExperiencesSection(CVUiModel cvUiModel, CVModel cvModel) {
        List<CVExperienceModel> cvListExperiencesModel = cvModel.getCvExperienceModels();

        if (cvListExperiencesModel != null) {
            List<CVExperienceDataUiModel> list = new ArrayList<>(cvListExperiencesModel.size());

            for (CVExperienceModel experienceModel : cvListExperiencesModel) {

                CVExperienceDataUiModel cvExperienceDataUiModel = new CVExperienceDataUiModel();

                cvExperienceDataUiModel.setId(experienceModel.getId());

                cvExperienceDataUiModel.setJob(experienceModel.getJob());
                cvExperienceDataUiModel.setCompany(experienceModel.getCompany());
                // Only the start date decides whether a date line appears. If there is a start but
                // no finish, getDate returns null for the end and the start-only template is used.
                boolean experienceHasDate = experienceModel.getStartingDate() != null;

                if (experienceHasDate) {
                    cvExperienceDataUiModel.setDate(cvDateFormatter.getStartAndEnd(
                            cvDateFormatter.getDate(experienceModel.getStartingDate()),
                            cvDateFormatter.getDate(experienceModel.getFinishingDate())));
                }

                // A missing hidden flag counts as visible.
                if (experienceModel.getHidden() != null) {
                    cvExperienceDataUiModel.setHidden(experienceModel.getHidden());
                } else {
                    cvExperienceDataUiModel.setHidden(false);
                }

                list.add(cvExperienceDataUiModel);
            }

            cvUiModel.setCvExperienceDataUiModelList(list);
        }
    }

    private void fillEducationSection(CVUiModel cvUiModel, CVModel cvModel) {
        List<CVEducationModel> cvListEducationsModel = cvModel.getCvEducationModels();

        if (cvListEducationsModel != null) {
            List<CVEducationDataUiModel> list = new ArrayList<>(cvListEducationsModel.size());

            for (CVEducationModel educationModel : cvListEducationsModel) {

                CVEducationDataUiModel cvEducationDataUiModel = new CVEducationDataUiModel();

                cvEducationDataUiModel.setId(educationModel.getId());

                // The title falls back in order: degree value, then a non-empty course name, then
                // the education level name.
                if (educationModel.getCourseDegree() != null) {
                    cvEducationDataUiModel.setTitle(educationModel.getCourseDegree().getValue());
                } else if (educationModel.getCourseName() != null && !educationModel.getCourseName().isEmpty()) {
                    cvEducationDataUiModel.setTitle(educationModel.getCourseName());
                } else {
                    cvEducationDataUiModel.setTitle(educationModel.getEducationLevelName());
                }

                cvEducationDataUiModel.setSchool(educationModel.getInstitutionName());

                // Either date can be null, since getDate passes null through. Building the range
                // text, including the still-enrolled case, is left to CvDateKt.buildEducationDate.
                cvEducationDataUiModel.setDate(
                    CvDateKt.buildEducationDate(
                        context,
                        cvDateFormatter.getDate(educationModel.getStartingDate()),
                        cvDateFormatter.getDate(educationModel.getFinishingDate()),
                        educationModel.getStillEnrolled()
                    )
                );

                cvEducationDataUiModel.setAcronym(educationModel.getAcronym());
                // Unlike experiences, the hidden flag is copied as it is, with no default for a
                // missing value.
                cvEducationDataUiModel.setHidden(educationModel.getHideEducation());

                list.add(cvEducationDataUiModel);

            }
            cvUiModel.setCvEducationDataUiModelList(list);
        }

    }

    /**
     * The list is assigned only when the CV has skills data, so a null skills list leaves the
     * model's skills unset.
     */
    private void fillSkillsSection(CVUiModel cvUiModel, CVModel cvModel) {
        List<CVSkillDataUiModel> list = new ArrayList<>();

        if (cvModel.getCvSkillsModel() != null) {
            for (CVSkillModel skillModel : cvModel.getCvSkillsModel()) {

                CVSkillDataUiModel skill = new CVSkillDataUiModel();

                skill.setId(skillModel.getId());
                skill.setName(skillModel.getSkill());
                skill.setLevel(skillModel.getLevel());

                list.add(skill);
            }

            // add SkillsUiModel to the cvList
            cvUiModel.setCvSkillsList(list);
        }
    }

    private void fillFutureJobSection(CVUiModel cvUiModel, CVModel cvModel) {
        CVFutureJobDataUiModel cvFutureJobDataUiModel = new CVFutureJobDataUiModel();

        // This section has no null checks. The CV must carry a future job model with an employment
        // status and both availability values, because each value is read directly.
        CVFutureJobModel model = cvModel.getCvFutureJobModel();

        cvFutureJobDataUiModel.setWorking(model.getTrabajando());

        cvFutureJobDataUiModel.setEmploymentStatus(model.getEmploymentStatus().getValue());

        cvFutureJobDataUiModel.setPreferredPosition(model.getPreferredPosition());

        cvFutureJobDataUiModel.setAvailabilityToChangeHomeAddress(model.getAvailabilityToChangeHomeAddress().getValue());

        cvFutureJobDataUiModel.setAvailabilityToTravel(model.getAvailabilityToTravel().getValue());

        cvFutureJobDataUiModel.setPreferredDestinations(getValuesSeparatedByComma(model.getPreferredDestinations()));

        // Contract types are plain strings, so they use the string join rather than the dictionary
        // one.
        String contractTypes = getSeparatedByComma(model.getContractTypes());

        cvFutureJobDataUiModel.setContractTypes(contractTypes);

        cvFutureJobDataUiModel.setWorkDay(model.getWorkDay());

        cvFutureJobDataUiModel.setSalaryPeriod(model.getSalaryPeriod());

        cvFutureJobDataUiModel.setSalaryMin(model.getSalaryMin());

        cvFutureJobDataUiModel.setPreferredSalary(model.getPreferredSalary());

        cvUiModel.setCvFutureJobDataUiModel(cvFutureJobDataUiModel);
    }

    /**
     * checkIfCvExists is passed unchanged to the use case. The candidate is cached before the view
     * is notified.
     */
    public void requestUserData(boolean checkIfCvExists) {
        obtainUserData.obtainUserData(checkIfCvExists, candidate -> {
            this.candidate = candidate;
            getView().onCandidateLoaded(candidate);
        });
    }

    /**
     * Entry point for loading the CV. The loaded model goes to showCvOrRedirectToSignup.
     */
    public void requestMainCvData() {
        obtainCV.obtainCV(this::showCvOrRedirectToSignup);
    }

    /**
     * On completion the view is told first, and then the photo update event is tracked.
     */
    public void uploadAvatar(Uri selectedImagePath) {

        storeAvatarUseCase.storeAvatar(selectedImagePath, () -> {
            getView().onAvatarUploadCompleted();
            eventTracker.track(new MyCvPhotoUpdated());
        });
    }

    /**
     * Opens the editor with the id of the language item, not the level.
     */
    public void onLanguageSelected(CvLanguageUiModel cvLanguage) {
        getView().openEditLanguage(cvLanguage.getLanguage().getId());
    }

    public void onUserFeedbackClick() {
        // The help address is read from the selected country when the click happens, not when the
        // controller is created.
        String helpEmail = countryDataSource.requireCountrySelected().getHelpEmail();
        getView().showUserFeedbackSelector(helpEmail);
    }

    /**
     * Each outcome has its own one-shot flag, and each flag is disabled right after its prompt
     * shows. For the calls true, true, false, the prompt shows, is skipped, then shows again, and
     * any later call does nothing.
     */
    public void onSuggestionsReady(Boolean suggestionsReady) {
        if (suggestionsReady && showSuggestionsReadyAvailableOneShot.isEnabled()) {
            getView().showSuggestionsReady(suggestionsReady);
            showSuggestionsReadyAvailableOneShot.markAsDisabled();
        } else if (!suggestionsReady && showSuggestionsReadyEmptyOneShot.isEnabled()) {
            getView().showSuggestionsReady(suggestionsReady);
            showSuggestionsReadyEmptyOneShot.markAsDisabled();
        }
    }

    /**
     * Callbacks the controller makes into the screen. onCvLoaded signals that getCVUiModel holds
     * fresh content, and redirectToSignUpPage replaces showing the CV.
     */
    public interface View extends BaseView {

        void onCandidateLoaded(Candidate candidate);

        void onCvLoaded();

        void redirectToSignUpPage(SignupStep step, String cvCode);

        void onAvatarUploadCompleted();

        void openEditLanguage(int id);

        void showUserFeedbackSelector(String email);

        void showSuggestionsReady(Boolean hasSuggestions);
    }
}
