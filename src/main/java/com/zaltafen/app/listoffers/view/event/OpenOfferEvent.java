package com.zaltafen.app.listoffers.view.event;

import com.zaltafen.app.listoffers.view.model.OffersViewModel;

/**
 * Event thrown when an offer is opened by the user.
 */
public class OpenOfferEvent {

    /**
     * Reference to the offer.
     */
    private OffersViewModel offer = null;

    /**
     * Position in the list.
     */
    private Integer position = null;

    /**
     * Both values may be null; the receiver passes the position on unchanged and reads the offer's
     * related query, so a null offer fails there.
     */
    public OpenOfferEvent(OffersViewModel offer, Integer position) {
        this.offer = offer;
        this.position = position;
    }

    /**
     * @return the offer
     */
    public OffersViewModel getOffer() {
        return offer;
    }

    /**
     * @return the position
     */
    public Integer getPosition() {
        return position;
    }
}
