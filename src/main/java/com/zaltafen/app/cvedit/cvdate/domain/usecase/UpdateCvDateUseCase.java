/*
 * Runs a CV date update through the inherited use-case machinery: updateCvDate stores the code and
 * callback in fields and calls executeInBackground, and doRun reads those fields, calls the data
 * source and reports success through sendCallback. An ApiGeneralErrorException from the data
 * source goes to the inherited notifyError instead of the success callback; any other exception is
 * not caught here.
 */
package com.zaltafen.app.cvedit.cvdate.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource;
import com.zaltafen.app.cvedit.cvdate.domain.callback.UpdateCvDateCallback;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

public class UpdateCvDateUseCase extends UseCase {
    private final CvUpdateCvDateDataSource dataSource;
    /**
     * Set by updateCvDate before execution is requested; a new call replaces the code and callback
     * stored by an earlier one.
     */
    private String cvCode;
    private UpdateCvDateCallback callback;

    public UpdateCvDateUseCase(final UseCaseExecutor useCaseExecutor,
                               final CvUpdateCvDateDataSource dataSource,
                               final DomainErrorHandler domainErrorHandler) {
        super(useCaseExecutor, domainErrorHandler);
        this.dataSource = dataSource;
    }

    public void updateCvDate(String cvCode, UpdateCvDateCallback callback) {
        this.cvCode = cvCode;
        this.callback = callback;
        executeInBackground();
    }

    @Override
    public void doRun() {
        try {
            dataSource.updateCvDate(cvCode);
            // Reached only if the data source returned without throwing, so success is never
            // reported after an API error.
            notifyCvDateUpdated();
        } catch (final ApiGeneralErrorException err) {
            notifyError(err);
        }
    }

    private void notifyCvDateUpdated() {
        sendCallback(() -> callback.onUpdateCvDateSuccess());
    }

}
