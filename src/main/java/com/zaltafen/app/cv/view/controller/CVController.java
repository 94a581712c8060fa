/*
 * Turns a CV fetched through ObtainCVUseCase into the CVViewModel that the screen reads, and
 * forwards the user's CV actions to use cases. requestMainCvData starts the main path: the loaded
 * CVModel is checked for personal, experience and study completion. An incomplete CV sends the
 * view to the matching sign-up step. A complete one is mapped section by section into a fresh
 * cvViewModel, and then onCvLoaded tells the view to read it through getCVViewModel. The
 * cvViewModel field is shared state: updateCvDate edits it in place after its use case succeeds.
 * Avatar uploads notify the view, record a tracking event and post AvatarUploadedEvent on the Otto
 * bus.
 */
package com.zaltafen.app.cv.view.controller;

import android.content.Context;
import android.net.Uri;

import com.zaltafen.app.avatar.domain.usecase.StoreAvatarUseCase;
import com.zaltafen.app.base.utils.ListUtils;
import com.zaltafen.app.base.view.controller.BaseController;
import com.zaltafen.app.base.view.controller.BaseView;
import com.zaltafen.app.base.view.formatter.BooleanFormatter;
import com.zaltafen.app.base.view.formatter.CvDateFormatter;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cv.domain.model.CVExperienceModel;
import com.zaltafen.app.cv.domain.model.CVFutureJobModel;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVMoreDataModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.cv.domain.model.CVSkillModel;
import com.zaltafen.app.cv.domain.model.CvLanguage;
import com.zaltafen.app.cv.domain.model.CvLanguageItem;
import com.zaltafen.app.cv.domain.usecase.ObtainCVUseCase;
import com.zaltafen.app.cvlegacy.view.model.CVEducationDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVExperienceDataUiModel;
import com.zaltafen.app.cv.view.model.CVFutureJobDataViewModel;
import com.zaltafen.app.cvlegacy.view.model.CVPersonalDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVSkillDataUiModel;
import com.zaltafen.app.cv.view.model.CVViewModel;
import com.zaltafen.app.cv.view.model.CvLanguageItemViewModel;
import com.zaltafen.app.cv.view.model.CvLanguageViewModel;
import com.zaltafen.app.cvedit.cvdate.domain.usecase.UpdateCvDateUseCase;
import com.zaltafen.app.signup.view.SignupStep;
import com.zaltafen.app.tagging.sealed.Event;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.squareup.otto.Bus;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.zaltafen.mobile.android.R;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class CVController extends BaseController<CVController.View> {

    private final BooleanFormatter booleanFormatter;
    private final CvDateFormatter cvDateFormatter;
    private final EventTracker eventTracker;
    private final UpdateCvDateUseCase updateCvDate;
    private final StoreAvatarUseCase storeAvatarUseCase;
    private final Context context;
    private final ObtainCVUseCase obtainCV;
    private final ObtainUserDataUseCase obtainUserData;
    private final Bus bus;
    /**
     * Built fresh by each showCv call and null until the first one. getCVViewModel hands it to the
     * view, and updateCvDate modifies it in place.
     */
    private CVViewModel cvViewModel;

    public CVController(
            final Context context, final ObtainCVUseCase obtainCV,
            final ObtainUserDataUseCase obtainUserData,
            final BooleanFormatter booleanFormatter,
            final CvDateFormatter cvDateFormatter, final UpdateCvDateUseCase updateCvDate,
            final EventTracker eventTracker, final StoreAvatarUseCase storeAvatarUseCase, final Bus bus) {
        // Hands the view interface type to BaseController; the rest of the constructor only stores
        // collaborators.
        super(View.class);
        this.context = context;
        this.obtainCV = obtainCV;
        this.obtainUserData = obtainUserData;
        this.booleanFormatter = booleanFormatter;
        this.cvDateFormatter = cvDateFormatter;
        this.updateCvDate = updateCvDate;
        this.eventTracker = eventTracker;
        this.storeAvatarUseCase = storeAvatarUseCase;
        this.bus = bus;
    }

    public void requestUserData() {
        // Passes false as the first argument and forwards the loaded Candidate straight to the
        // view without mapping.
        obtainUserData.obtainUserData(false, candidate -> getView().onCandidateLoaded(candidate));
    }

    public void requestMainCvData() {
        // The loaded CV goes through the completion checks before any view model is built.
        obtainCV.obtainCV(cvModel -> showCvOrRedirectToSignup(cvModel));
    }

    /**
     * Joins plain strings with ", " by appending the separator after every value and cutting the
     * last two characters. For ["Full-time", "Part-time"] the builder holds "Full-time, Part-time,
     * " and the result is "Full-time, Part-time". A null or empty list gives an empty string.
     */
    private String getSeparatedByComma(List<String> separatedByCommaList) {
        StringBuilder separatedByComma = new StringBuilder();
        if (separatedByCommaList != null && !separatedByCommaList.isEmpty()) {
            for (String value : separatedByCommaList) {
                separatedByComma.append(value.concat(", "));
            }
            String value = separatedByComma.toString();
            return value.substring(0, value.length() - 2);
        } else {
            return "";
        }
    }

    /**
     * Same joining as getSeparatedByComma, but over the display value of each DictionaryItem, with
     * ListUtils covering the null and empty cases.
     */
    private String getValuesSeparatedByComma(List<DictionaryItem> items) {

        if (ListUtils.isNullOrEmpty(items)) {
            return "";
        } else {
            StringBuilder separatedByComma = new StringBuilder();
            for (DictionaryItem item : items) {
                separatedByComma.append(item.getValue().concat(", "));
            }
            String value = separatedByComma.toString();
            return value.substring(0, value.length() - 2);
        }
    }

    public CVViewModel getCVViewModel() {
        return cvViewModel;
    }

    /**
     * On success, stamps the current time as the update date and hides the update button. It then
     * asks the view to redraw from the edited cvViewModel before tracking MyCvDateUpdated.
     * Requires a CV to have been shown already, so that cvViewModel is set.
     */
    public void updateCvDate(String cvCode) {
        updateCvDate.updateCvDate(cvCode, () -> {
            cvViewModel.setCvUpdateDate(cvDateFormatter.getCvUpdatedDate(new Date()));
            cvViewModel.setCvHasUpdateCvDateButton(false);
            getView().onCvLoaded();
            eventTracker.track(new Event.MyCvDateUpdated());
        });
    }

    /**
     * Checks run in a fixed order, so the first missing section wins. With personal data and
     * experiences both incomplete, the view is sent to UNCOMPLETED_PERSONAL_DATA, not the
     * experiences step. The future-job flag is not checked, so a CV missing only that section is
     * still shown.
     */
    private void showCvOrRedirectToSignup(CVModel cvModel) {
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
        // A new model on each load, so nothing from an earlier CV carries over.
        cvViewModel = new CVViewModel();
        cvViewModel.setCvCode(cvModel.getCvcode());
        cvViewModel.setCvUpdateDate(cvDateFormatter.getCvUpdatedDate(cvModel.getLastCVUpdate()));
        // The formatter decides from the last update time whether the update-date button is
        // offered.
        cvViewModel.setCvHasUpdateCvDateButton(cvDateFormatter.isDateAllowedToBeUpdated(cvModel.getLastCVUpdate()));

        cvViewModel.setCvHasExperiencesCompleted(cvModel.isHasExperiencesCompleted());
        cvViewModel.setCvHasStudiesCompleted(cvModel.isHasStudiesCompleted());
        cvViewModel.setCvHasFutureJobCompleted(cvModel.isHasFutureJobCompleted());
        cvViewModel.setCvHasPersonalDataCompleted(cvModel.isHasPersonalDataCompleted());

        fillPersonalDataSection(cvViewModel, cvModel);
        fillExperiencesSection(cvViewModel, cvModel);
        fillEducationSection(cvViewModel, cvModel);
        fillFutureJobSection(cvViewModel, cvModel);
        fillLanguagesSection(cvViewModel, cvModel);
        fillSkillsSection(cvViewModel, cvModel);

        // Called only after every section is filled, since the view pulls the whole model at this
        // point.
        getView().onCvLoaded();

        // A null list and an empty list both mean no review link.
        final boolean hasExperiences = cvModel.getCvExperienceModels() != null && !cvModel.getCvExperienceModels().isEmpty();
        if (hasExperiences) {
            getView().showExperienceReviewScreenLink();
        }
    }

    /**
     * Leaves both the personal data and the more-data sections unset when the CV has no personal
     * data.
     */
    private void fillPersonalDataSection(CVViewModel cvViewModel, CVModel cvModel) {
        CVPersonalDataModel cvPersonalDataModel = cvModel.getCvPersonalDataModel();

        if (cvPersonalDataModel != null) {
            CVPersonalDataUiModel cvPersonalDataViewModel = new CVPersonalDataUiModel();
            cvPersonalDataViewModel.setName(cvPersonalDataModel.getName().concat(" ")
                    .concat(cvPersonalDataModel.getSurname1()));

            // Joda counts whole years only. Someone who turns 30 tomorrow is shown as 29 today.
            final DateTime birthday = new DateTime(cvPersonalDataModel.getBirthDay());
            final DateTime now = new DateTime();
            final int age = Years.yearsBetween(birthday, now).getYears();

            // Phrase fills the years placeholder of cv_years here, and the city and province
            // placeholders of cv_location below, by key.
            final Phrase phrase = Phrase.from(context.getString(R.string.cv_years));
            phrase.put("years", String.valueOf(age));
            cvPersonalDataViewModel.setAge(phrase.format().toString());

            final Phrase phrase2 = Phrase.from(context.getString(R.string.cv_location));
            phrase2.put("city", "" + cvPersonalDataModel.getCityName());
            phrase2.put("province", "" + cvPersonalDataModel.getProvince().getValue());

            cvPersonalDataViewModel.setLocation(phrase2.format().toString());

            cvPersonalDataViewModel.setEmail(cvPersonalDataModel.getEmail());

            String phoneNumber = cvPersonalDataModel.getPreferredPhone();
            // Without a preferred phone, the phone field keeps whatever default
            // CVPersonalDataUiModel has.
            if (phoneNumber != null) {
                cvPersonalDataViewModel.setPhone(phoneNumber);
            }

            cvViewModel.setCvPersonalDataViewModel(cvPersonalDataViewModel);
            // Dictionary lists become comma-joined display values, and the vehicle-owner and
            // freelance values go through BooleanFormatter for display.
            cvViewModel.setCvMoreDataModel(new CVMoreDataModel(
                    getValuesSeparatedByComma(cvPersonalDataModel.getDriverLicenses()),
                    booleanFormatter.format(cvPersonalDataModel.getVehicleOwner()),
                    booleanFormatter.format(cvPersonalDataModel.getFreelance()),
                    getValuesSeparatedByComma(cvPersonalDataModel.getNationalities()),
                    getValuesSeparatedByComma(cvPersonalDataModel.getWorkPermits())));

        }
    }

    /**
     * Maps each language entry to a view item. The item holds the language and its speaking,
     * writing and reading levels as id/value pairs, plus the comment. A null list leaves the
     * section unset, while an empty one sets an empty list.
     */
    private void fillLanguagesSection(CVViewModel cvViewModel,
                                      CVModel cvModel) {
        List<CvLanguage> languagesModels = cvModel.getCvLanguages();

        if (languagesModels != null) {
            List<CvLanguageViewModel> languagesViewModels = new ArrayList<>(languagesModels.size());
            for (CvLanguage language : languagesModels) {
                CvLanguageItemViewModel languageViewModel = mapCvLanguageItem(language.getLanguage());
                CvLanguageItemViewModel speakingViewModel = mapCvLanguageItem(language.getSpeaking());
                CvLanguageItemViewModel writingViewModel = mapCvLanguageItem(language.getWriting());
                CvLanguageItemViewModel readingViewModel = mapCvLanguageItem(language.getReading());
                CvLanguageViewModel item = new CvLanguageViewModel(
                        languageViewModel, speakingViewModel, writingViewModel, readingViewModel,
                        language.getComment());
                languagesViewModels.add(item);
            }
            cvViewModel.setCvLanguagesList(languagesViewModels);
        }
    }

    /**
     * Keeps only the id and display value of the dictionary item.
     */
    private CvLanguageItemViewModel mapCvLanguageItem(final CvLanguageItem item) {
        return new CvLanguageItemViewModel(
                item.getId(),
                item.getValue());
    }

    /**
     * Copies id, job and company for each experience. The date range is filled only when a
     * starting date exists, and a null hidden flag is shown as not hidden.
     */
    private void fillExperiencesSection(CVViewModel cvViewModel,
                                        CVModel cvModel) {
        List<CVExperienceModel> cvExperienceModels = cvModel.getCvExperienceModels();

        if (cvExperienceModels != null) {
            List<CVExperienceDataUiModel> cvExperienceDataViewModels = new ArrayList<>(
                    cvExperienceModels.size());
            for (CVExperienceModel toAdd : cvExperienceModels) {
                CVExperienceDataUiModel toAddVM = new CVExperienceDataUiModel();
                toAddVM.setId(toAdd.getId());
                toAddVM.setJob(toAdd.getJob());
                toAddVM.setCompany(toAdd.getCompany());
                if (toAdd.getStartingDate() != null) {
                    toAddVM.setDate(cvDateFormatter.getStartAndEnd(
                            cvDateFormatter.getDate(toAdd.getStartingDate()),
                            cvDateFormatter.getDate(toAdd.getFinishingDate())));
                }
                if (toAdd.getHidden() != null) {
                    toAddVM.setHidden(toAdd.getHidden());
                } else {
                    toAddVM.setHidden(false);
                }
                cvExperienceDataViewModels.add(toAddVM);
            }
            cvViewModel.setCvExperienceDataViewModelList(cvExperienceDataViewModels);
        }
    }

    private void fillEducationSection(CVViewModel cvViewModel, CVModel cvModel) {
        List<CVEducationModel> cvEducationModels = cvModel.getCvEducationModels();
        if (cvEducationModels != null) {
            List<CVEducationDataUiModel> cvEducationDataViewModels = new ArrayList<>(
                    cvEducationModels.size());
            for (CVEducationModel toAdd : cvEducationModels) {
                CVEducationDataUiModel toAddVM = new CVEducationDataUiModel();

                toAddVM.setId(toAdd.getId());

                // The course name is the title when present and non-empty; otherwise the education
                // level name takes its place. An entry with course "" and level "Bachelor" shows
                // "Bachelor".
                if (toAdd.getCourseName() != null && !toAdd.getCourseName().isEmpty()) {
                    toAddVM.setTitle(toAdd.getCourseName());
                } else {
                    toAddVM.setTitle(toAdd.getEducationLevelName());
                }

                toAddVM.setSchool(toAdd.getInstitutionName());

                // As with experiences, no starting date means no date text.
                if (toAdd.getStartingDate() != null) {
                    toAddVM.setDate(cvDateFormatter.getStartAndEnd(
                            cvDateFormatter.getDate(toAdd.getStartingDate()),
                            cvDateFormatter.getDate(toAdd.getFinishingDate())));
                }

                toAddVM.setAcronym(toAdd.getAcronym());

                // The hide flag is copied as is, without the null-to-false default used for
                // experiences.
                toAddVM.setHidden(toAdd.getHideEducation());
                cvEducationDataViewModels.add(toAddVM);
            }

            cvViewModel.setCvEducationDataViewModelList(cvEducationDataViewModels);
        }
    }

    /**
     * Skill levels move into the legacy SkillLevel enum by matching constant names. A null level
     * stays null, and a name missing from that enum makes valueOf throw IllegalArgumentException.
     * The list reaches the view model only when the CV has a skills list.
     */
    private void fillSkillsSection(CVViewModel cvViewModel, CVModel cvModel) {
        List<CVSkillDataUiModel> cvSkillDataViewModels = new ArrayList<>();
        if (cvModel.getCvSkillsModel() != null) {
            for (CVSkillModel toAdd : cvModel.getCvSkillsModel()) {
                CVSkillDataUiModel toAddVM = new CVSkillDataUiModel();
                toAddVM.setName(toAdd.getSkill());
                toAddVM.setLevel(toAdd.getLevel() == null ? null : com.zaltafen.cvlegacy.domain.model.SkillLevel.valueOf(toAdd.getLevel().name()));
                cvSkillDataViewModels.add(toAddVM);
            }
            cvViewModel.setCvSkillsList(cvSkillDataViewModels);
        }
    }

    /**
     * Reads the future-job model and its employment-status and availability items directly, so the
     * CV must carry all of them.
     */
    private void fillFutureJobSection(CVViewModel cvViewModel, CVModel cvModel) {
        CVFutureJobDataViewModel cvFutureJobDataViewModel = new CVFutureJobDataViewModel();
        CVFutureJobModel cvFutureJobModel = cvModel.getCvFutureJobModel();
        // The working flag comes from the getter named getTrabajando.
        cvFutureJobDataViewModel.setWorking(cvFutureJobModel.getTrabajando());
        cvFutureJobDataViewModel.setEmploymentStatus(cvFutureJobModel.getEmploymentStatus()
                .getValue());
        cvFutureJobDataViewModel.setPreferredPosition(cvFutureJobModel.getPreferredPosition());
        // Subcategories and preferred destinations are dictionary lists, so they are joined by
        // their display values.
        cvFutureJobDataViewModel.setSubcategories(
                getValuesSeparatedByComma(
                        cvFutureJobModel.getSubcategories())
        );
        cvFutureJobDataViewModel.setAvailabilityToChangeHomeAddress(cvFutureJobModel.getAvailabilityToChangeHomeAddress().getValue());
        cvFutureJobDataViewModel.setAvailabilityToTravel(cvFutureJobModel.getAvailabilityToTravel().getValue());
        cvFutureJobDataViewModel.setPreferredDestinations(getValuesSeparatedByComma(cvFutureJobModel.getPreferredDestinations()));
        cvFutureJobDataViewModel.setMotivationToChange(cvFutureJobModel.getMotivationToChange());
        cvFutureJobDataViewModel.setFutureJobGoals(cvFutureJobModel.getFutureJobGoals());
        cvFutureJobDataViewModel.setLastJobSearch(cvFutureJobModel.getLastJobSearch());
        cvFutureJobDataViewModel.setLastJobSearchDetails(cvFutureJobModel.getLastJobSearchDetails());
        // Contract types are plain strings, hence the string joiner instead of the dictionary one.
        cvFutureJobDataViewModel.setContractTypes(getSeparatedByComma(
                cvFutureJobModel.getContractTypes()));
        cvFutureJobDataViewModel.setWorkDay(cvFutureJobModel.getWorkDay());
        cvFutureJobDataViewModel.setSalaryPeriod(cvFutureJobModel.getSalaryPeriod());
        cvFutureJobDataViewModel.setSalaryMin(cvFutureJobModel.getSalaryMin());
        cvFutureJobDataViewModel.setPreferredSalary(cvFutureJobModel.getPreferredSalary());

        cvViewModel.setCvFutureJobDataViewModel(cvFutureJobDataViewModel);
    }

    public void uploadAvatar(final Uri imageUri) {
        // After a successful store, the view is told first, then MyCvPhotoUpdated is tracked and
        // AvatarUploadedEvent is posted for other bus subscribers.
        storeAvatarUseCase.storeAvatar(imageUri, () -> {
            getView().onAvatarUploadCompleted();
            eventTracker.track(new Event.MyCvPhotoUpdated());
            bus.post(new AvatarUploadedEvent());
        });
    }

    public void onAddLanguageClick() {
        getView().openAddLanguage();
    }

    public void onLanguageSelected(CvLanguageViewModel item) {
        // Opens the edit screen keyed by the id of the language itself, not of its level items.
        getView().openEditLanguage(item.getLanguage().getId());
    }

    /**
     * Screen contract driven by this controller. onCvLoaded signals that getCVViewModel now holds
     * current data, and the redirect receives the first incomplete step plus the CV code.
     */
    public interface View extends BaseView {
        void onCandidateLoaded(final Candidate candidate);
        void onCvLoaded();
        void onAvatarUploadCompleted();
        void redirectToSignUpPage(SignupStep uncompletedPersonalData, final String cvCode);

        void showExperienceReviewScreenLink();

        void openAddLanguage();

        void openEditLanguage(int id);
    }

}
