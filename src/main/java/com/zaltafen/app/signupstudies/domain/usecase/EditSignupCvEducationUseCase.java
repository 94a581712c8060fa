/*
 * Edits one education entry on the user's CV in the background. editCvEducation stores the entry
 * and the callback, then starts doRun through executeInBackground. doRun fetches the CV for its
 * code, submits the edit, and posts the result through sendCallback. API errors that the validator
 * recognises end in a plain onError; all others go to the inherited notifyError(exception).
 * Because the entry and callback are held in fields, a second call before the first finishes
 * overwrites them.
 */
package com.zaltafen.app.signupstudies.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.signupstudies.domain.callback.EditCvEducationCallback;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource;
import com.zaltafen.cvlegacy.domain.model.CVModel;
import com.zaltafen.education.domain.datasource.EducationDataSource;
import com.zaltafen.education.domain.field.legacy.EducationValidatorLegacy;
import com.zaltafen.education.domain.model.EducationModel;

public class EditSignupCvEducationUseCase extends UseCase {

    private final EducationDataSource dataSource;
    private final EducationValidatorLegacy educationValidatorLegacy;
    private final ObtainCVDataSource obtainCVDataSource;
    /**
     * Holds the entry to send; set by editCvEducation and read by doRun.
     */
    private EducationModel cvEducation;
    private EditCvEducationCallback callback;

    public EditSignupCvEducationUseCase(UseCaseExecutor useCaseExecutor,
                                        final EducationDataSource dataSource,
                                        DomainErrorHandler domainErrorHandler,
                                        EducationValidatorLegacy educationValidatorLegacy,
                                        ObtainCVDataSource obtainCVDataSource) {
        super(useCaseExecutor, domainErrorHandler);
        this.dataSource = dataSource;
        this.educationValidatorLegacy = educationValidatorLegacy;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        try {
            CVModel cv = obtainCVDataSource.obtainCVBlocking();
            // This local holds the entry returned by the data source and shadows the field that
            // holds the entry sent.
            EducationModel cvEducation = dataSource.editEducation(cv.getCvcode(), this.cvEducation);
            notifyCvEducationEdited(cvEducation);
        } catch (ApiGeneralErrorException exception) {
            // An error the validator does not handle goes to the exception-taking handler; a
            // handled one only signals onError to the callback.
            if (!educationValidatorLegacy.handleKnownError(exception)) {
                notifyError(exception);
            } else {
                notifyError();
            }
        }
    }

    private void notifyCvEducationEdited(final EducationModel cvEducation) {
        sendCallback(() -> {
            // With no callback set, the result is dropped silently.
            if (callback != null) {
                callback.editCvEducationReady(cvEducation);
            }
        });
    }

    private void notifyError() {
        sendCallback(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    public void editCvEducation(EducationModel cvEducation, EditCvEducationCallback callback) {
        // Both fields are assigned before the background run starts, so doRun reads the values
        // from this call.
        this.callback = callback;
        this.cvEducation = cvEducation;
        super.executeInBackground();
    }
}
