/*
 * Mutable holder for one offer row in the list, filled field by field through setters and read
 * back by getters with no logic between them. Text values such as date, salary and number of
 * applications are kept as ready strings, and boolean flags record upselling styles and the user's
 * state with the offer. It is also an OfferListItem, so OffersCollection counts it in hasOffers
 * and returns it from getOffers.
 */
package com.zaltafen.app.offerlist.view.model;

import com.zaltafen.app.search.domain.model.QueryOffer;

public class OfferViewModel extends OfferListItem {

    /**
     * With no constructor, strings start null and flags start false until a setter runs.
     */
    private boolean isExecutive;
    private String offerTitle;
    private String company;
    private String place;
    /**
     * date and dateComplete are set separately; nothing here derives one from the other.
     */
    private String date;
    private String dateComplete;
    private String id;
    /**
     * place, city and provinceName are independent values; no method here combines or checks them.
     */
    private String city;
    private String provinceName;
    private String salary;
    private String journey;
    /**
     * Held as a string like the other text values, so no counting or arithmetic happens here.
     */
    private String numApplications;

    /**
     * The three upselling flags are independent, so any mix of bold, urgent and color can be set
     * at once.
     */
    private boolean boldUpselling;
    private boolean urgentUpselling;
    private boolean colorUpselling;

    /**
     * These flags follow the boolean bean pattern: setApplicated writes isApplicated, setOpened
     * writes isOpened, and the getters read them back as isApplicated() and isOpened().
     */
    private boolean isApplicated;
    private boolean isOpened;
    private boolean isNewApplication;
    private boolean isBeforeYesterday;

    private String logoUrl;

    /**
     * Linked query offer, stored and returned as the same reference, never copied.
     */
    private QueryOffer relatedQueryOffer;

    public boolean isExecutive() {
        return isExecutive;
    }

    public void setExecutive(boolean executive) {
        this.isExecutive = executive;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public boolean isApplicated() {
        return isApplicated;
    }

    public void setApplicated(boolean applicated) {
        isApplicated = applicated;
    }

    public boolean isBoldUpselling() {
        return boldUpselling;
    }

    public void setBoldUpselling(boolean boldUpselling) {
        this.boldUpselling = boldUpselling;
    }

    public boolean isUrgentUpselling() {
        return urgentUpselling;
    }

    public void setUrgentUpselling(boolean urgentUpselling) {
        this.urgentUpselling = urgentUpselling;
    }

    public boolean isColorUpselling() {
        return colorUpselling;
    }

    public void setColorUpselling(boolean colorUpselling) {
        this.colorUpselling = colorUpselling;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getJourney() {
        return journey;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public String getNumApplications() {
        return numApplications;
    }

    public void setNumApplications(String numApplications) {
        this.numApplications = numApplications;
    }

    public String getDateComplete() {
        return dateComplete;
    }

    public void setDateComplete(String dateComplete) {
        this.dateComplete = dateComplete;
    }

    public boolean isNewApplication() {
        return isNewApplication;
    }

    public void setNewApplication(boolean newApplication) {
        isNewApplication = newApplication;
    }

    public boolean isBeforeYesterday() {
        return isBeforeYesterday;
    }

    public void setBeforeYesterday(boolean beforeYesterday) {
        isBeforeYesterday = beforeYesterday;
    }

    public QueryOffer getRelatedQueryOffer() {
        return relatedQueryOffer;
    }

    public void setRelatedQueryOffer(QueryOffer relatedQueryOffer) {
        this.relatedQueryOffer = relatedQueryOffer;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
