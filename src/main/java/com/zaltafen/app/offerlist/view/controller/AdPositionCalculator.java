package com.zaltafen.app.offerlist.view.controller;

import com.zaltafen.app.offerlist.view.model.OfferListItem;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;

import javax.inject.Inject;

/**
 * Calculate the position of the ad given the requested position and the offer that is currently at that position.
 */
public class AdPositionCalculator {

    private static final int OFFERS_PER_PAGE = 20;

    @Inject
    public AdPositionCalculator() {
    }

    /**
     * The offer may be the last item, so an ad can be placed at the end of the list.
     */
    public Integer getPositionIncludingBeingLastItem(int desiredPositionInFirstPage, int currentPage, OffersCollection offers) {
        return getPosition(desiredPositionInFirstPage, currentPage, offers,true);
    }

    /**
     * The ad is never placed after the last item in the list.
     */
    public Integer getPositionExcludingBeingLastItem(int desiredPositionInFirstPage, int currentPage, OffersCollection offers) {
        return getPosition(desiredPositionInFirstPage, currentPage, offers,false);
    }

    /**
     * Returns the list index just after the Nth offer of the current page, or null if that offer
     * is missing or too near the end. Example: desired 5 on page 2 targets offer 25; at index 27,
     * the result is 28.
     */
    private Integer getPosition(int desiredPositionInFirstPage, int currentPage, OffersCollection offers, boolean includeIfItsTheLastItemInPage) {
        Integer result = null;
        int desiredPositionInCurrentPage = getDesiredPositionForPage(desiredPositionInFirstPage, currentPage);

        Integer desiredOfferIndexInCurrentPage = getIndexOfOffer(desiredPositionInCurrentPage, offers);
        if (desiredOfferIndexInCurrentPage != null) {
            // The size counts every item, ads included, while the desired position counts offers
            // only.
            int lastAcceptedPosition = offers.size();
            if(!includeIfItsTheLastItemInPage) lastAcceptedPosition--;

            // With the exclusion set, an offer at index size-1 gives null because an ad there
            // would be last.
            if (desiredOfferIndexInCurrentPage < lastAcceptedPosition) {
                // Desired position is before the last offer
                result = desiredOfferIndexInCurrentPage + 1;
            }
        }

        return result;
    }

    /**
     * Returns the position of the offer at {@code desiredPosition} in {@code currentPage}, taking
     * into account there are {@link #OFFERS_PER_PAGE} per page.
     */
    private int getDesiredPositionForPage(int desiredPosition, int currentPage) {
        // Pages are 1 based; page 1 adds 0 and page 3 adds 40.
        int firstPositionForPage = (currentPage - 1) * OFFERS_PER_PAGE;
        return desiredPosition + firstPositionForPage;
    }

    /**
     * Return the index in {@code offers} of the offer at position {@code position} (1 based).
     */
    private Integer getIndexOfOffer(int position, OffersCollection offers) {
        // Null offers, or fewer offers than the position, give null; non-offer items advance the
        // index but not the offer count.
        Integer result = null;
        if (offers != null) {
            int index = 0;
            int currentOfferIndex = 0;
            for (OfferListItem offer : offers.getAll()) {
                if(offer instanceof OfferViewModel) {
                    currentOfferIndex++;
                    // Position 0 or below never matches, since the count starts at 1.
                    if (currentOfferIndex == position) {
                        result = index;
                        break;
                    }
                }
                index++;
            }
        }
        return result;
    }
}
