/*
 * Asks for a query offer's usage to be increased.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.model.QueryOffer;

public interface IncreaseQueryOfferUsage {
    void increaseUsage(QueryOffer qo);
}
