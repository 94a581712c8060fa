/*
 * Sends an impressions trace off the calling thread. sendPushEmailImpressions stores the trace in
 * a field and starts background execution, and doRun later passes that stored trace to the API.
 * The caller gets no result or callback back.
 */
package com.zaltafen.app.deeplink.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.deeplink.datasource.TracePushEmailImpressionsApi;
import com.zaltafen.app.deeplink.domain.model.PushEmailImpressionsTrace;

public class SendPushEmailImpressionsUseCase extends UseCase {

    private final TracePushEmailImpressionsApi api;
    /**
     * Set before executeInBackground is called, so doRun sends whichever trace was stored last.
     */
    private PushEmailImpressionsTrace pushEmailImpressionsTrace;

    public SendPushEmailImpressionsUseCase(UseCaseExecutor useCaseExecutor, TracePushEmailImpressionsApi api, DomainErrorHandler errorHandler) {
        super(useCaseExecutor, errorHandler);
        this.api = api;
    }

    @Override
    public void doRun() {
        api.sendPushEmailImpressions(pushEmailImpressionsTrace);
    }

    public void sendPushEmailImpressions(PushEmailImpressionsTrace pushEmailImpressionsTrace) {
        // A null trace is dropped without notice: nothing is stored and no background run starts.
        if (pushEmailImpressionsTrace != null) {
            this.pushEmailImpressionsTrace = pushEmailImpressionsTrace;
            executeInBackground();
        }
    }
}
