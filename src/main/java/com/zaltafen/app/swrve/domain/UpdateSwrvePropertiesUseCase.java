/*
 * Runs as a background job that collects the candidate's profile data and pushes it to Swrve as
 * user properties. doRun first loads the main curriculum, then the full CV model for that
 * curriculum's code. It then calls a fixed sequence of send steps that share that curriculum and
 * CV model, with each step reading one data source and passing the result to the matching Swrve
 * method. An ApiGeneralErrorException from any step stops the remaining steps and is reported as a
 * GeneralErrorEvent. Callers queue the job through updateSwrveProperties.
 */
package com.zaltafen.app.swrve.domain;

import android.support.annotation.VisibleForTesting;

import com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;
import com.zaltafen.app.apply.datasource.CurriculumsDataSource;
import com.zaltafen.app.apply.domain.model.Curriculum;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.ListUtils;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVExperienceModel;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class UpdateSwrvePropertiesUseCase extends UseCaseJob {

    private final CvExperienceDataSource experienceDataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private final CandidateDataSource candidateDataSource;
    private final CurriculumsDataSource curriculumsDataSource;
    private final SearchDataSource searchDataSource;
    private final ApplicationsListDataSource applicationsDataSource;
    private final CountryDataSource countryDataSource;
    private final Swrve swrve;

    @Inject
    public UpdateSwrvePropertiesUseCase(JobManager jobManager,
                                        MainThread mainThread,
                                        CvExperienceDataSource experienceDataSource,
                                        ObtainCVDataSource obtainCVDataSource,
                                        DomainErrorHandler domainErrorHandler,
                                        CandidateDataSource candidateDataSource,
                                        CurriculumsDataSource curriculumsDataSource,
                                        SearchDataSource searchDataSource,
                                        ApplicationsListDataSource applicationsDataSource,
                                        CountryDataSource countryDataSource,
                                        Swrve swrve) {
        // The job parameters are built from 2, and the job manager, main thread and error handler
        // are handed to UseCaseJob, which owns them.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.experienceDataSource = experienceDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
        this.candidateDataSource = candidateDataSource;
        this.curriculumsDataSource = curriculumsDataSource;
        this.searchDataSource = searchDataSource;
        this.applicationsDataSource = applicationsDataSource;
        this.countryDataSource = countryDataSource;
        this.swrve = swrve;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            // The curriculum is fetched before anything else because its code selects which CV is
            // loaded; the CV model is then reused by every CV-based step below.
            Curriculum cv = curriculumsDataSource.getMainCurriculum();
            CVModel cvModel = obtainCVDataSource.obtainCV(cv.getCode());
            // The steps run one after another, so an exception in one skips every step after it.
            sendCandidateToSwrve();
            sendPersonalDataToSwrve(cvModel);
            sendLastExperienceToSwrve(cvModel);
            sendCvCompletedSectionsToSwrve(cvModel);
            sendInterestsCompletedToSwrve();
            sendFirstExperienceWithoutDescriptionToSwrve(cv, cvModel);
            sendFirstExperienceWithoutSkillsToSwrve(cv, cvModel);
            sendTodayApplicationToSwrve();
            sendCountryToSwrve();
        } catch (ApiGeneralErrorException e) {
            notifyError(new GeneralErrorEvent(e));
        }
    }

    private void sendPersonalDataToSwrve(CVModel cvModel) {
        swrve.savePersonalData(cvModel.getCvPersonalDataModel());
    }

    @VisibleForTesting
    void sendLastExperienceToSwrve(CVModel cvModel) {
        List<CVExperienceModel> experiences = cvModel.getCvExperienceModels();

        // A null or empty experience list sends nothing.
        if (!ListUtils.isNullOrEmpty(experiences)) {
            // The element at index 0 is the one sent, and its full model is looked up by the CV
            // model's own code rather than the curriculum's code.
            CVExperienceModel lastExperience = experiences.get(0);
            CVExperienceFullModel lastExperienceFullModel = experienceDataSource.obtainCvExperience(cvModel.getCvcode(), String.valueOf(lastExperience.getId()));
            swrve.saveLastExperience(lastExperienceFullModel);
        }

    }

    protected void sendCountryToSwrve() {
        Country country = countryDataSource.obtainCountrySelected();
        swrve.saveSwrveCountryUserProperties(country);
    }

    private void sendCandidateToSwrve() {
        Candidate candidate = candidateDataSource.obtainCandidate(true);
        swrve.saveCandidateValues(candidate);
    }

    private void sendCvCompletedSectionsToSwrve(CVModel cvModel) {
        swrve.saveCvCompletedSections(cvModel);
    }

    private void sendInterestsCompletedToSwrve() {
        List<QueryOffer> searchOffersList = searchDataSource.getAllQueries(false);
        // The flag is true when at least one saved query exists; for example, two queries send
        // true and none sends false.
        swrve.sendInterestsCompleted(!searchOffersList.isEmpty());
    }

    protected void sendFirstExperienceWithoutSkillsToSwrve(Curriculum cv, CVModel cvModel) {
        // Returns without sending when the CV, its code, the CV model or its experience list is
        // missing.
        if (checkIfCvModelAndCvExperienceModelsIsNull(cv, cvModel)) {
            return;
        }

        // Experiences are fetched one by one, and the loop stops at the first one with no skills.
        // For example, with A having skills and B and C having none, A and B are fetched, only B
        // is sent, and C is never fetched.
        for (CVExperienceModel cvExperienceModel : cvModel.getCvExperienceModels()) {
            CVExperienceFullModel cvExperienceFullModel = experienceDataSource.obtainCvExperience(cv.getCode(), String.valueOf(cvExperienceModel.getId()));

            if (isExperienceWithoutSkills(cvExperienceFullModel)) {
                swrve.saveCvExperienceSkillValues(cvExperienceFullModel, cvModel.getCvcode());
                return;
            }
        }
    }

    protected void sendFirstExperienceWithoutDescriptionToSwrve(Curriculum cv, CVModel cvModel) {
        // Uses the same guard and first-match loop as the skills step, but tests the description
        // instead.
        if (checkIfCvModelAndCvExperienceModelsIsNull(cv, cvModel)) {
            return;
        }

        for (CVExperienceModel cvExperienceModel : cvModel.getCvExperienceModels()) {
            CVExperienceFullModel cvExperienceFullModel = experienceDataSource.obtainCvExperience(cv.getCode(), String.valueOf(cvExperienceModel.getId()));

            if (isExperienceWithoutDescription(cvExperienceFullModel)) {
                swrve.saveCvExperienceDescriptionValues(cvExperienceFullModel, cvModel.getCvcode());
                return;
            }
        }
    }

    protected void sendTodayApplicationToSwrve() {
        // Passes 1 and 20 as strings together with false; the returned list is read only at index
        // 0.
        ApplicationsListResult applicationsResults = applicationsDataSource.getApplications(String.valueOf(1), String.valueOf(20), false);

        // The null and empty checks short-circuit before index 0 is read, and an application is
        // sent only when it is dated today.
        if (applicationsResults != null && applicationsResults.getApplications() != null && !applicationsResults.getApplications().isEmpty() && areDatesInTheSameDay(new DateTime(getLastApplication(applicationsResults).getApplicationDate()), new DateTime())) {
            swrve.saveApplicationValues(getLastApplication(applicationsResults));
        }
    }

    private boolean areDatesInTheSameDay(DateTime start, DateTime end) {
        // Both dates are truncated to midnight in their zone before counting days. For example, an
        // application at 23:50 yesterday checked at 00:10 today gives 1 and is not sent, while
        // 09:00 and 18:00 on the same day give 0.
        int days = Days.daysBetween(start.withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).getDays();
        return days == 0;
    }

    private boolean isExperienceWithoutSkills(CVExperienceFullModel cvExperienceFullModel) {
        // A null expertise list counts the same as an empty one; a null full model never matches.
        return cvExperienceFullModel != null && (cvExperienceFullModel.getExpertise() == null || cvExperienceFullModel.getExpertise().isEmpty());
    }

    private ApplicationsListModel getLastApplication(ApplicationsListResult applicationsResults) {
        // The list's element at index 0 is cast to ApplicationsListModel and treated as the latest
        // application.
        return (ApplicationsListModel) applicationsResults.getApplications().get(0);
    }

    private boolean isExperienceWithoutDescription(CVExperienceFullModel cvExperienceFullModel) {
        return cvExperienceFullModel != null && (cvExperienceFullModel.getDescription() == null || cvExperienceFullModel.getDescription().isEmpty());
    }

    private boolean checkIfCvModelAndCvExperienceModelsIsNull(Curriculum cv, CVModel cvModel) {
        // Returns true when any of the four inputs is missing, which makes both experience steps
        // skip.
        return cvModel == null || cvModel.getCvExperienceModels() == null || cv == null || cv.getCode() == null;
    }

    public void updateSwrveProperties() {
        // Only queues this instance with the job manager, and the Swrve updates happen later when
        // the queued job's doRun executes.
        jobManager.addJob(this);
    }
}
