/*
 * Backs an offer-report form: it loads the list of report reasons into the view, and it checks
 * then submits a report, turning each outcome the report use case signals into a matching view
 * call. Apart from its three collaborators it keeps no state, and it reaches the view through
 * getView() from the base class. Nothing in the code ties loadOptions to sendReport, so either can
 * be called first.
 */
package com.zaltafen.app.offerreport.view.controller;

import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.offerreport.domain.ReportOfferValidator;
import com.zaltafen.app.offerreport.domain.callback.OfferReportedCallback;
import com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase;
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

import kotlin.Unit;

public class OfferReportController extends BaseController<OfferReportController.View> {

    private final ObtainOfferReportReasonsUseCase obtainOfferReportReasonsUseCase;
    private final ReportOfferUseCase reportOffer;
    private final ReportOfferValidator validator;

    public OfferReportController(ObtainOfferReportReasonsUseCase obtainOfferReportReasonsUseCase,
                                 ReportOfferUseCase reportOffer, ReportOfferValidator validator) {
        super(View.class);
        this.obtainOfferReportReasonsUseCase = obtainOfferReportReasonsUseCase;
        this.reportOffer = reportOffer;
        this.validator = validator;
    }

    public void sendReport(String offerId, String optionSelectedKeyCode, String description) {
        // The local check comes first; if it fails, the report use case is never called and only
        // onFormErrorFound reaches the view.
        if (validator.isValidReport(optionSelectedKeyCode, description)) {
            // Each callback method forwards to exactly one view method, so the use case can still
            // reject the description or key after the local check has passed.
            reportOffer.report(offerId, optionSelectedKeyCode, description, new OfferReportedCallback() {
                @Override
                public void onOfferReportedOk() {
                    getView().onOfferReported();
                }

                @Override
                public void onOfferAlreadyReportedError() {
                    getView().onOfferAlreadyReported();
                }

                @Override
                public void onAttemptToReportAnOfferNoLongerActive() {
                    getView().onAttemptToReportOfferNoLongerActive();
                }

                @Override
                public void onInvalidReportDescription() {
                    getView().onInvalidReportDescription();
                }

                @Override
                public void onInvalidReportKey() {
                    getView().onInvalidReportKey();
                }
            });
        } else {
            getView().onFormErrorFound();
        }
    }

    public void loadOptions() {
        // The callback is a Kotlin function type that returns Unit, so a Java lambda must return
        // Unit.INSTANCE explicitly.
        obtainOfferReportReasonsUseCase.obtainReasonsDictionary(dictionary -> {
            // Only the item list is handed on, not the dictionary that holds it.
            getView().onOptionsLoaded(dictionary.getDictionaryItems());
            return Unit.INSTANCE;
        });
    }

    /**
     * Each method stands for one result of loading or reporting, so the view never has to inspect
     * error codes.
     */
    public interface View extends BaseView {
        void onOptionsLoaded(List<DictionaryItem> dictionaryItems);

        void onFormErrorFound();

        void onInvalidReportDescription();

        void onInvalidReportKey();

        void onOfferReported();

        void onAttemptToReportOfferNoLongerActive();

        void onOfferAlreadyReported();
    }
}
