/*
 * Declares increasing a query offer's usage, with nothing returned and no callback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.model.QueryOffer;

public interface IncreaseQueryOfferUsage {

    void increaseUsage(QueryOffer qo);
}
