package com.zaltafen.app.offerreport.domain.usecase;

import com.zaltafen.app.offerreport.domain.callback.OfferReportedCallback;

/**
 *     Use case to report an offer.
 */
public interface ReportOffer {

    /**
     * Report the offer
     * @param offerId the offer to report
     * @param reportKey the report key
     * @param reportText the reason text
     * @param callback the {@code OfferReportedCallback}
     */
    void report(String offerId, String reportKey, String reportText, OfferReportedCallback callback);
}
