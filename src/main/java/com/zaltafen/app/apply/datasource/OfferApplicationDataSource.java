/*
 * Contract that returns the application data for an offer, given its code.
 */
package com.zaltafen.app.apply.datasource;

import com.zaltafen.app.apply.domain.model.OfferApplicationData;

public interface OfferApplicationDataSource {

    OfferApplicationData obtainOfferApplicationData(String offerCode);
}
