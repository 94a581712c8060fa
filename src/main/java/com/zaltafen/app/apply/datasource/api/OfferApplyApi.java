/*
 * Sends an application to the given URL path with a request body and referer trace, and returns
 * the response model.
 */
package com.zaltafen.app.apply.datasource.api;

import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferApplyResponseApiModel;

public interface OfferApplyApi {
    OfferApplyResponseApiModel applyToOffer(String urlPath, OfferApplyRequestApiModel offerApplyRequestApiModel, String refererTrace);
}
