/*
 * Saves edited future-job preferences for a CV and reports the outcome through an
 * EditCvFutureJobCallback. saveFutureJob stores the model and callback in fields, then calls the
 * inherited executeInBackground. doRun reads those fields, looks up the CV code, sends the model
 * to the data source and posts the result through sendCallback. Because this state lives in
 * fields, a second saveFutureJob made before a run finishes replaces the model and callback that
 * run reads.
 */
package com.zaltafen.app.cvedit.futurejob.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource;
import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator;
import com.zaltafen.app.cvedit.futurejob.domain.callback.EditCvFutureJobCallback;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource;
import com.zaltafen.cvlegacy.domain.model.CVModel;

public class EditCvFutureJobUseCase extends UseCase {

    private final CvFutureJobDataSource dataSource;
    private final CvEditFutureJobValidator validator;
    private ObtainCVDataSource obtainCVDataSource;

    private EditCvFutureJobCallback callback;
    private EditCvFutureJobModel model;

    public EditCvFutureJobUseCase(UseCaseExecutor executor,
                                  CvFutureJobDataSource dataSource, CvEditFutureJobValidator validator,
                                  DomainErrorHandler errorHandler, ObtainCVDataSource obtainCVDataSource) {
        super(executor, errorHandler);
        this.dataSource = dataSource;
        this.validator = validator;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        try {
            // The CV code is looked up again on every save, so the edit targets whichever CV
            // obtainCVBlocking returns at that moment.
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            dataSource.editCvFutureJob(cvModel.getCvcode(), model);
            notifyCvFutureJobSaved();
        } catch (ApiGeneralErrorException e) {
            // When the validator recognises the API error (returns true), the callback gets only a
            // plain onError. Otherwise the exception goes to the inherited notifyError.
            if (!validator.handleKnownError(e)) {
                notifyError(e);
            } else {
                notifyError();
            }
        }
    }

    private void notifyCvFutureJobSaved() {
        sendCallback(() -> {
            // The callback field is read once into a local, so the null check and the call use the
            // same reference.
            EditCvFutureJobCallback localCallback = callback;
            if (localCallback != null) {
                localCallback.editCvFutureJobReady();
            }
        });
    }

    private void notifyError() {
        sendCallback(() -> {
            EditCvFutureJobCallback localCallback = callback;
            if (localCallback != null) {
                localCallback.onError();
            }
        });
    }

    public void saveFutureJob(EditCvFutureJobModel model, EditCvFutureJobCallback callback) {
        this.callback = callback;
        this.model = model;
        executeInBackground();
    }
}
