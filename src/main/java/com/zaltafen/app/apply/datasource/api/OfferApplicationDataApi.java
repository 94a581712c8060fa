package com.zaltafen.app.apply.datasource.api;

import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;

@SuppressWarnings("PMD.ShortClassName")
/**
 * All API actions related with offer applications.
 */
public interface OfferApplicationDataApi {

	/**
	 * Obtain {@link OfferApplicationDataApiModel} with all properties to make the application to an offer with offerCode.
	 */
	OfferApplicationDataApiModel obtainOfferApplicationData(String offerCode);
}
