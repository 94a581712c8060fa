/*
 * Declares how a report about an offer is sent, given the offer id and a report model.
 */
package com.zaltafen.app.offerreport.datasource.api;

import com.zaltafen.app.offerreport.datasource.api.model.OfferReportApiModel;

public interface OfferReportApi {

    void reportOffer(String offerId, OfferReportApiModel offerReportApiModel);
}
