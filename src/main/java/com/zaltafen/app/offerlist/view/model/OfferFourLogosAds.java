/*
 * List entry holding up to four ad items in fixed slots, and any slot may be null when fewer logos
 * were available. Besides plain accessors, it exposes each slot's logo URL as a string.
 */
package com.zaltafen.app.offerlist.view.model;

public class OfferFourLogosAds extends OfferListItem{

    private OfferFourLogosAdsItem item1;
    private OfferFourLogosAdsItem item2;
    private OfferFourLogosAdsItem item3;
    private OfferFourLogosAdsItem item4;

    /**
     * Returns null for an empty slot instead of failing, so the per-slot URL getters work whatever
     * number of slots is filled.
     */
    private static String getItemURLAsString(OfferFourLogosAdsItem item) {
        return item == null ? null : item.getLogoURLAsString();
    }

    public OfferFourLogosAdsItem getItem1() {
        return item1;
    }

    public void setItem1(OfferFourLogosAdsItem item1) {
        this.item1 = item1;
    }

    public OfferFourLogosAdsItem getItem2() {
        return item2;
    }

    public void setItem2(OfferFourLogosAdsItem item2) {
        this.item2 = item2;
    }

    public OfferFourLogosAdsItem getItem3() {
        return item3;
    }

    public void setItem3(OfferFourLogosAdsItem item3) {
        this.item3 = item3;
    }

    public OfferFourLogosAdsItem getItem4() {
        return item4;
    }

    public void setItem4(OfferFourLogosAdsItem item4) {
        this.item4 = item4;
    }
    public String getItem1URLAsString() {
        return getItemURLAsString(item1);
    }

    public String getItem2URLAsString() {
        return getItemURLAsString(item2);
    }

    public String getItem3URLAsString() {
        return getItemURLAsString(item3);
    }

    public String getItem4URLAsString() {
        return getItemURLAsString(item4);
    }
}
