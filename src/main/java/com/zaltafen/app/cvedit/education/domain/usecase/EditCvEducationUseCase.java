/*
 * Saves an edited education entry of the current CV in the background and returns the stored
 * result through a callback. editCvEducation sets the entry and callback, then starts the run.
 * doRun looks up the CV code, sends the entry to the data source and posts the returned model. API
 * errors are split in two: those the validator recognises produce a bare onError, and all others
 * go to the inherited error handling.
 */
package com.zaltafen.app.cvedit.education.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource;
import com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator;
import com.zaltafen.app.cvedit.education.domain.callback.EditCvEducationCallback;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

public class EditCvEducationUseCase extends UseCase {

    private final CvEducationDataSource dataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private final CvEditEducationValidator cvEditEducationValidator;
    private EditCvEducationCallback callback;
    private CVEducationModel cvEducation;

    public EditCvEducationUseCase(UseCaseExecutor useCaseExecutor, CvEducationDataSource dataSource, DomainErrorHandler errorHandler, CvEditEducationValidator cvEditEducationValidator, ObtainCVDataSource obtainCVDataSource) {
        super(useCaseExecutor, errorHandler);
        this.dataSource = dataSource;
        this.cvEditEducationValidator = cvEditEducationValidator;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        try {
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            CVEducationModel result = dataSource.editCvEducation(cvModel.getCvcode(), cvEducation);
            notifyCvEducationEdited(result);
        } catch (ApiGeneralErrorException e) {
            // handleKnownError decides the route. True means the callback's onError fires with no
            // exception passed on; false hands the exception to the inherited notifyError.
            if (cvEditEducationValidator.handleKnownError(e)) {
                notifyError();
            } else {
                notifyError(e);
            }
        }
    }

    private void notifyCvEducationEdited(final CVEducationModel result) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // The null check lets a run finish without effect when no callback was supplied.
                if (callback != null) {
                    callback.editCvEducationReady(result);
                }
            }
        });
    }

    private void notifyError() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Fields are set before executeInBackground because doRun reads them when it runs.
     */
    public void editCvEducation(CVEducationModel cvEducation, EditCvEducationCallback callback) {
        this.callback = callback;
        this.cvEducation = cvEducation;
        executeInBackground();
    }
}
