/*
 * Orders Offer objects by their update time, newest first, for any code that takes a raw
 * Comparator.
 */
package com.zaltafen.app.search.domain.model.comparator;

import com.zaltafen.app.base.domain.model.Offer;

import java.util.Comparator;

public class OfferUpdateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        Offer lOffer = (Offer) lhs;
        Offer rOffer = (Offer) rhs;
        int result = 0;
        try {
            // Comparing right against left reverses the natural order: with lhs updated at 200 and
            // rhs at 100 the result is negative, so lhs sorts first. Any exception thrown while
            // reading either date leaves the result at 0, so that pair counts as equal.
            result = Long.valueOf(rOffer.getUpdated().getTime()).compareTo(
                    lOffer.getUpdated().getTime());
        }catch (Exception e){
        }
        return result;
    }
}
