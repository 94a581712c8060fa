/*
 * Deletes one education entry from the user's CV in the background and reports success through a
 * callback. deleteCvEducation stores the id and callback in fields, then starts the run. doRun
 * fetches the current CV to get its code, asks the data source to delete by that code and id, and
 * posts the result back through sendCallback.
 */
package com.zaltafen.app.cvedit.education.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource;
import com.zaltafen.app.cvedit.education.domain.callback.DeleteCvEducationCallback;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

public class DeleteCvEducationUseCase extends UseCase {

    private final CvEducationDataSource dataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private DeleteCvEducationCallback callback;
    private String educationId;

    public DeleteCvEducationUseCase(UseCaseExecutor useCaseExecutor, CvEducationDataSource dataSource, ObtainCVDataSource obtainCVDataSource, DomainErrorHandler errorHandler) {
        super(useCaseExecutor, errorHandler);
        this.dataSource = dataSource;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        // Only ApiGeneralErrorException is caught and handed to the inherited notifyError. The
        // success callback is sent only when the delete call returns without throwing.
        try {
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            dataSource.deleteCvEducation(cvModel.getCvcode(), educationId);
            notifyCvEducationDeleted();
        } catch (ApiGeneralErrorException e) {
            notifyError(e);
        }
    }

    private void notifyCvEducationDeleted() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.deleteCvEducationReady();
                }
            }
        });
    }

    /**
     * Both fields are written before executeInBackground because doRun reads them. A second call
     * made before doRun runs would overwrite the first id and callback.
     */
    public void deleteCvEducation(final String educationId, DeleteCvEducationCallback callback) {
        this.callback = callback;
        this.educationId = educationId;
        executeInBackground();
    }

}
