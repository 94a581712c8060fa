/*
 * Saves edited CV personal data on a background thread and reports the result through
 * EditCvPersonalDataCallback. editCvPersonalData stores the model and callback in fields and
 * starts the run. doRun first loads the user's CV to get its code, then sends the edit for that
 * code. An API error that the validator recognises is reported through onError; any other error
 * goes to the inherited error path.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource;
import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator;
import com.zaltafen.app.cvedit.personaldata.domain.callback.EditCvPersonalDataCallback;
import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVModel;

public class EditCvPersonalDataUseCase extends UseCase {

    private final CvPersonalDataDataSource dataSource;
    private final CvPersonalDataValidator cvPersonalDataValidator;

    private EditCVPersonalDataModel editCVPersonalDataModel;
    private EditCvPersonalDataCallback callback;
    private ObtainCVDataSource obtainCVDataSource;

    public EditCvPersonalDataUseCase(UseCaseExecutor executor,
                                     CvPersonalDataDataSource dataSource,
                                     DomainErrorHandler domainErrorHandler,
                                     CvPersonalDataValidator cvPersonalDataValidator,
                                     ObtainCVDataSource obtainCVDataSource) {
        super(executor, domainErrorHandler);
        this.dataSource = dataSource;
        this.cvPersonalDataValidator = cvPersonalDataValidator;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    /**
     * The fields hold only the latest call's model and callback, and doRun reads them whenever the
     * executor runs it.
     */
    public void editCvPersonalData(EditCVPersonalDataModel editCVPersonalDataModel, EditCvPersonalDataCallback callback) {
        this.editCVPersonalDataModel = editCVPersonalDataModel;
        this.callback = callback;
        executeInBackground();
    }

    @Override
    public void doRun() {
        try {
            // The edit call needs the CV code, so the CV is fetched first with a blocking call on
            // the background thread.
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            dataSource.editCvPersonalDataBlocking(cvModel.getCvcode(), editCVPersonalDataModel);
            notifyCvPersonalDataEdited();
        } catch (ApiGeneralErrorException e) {
            // If handleKnownError returns true, the callback only gets onError; if it returns
            // false, the exception goes to the inherited notifyError(e).
            if (cvPersonalDataValidator.handleKnownError(e)) {
                notifyError();
            } else {
                notifyError(e);
            }
        }
    }


    /*CALLBACK*/
    private void notifyCvPersonalDataEdited() {
        // The result is delivered through sendCallback and dropped when no callback was given.
        sendCallback(() -> {
            if (callback != null) {
                callback.editCvPersonalDataReady();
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
}
