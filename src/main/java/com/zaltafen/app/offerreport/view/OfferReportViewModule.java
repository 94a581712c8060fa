/*
 * Supplies the offer report screens' controller by constructing a new OfferReportController from
 * two use cases and a validator taken from the graph. It is declared as a library module, so it
 * may bind types that nothing injects.
 */
package com.zaltafen.app.offerreport.view;

import com.zaltafen.app.offerreport.domain.ReportOfferValidator;
import com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase;
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase;
import com.zaltafen.app.offerreport.view.activity.phone.OfferReportActivity;
import com.zaltafen.app.offerreport.view.controller.OfferReportController;
import com.zaltafen.app.offerreport.view.fragment.OfferReportFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Injects lists the screens whose members this graph fills; not complete because the use cases
 * and validator are bound elsewhere.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                OfferReportActivity.class, OfferReportFragment.class
        }
)
public class OfferReportViewModule {

    @Provides
    public OfferReportController provideOfferDetailController(ObtainOfferReportReasonsUseCase obtainOfferReportReasons,
                                                         ReportOfferUseCase reportOffer,
                                                         ReportOfferValidator validator) {
        // A new controller is built on each call because the method carries no scope, so each
        // injection gets its own instance.
        return new OfferReportController(obtainOfferReportReasons, reportOffer, validator);
    }

}
