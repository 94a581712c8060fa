/*
 * Holds the new-offer groups together with the campaign logos for one result.
 */
package com.zaltafen.app.search.domain.model;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;

import java.util.Collections;
import java.util.List;

public class OnlyNewOfferList {

    private final List<OnlyNewOffer> items;
    private final List<CampaignLogo> campaignLogos;

    public OnlyNewOfferList(List<OnlyNewOffer> items, List<CampaignLogo> campaignLogos) {
        // The items are wrapped in a read-only view, not copied, so later changes to the caller's
        // list still show through. A null list throws NullPointerException. The logos list is
        // stored as given and can still be changed.
        this.items = Collections.unmodifiableList(items);
        this.campaignLogos = campaignLogos;
    }

    public List<OnlyNewOffer> getItems() {
        return items;
    }

    public List<CampaignLogo> getCampaignLogos() {
        return campaignLogos;
    }
}
