/*
 * Pairs one QueryOffer with the new offers found for it, plus an optional string resource id for a
 * title. The fields are public, and getNewOffers returns the live list, so callers can add offers
 * to it directly.
 */
package com.zaltafen.app.search.domain.model;

import android.support.annotation.StringRes;

import com.zaltafen.app.base.domain.model.Offer;

import java.util.ArrayList;
import java.util.List;

public class OnlyNewOffer {

    public QueryOffer queryOffer = null;
    /**
     * Starts as an empty list, never null, so callers can add to it right away.
     */
    public List<Offer> newOffers = new ArrayList<>();
    /**
     * Stays 0 until setOverridesTitle is called.
     */
    private int overridesTitle;

    public QueryOffer getQueryOffer() {
        return queryOffer;
    }

    public void setQueryOffer(QueryOffer queryOffer) {
        this.queryOffer = queryOffer;
    }

    public List<Offer> getNewOffers() {
        return newOffers;
    }

    @StringRes
    public int getOverridesTitle() {
        return overridesTitle;
    }

    public void setOverridesTitle(@StringRes int overridesTitle) {
        this.overridesTitle = overridesTitle;
    }
}
