/*
 * Sends a push or email impressions trace through TracePushEmailImpressionsApi as a background use
 * case. sendPushEmailImpressions stores the trace in a field and starts execution; doRun, which
 * takes no arguments, reads that field and forwards it to the API.
 */
package com.zaltafen.app.deeplink.impressions;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;

public class SendPushEmailImpressionsUseCase extends UseCase {
    private final TracePushEmailImpressionsApi api;
    private PushEmailImpressionsTrace pushEmailImpressionsTrace;

    public SendPushEmailImpressionsUseCase(UseCaseExecutor useCaseExecutor, TracePushEmailImpressionsApi api, DomainErrorHandler domainErrorHandler) {
        super(useCaseExecutor, domainErrorHandler);
        this.api = api;
    }

    @Override
    public void doRun() {
        api.sendPushEmailImpressions(pushEmailImpressionsTrace);
    }

    public void sendPushEmailImpressions(PushEmailImpressionsTrace pushEmailImpressionsTrace) {
        // A null trace is dropped silently: nothing is stored and no background work starts.
        if(pushEmailImpressionsTrace != null) {
            this.pushEmailImpressionsTrace = pushEmailImpressionsTrace;
            executeInBackground();
        }
    }
}
