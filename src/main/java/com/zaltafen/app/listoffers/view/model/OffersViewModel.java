/*
 * A mutable display model for one offer row, made of plain getters and setters. The strings hold
 * text ready for the view, and the flags hold row states. relatedQueryOffer keeps a reference to a
 * QueryOffer for the row. Nothing here formats or checks values; whoever fills the model does
 * that.
 */
package com.zaltafen.app.listoffers.view.model;

import com.zaltafen.app.search.domain.model.QueryOffer;

public class OffersViewModel extends OffersListItem {

    /**
     * Every String field starts as null until its setter runs; no empty-string fallback is
     * supplied.
     */
    private String offerTitle;
    private String company;
    private String companyUrl;
    private String place;
    /**
     * date and dateComplete are stored separately; neither is derived from the other in this
     * class.
     */
    private String date;
    private String dateComplete;
    /**
     * All boolean flags start false until set.
     */
    private boolean isOpened;
    private boolean isApplicated;
    private boolean isBold;
    private String id;
    private String salary;
    private String city;
    private String journey;
    /**
     * The application count is stored as text, so any arithmetic or comparison must parse it
     * first.
     */
    private String numApplications;
    private boolean isNewApplication;
    private boolean isBeforeYesterday;

    //Related Query Offer
    private QueryOffer relatedQueryOffer;



    /**
     * Kept apart from the other flags but behaves the same: it defaults to false and is changed
     * only through setExecutive.
     */
    private boolean isExecutive;

    public boolean isExecutive() {
        return isExecutive;
    }

    public void setExecutive(boolean isExecutive) {
        this.isExecutive = isExecutive;
    }

    public String getOfferTitle() {
        return offerTitle;
    }



    public String getCompany() {
        return company;
    }


    public String getPlace() {
        return place;
    }


    public String getDate() {
        return date;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public boolean isApplicated() {
        return isApplicated;
    }

    public void setApplicated(boolean isApplicated) {
        this.isApplicated = isApplicated;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    /**
     * The parameter name differs from the field, so the assignment reaches the field without this.
     */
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

    /**
     * Stores the given QueryOffer reference; no copy is made.
     */
    public void setRelatedQueryOffer(QueryOffer relatedQueryOffer) {
        this.relatedQueryOffer = relatedQueryOffer;
    }
}
