/*
 * Carries a company author's profile as shown with offers: ids, name, images, website and header
 * flags, workforce size, rating and an ad flag. It is a mutable bean filled through setters.
 * isMicrosite derives one flag from two nullable Booleans, and equality is value-based over most
 * fields.
 */
package com.zaltafen.app.baselegacy.domain.model;

import com.zaltafen.base.company.CompanyId;
import com.zaltafen.base.sdrn.CompanySDRN;
import com.zaltafen.company.domain.model.CompanyRating;

import java.util.Objects;

public class Author {
    private CompanyId id;
    private CompanySDRN sdrn;
    private String name;
    private String logoUrl;
    private String corporateWebsiteUrl;
    /**
     * These are nullable Booleans, so "unknown" (null) is kept apart from false; callers that
     * unbox the getters' results must check for null first.
     */
    private Boolean corporateResponsive;
    private Boolean showCorporativeHeader;
    private Integer numberWorkers;
    private boolean followable;
    private CompanyRating rating;
    private String headerUrl;
    private boolean withoutAds;

    public CompanyId getId() {
        return id;
    }

    public void setId(CompanyId id) {
        this.id = id;
    }

    public void setSdrn(CompanySDRN sdrn) {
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
     * Returns true only when both flags are non-null and true; the null checks come first so
     * unboxing never throws. With header TRUE and responsive null the result is false, and with
     * both TRUE it is true.
     */
    public Boolean isMicrosite() {
        return ((this.isShowCorporativeHeader() != null) && (this.isCorporateResponsive() != null))
            && (this.isShowCorporativeHeader() && this.isCorporateResponsive());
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

    /**
     * Unlike the Boolean getters above, this returns a primitive that defaults to false and can
     * never be null.
     */
    public boolean getWithoutAds() {
        return this.withoutAds;
    }

    public void setWithoutAds(boolean withoutAds) {
        this.withoutAds = withoutAds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Author author = (Author) o;
        // Compares every field except sdrn, so two authors that differ only in sdrn are equal.
        // withoutAds is boxed here so it can go through Objects.equals.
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

    @Override
    public int hashCode() {
        // Hashes a subset of the fields compared in equals, leaving out withoutAds and headerUrl.
        // Equal authors therefore still hash alike, and authors that differ only in those fields
        // collide.
        return Objects.hash(id, name, logoUrl, corporateWebsiteUrl, showCorporativeHeader, corporateResponsive, numberWorkers, followable, rating);
    }
}
