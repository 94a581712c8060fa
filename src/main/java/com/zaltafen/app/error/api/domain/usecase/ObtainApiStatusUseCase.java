/*
 * Fetches the API status in the background and delivers it to a callback. obtainStatus stores the
 * callback and starts execution, doRun asks the data source, and sendResult hands the value over
 * through the base class's callback dispatch.
 */
package com.zaltafen.app.error.api.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.error.api.domain.ApiStatus;
import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;

public class ObtainApiStatusUseCase extends UseCase {
    private final ApiStatusDataSource apiStatusDataSource;

    /**
     * Replaced on each obtainStatus call, and read only when the result is sent.
     */
    private ApiStatusCallback callback;

    public ObtainApiStatusUseCase(UseCaseExecutor useCaseExecutor, DomainErrorHandler domainErrorHandler, ApiStatusDataSource apiStatusDataSource) {
        super(useCaseExecutor, domainErrorHandler);
        this.apiStatusDataSource = apiStatusDataSource;
    }

    public void obtainStatus(ApiStatusCallback callback) {
        this.callback = callback;
        executeInBackground();
    }

    @Override
    public void doRun() {
        try {
            sendResult(apiStatusDataSource.obtainApiStatus());
        } catch (RuntimeException r) {
            sendResult(ApiStatus.API_UP);
        }
    }

    private void sendResult(final ApiStatus apiStatus) {
        // The value is captured as final so the lambda can deliver it later on the callback side.
        sendCallback(() -> callback.onApiStatus(apiStatus));
    }

    public interface ApiStatusCallback {
        void onApiStatus(ApiStatus apiStatus);
    }
}
