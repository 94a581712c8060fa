/*
 * Mutable data holder describing a company as the author of an offer, built empty with the
 * no-argument constructor and then filled through setters. Several flags are boxed Booleans that
 * may stay null, and isMicrosite folds two of them into a single true/false answer. equals and
 * hashCode give the class value semantics over its profile fields, but sdrn takes no part in
 * either.
 */
package com.zaltafen.app.base.domain.model;

import com.zaltafen.app.company.description.domain.model.CompanyId;
import com.zaltafen.app.rating.domain.CompanyRating;
import com.zaltafen.app.sdrn.CompanySDRN;

import java.util.Objects;

public class Author {

    private CompanyId id;
    private String name;
    private String logoUrl;
    private String corporateWebsiteUrl;
    /**
     * corporateResponsive and showCorporativeHeader are boxed and may stay null; isMicrosite
     * treats null the same as false.
     */
    private Boolean corporateResponsive;
    private Boolean showCorporativeHeader;
    private Integer numberWorkers;
    private boolean followable;
    private String headerUrl;
    private boolean withoutAds;
    private CompanyRating rating;

    /**
     * Left out of both equals and hashCode, so two authors that differ only in sdrn compare equal.
     */
    private CompanySDRN sdrn;

    public Author() {
    }

    public CompanyId getId() {
        return id;
    }

    public void setId(CompanyId id) {
        this.id = id;
    }

    public void setSdrn(CompanySDRN sdrn){
        this.sdrn = sdrn;
    }

    public CompanySDRN getSdrn() {
        return sdrn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCorporateWebsiteUrl() {
        return corporateWebsiteUrl;
    }

    public void setCorporateWebsiteUrl(String corporateWebsiteUrl) {
        this.corporateWebsiteUrl = corporateWebsiteUrl;
    }

    public Boolean isCorporateResponsive() {
        return corporateResponsive;
    }

    public void setCorporateResponsive(Boolean corporateResponsive) {
        this.corporateResponsive = corporateResponsive;
    }

    public Boolean isShowCorporativeHeader() {
        return showCorporativeHeader;
    }

    public void setShowCorporativeHeader(Boolean showCorporativeHeader) {
        this.showCorporativeHeader = showCorporativeHeader;
    }

    /**
     * True only when both flags are non-null and true. The null checks run first so that unboxing
     * never throws; for example, header true with responsive null gives false.
     */
    public Boolean isMicrosite() {
        return isShowCorporativeHeader() != null && isCorporateResponsive() != null && isShowCorporativeHeader() && isCorporateResponsive();
    }

    public Integer getNumberWorkers() {
        return numberWorkers;
    }

    public void setNumberWorkers(Integer numberWorkers) {
        this.numberWorkers = numberWorkers;
    }

    public boolean isFollowable() {
        return followable;
    }

    public void setFollowable(boolean followable) {
        this.followable = followable;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public boolean getWithoutAds() {
        return this.withoutAds;
    }

    public void setWithoutAds(boolean withoutAds) {
        this.withoutAds = withoutAds;
    }

    /**
     * Compares every field except sdrn. withoutAds is autoboxed for Objects.equals, which gives
     * the same result as ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Author author = (Author) o;
        return followable == author.followable &&
                Objects.equals(id, author.id) &&
                Objects.equals(name, author.name) &&
                Objects.equals(logoUrl, author.logoUrl) &&
                Objects.equals(corporateWebsiteUrl, author.corporateWebsiteUrl) &&
                Objects.equals(showCorporativeHeader, author.showCorporativeHeader) &&
                Objects.equals(corporateResponsive, author.corporateResponsive) &&
                Objects.equals(numberWorkers, author.numberWorkers) &&
                Objects.equals(rating, author.rating) &&
                Objects.equals(withoutAds, author.withoutAds) &&
                Objects.equals(headerUrl, author.headerUrl);
    }

    /**
     * Hashes a subset of the fields that equals compares, leaving out withoutAds and headerUrl.
     * Equal authors therefore still get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, logoUrl, corporateWebsiteUrl, showCorporativeHeader, corporateResponsive, numberWorkers, followable, rating);
    }
}
