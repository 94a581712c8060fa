package com.zaltafen.app.offerreport.domain.callback;

/**
 * Outcome of an offer report sent through ReportOffer.
 */
public interface OfferReportedCallback {
    void onOfferReportedOk();

    void onOfferAlreadyReportedError();

    void onAttemptToReportAnOfferNoLongerActive();

    void onInvalidReportDescription();

    void onInvalidReportKey();
}
