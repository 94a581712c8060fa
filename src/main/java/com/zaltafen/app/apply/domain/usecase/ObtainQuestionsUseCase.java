/*
 * Loads the application data for an offer from the data source on a background thread and hands it
 * to a callback through the UseCase base class. obtain stores the offer code and callback in
 * fields before scheduling, and doRun reads them. A second obtain call before the first run
 * finishes replaces both fields.
 */
package com.zaltafen.app.apply.domain.usecase;

import com.zaltafen.app.apply.datasource.OfferApplicationDataSource;
import com.zaltafen.app.apply.domain.callback.OfferApplicationDataLoadedCallback;
import com.zaltafen.app.apply.domain.model.OfferApplicationData;
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;

public class ObtainQuestionsUseCase extends UseCase {

    private final OfferApplicationDataSource offerApplicationDataSource;
    private String offerCode;
    private OfferApplicationDataLoadedCallback callback;

    public ObtainQuestionsUseCase(UseCaseExecutor useCaseExecutor, OfferApplicationDataSource offerApplicationDataSource, DomainErrorHandler domainErrorHandler) {
        super(useCaseExecutor, domainErrorHandler);
        this.offerApplicationDataSource = offerApplicationDataSource;
    }

    public void obtain(String offerCode, OfferApplicationDataLoadedCallback offerApplicationDataLoadedCallback) {
        this.offerCode = offerCode;
        this.callback = offerApplicationDataLoadedCallback;
        // Fields are assigned before this call so the background run sees them.
        executeInBackground();
    }

    private void notifyQuestionsLoaded(final OfferApplicationData data) {
        // The lambda captures the data but reads the callback field when it runs, so it uses
        // whatever callback is stored at that moment.
        sendCallback(() -> callback.offerApplicationDataLoaded(data));
    }

    @Override
    public void doRun() {
        OfferApplicationData data = offerApplicationDataSource.obtainOfferApplicationData(offerCode);
        notifyQuestionsLoaded(data);
    }
}
