/*
 * A mutable search whose equality covers only keyword, province, category, isAllNewOffers,
 * onlyBold and page. Names, ids, filters, dates and usages do not affect equals or hashCode. The
 * "-" placeholders mark an empty category or province, and getFiltersUsed skips them, but
 * isComplete does not. clone copies only part of the fields and shares the filters list.
 */
package com.zaltafen.app.search.domain.model;

import android.support.annotation.NonNull;

import com.zaltafen.app.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A search over the offer list: keyword, province, category, filters and page.
 */
public class QueryOffer {

    public static final String EMPTY_CATEGORY = "-";
    public static final String EMPTY_PROVINCE = "-";
    public static final int FIRST_PAGE = 1;

    /**
     * One shared instance with isAllNewOffers true and page 1. Its setters change it for every
     * code path that holds it.
     */
    public static final QueryOffer ALL_NEW_COMMON_FILTER = new QueryOffer(true);

    private Long id;
    private String keyword = "";
    private String province = "";
    private String provinceName = "";
    private String category = "";
    private String categoryName = "";
    private int provinceId;
    private int categoryId;
    private boolean multiProvince;
    /**
     * This field is only assigned from primitive booleans here, so isAllNewOffers() can unbox it.
     */
    private Boolean isAllNewOffers = false;
    private Boolean retrieveFacets = true;
    private List<FilterSelected> filters = new ArrayList<>();
    private int usages = 0;
    private Date firstSearch = null;
    private Date lastSearch = null;
    private boolean onlyBold;
    private int newOffersFromAlert;
    private Date maxPublishedDate;
    private String zonaTracy;
    /**
     * Both constructors replace this null with FIRST_PAGE. A later setPage(null) makes isFirstPage
     * throw NullPointerException, and equals then returns false for any other instance.
     */
    private Integer page = null;

    public QueryOffer() {
        page = FIRST_PAGE;
    }

    public QueryOffer(boolean allNewOffers) {
        page = FIRST_PAGE;
        isAllNewOffers = allNewOffers;
    }

    /**
     * Counts how many of keyword, province and category hold a real value. Nulls, "" and the "-"
     * placeholders are skipped, and the filters list is not counted. Example: keyword "bike",
     * province "-" and category "cars" give 2.
     */
    public int getFiltersUsed() {
        int filtersUsed = 0;
        if (keyword != null && !keyword.equals(""))
            filtersUsed++;

        if (province != null && !province.equals("") && !province.equals(EMPTY_PROVINCE))
            filtersUsed++;

        if (category != null && !category.equals("") && !category.equals(EMPTY_CATEGORY))
            filtersUsed++;

        return filtersUsed;
    }

    public boolean isAllNewOffers() {
        return isAllNewOffers;
    }

    public void setAllNewOffers(boolean allNewOffers) {
        isAllNewOffers = allNewOffers;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(@NonNull String keyword) {
        this.keyword = keyword;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean isRetrieveFacets() {
        return retrieveFacets;
    }

    public void setRetrieveFacets(Boolean retrieveFacets) {
        this.retrieveFacets = retrieveFacets;
    }

    /**
     * Unlike getFiltersUsed, this check does not skip "-". A search built by
     * UnsavedOfferSearchMapper with no categories has category "-", so it counts as complete.
     */
    public boolean isComplete() {
        return !StringUtils.isNullOrEmpty(category) || !StringUtils.isNullOrEmpty(province) || !StringUtils.isNullOrEmpty(keyword);
    }

    public List<FilterSelected> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterSelected> filters) {
        this.filters = filters;
    }

    public int getUsages() {
        return usages;
    }

    public void setUsages(int usages) {
        this.usages = usages;
    }

    public void incUsages() {
        usages++;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getFirstSearch() {
        return firstSearch;
    }

    public void setFirstSearch(Date firstSearch) {
        this.firstSearch = firstSearch;
    }

    public Date getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(Date lastSearch) {
        this.lastSearch = lastSearch;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isOnlyBold() {
        return onlyBold;
    }

    public void setOnlyBold(boolean onlyBold) {
        this.onlyBold = onlyBold;
    }

    public int getNewOffersFromAlert() {
        return newOffersFromAlert;
    }

    public void setNewOffersFromAlert(int newOffersFromAlert) {
        this.newOffersFromAlert = newOffersFromAlert;
    }

    public Date getMaxPublishedDate() {
        return maxPublishedDate;
    }

    public void setMaxPublishedDate(Date maxPublishedDate) {
        this.maxPublishedDate = maxPublishedDate;
    }

    /**
     * Compares the boxed page with 1. A null page throws NullPointerException.
     */
    public boolean isFirstPage() {
        return getPage().equals(FIRST_PAGE);
    }

    public String getZonaTracy() {
        return zonaTracy;
    }

    public void setZonaTracy(String zonaTracy) {
        this.zonaTracy = zonaTracy;
    }

    public boolean isMultiProvince() {
        return multiProvince;
    }

    public void setMultiProvince(boolean multiProvince) {
        this.multiProvince = multiProvince;
    }

    /**
     * Two searches that differ only in names, ids, filters, dates or usages compare as equal. Page
     * must be non-null on this side for any match with a different instance. When this side's
     * all-new flag is null, the flag is not compared.
     */
    @Override public boolean equals(Object o) {
        boolean equals = false;

        if (this == o) {
            equals = true;
        } else if (o == null || getClass() != o.getClass()) {
            equals = false;
        } else {
            QueryOffer that = (QueryOffer) o;

            equals = onlyBold == that.onlyBold
                    && equalsOrNull(keyword, that.keyword)
                    && equalsOrNull(province, that.province)
                    && equalsOrNull(category, that.category)
                    && (isAllNewOffers == null || isAllNewOffers.equals(that.isAllNewOffers))
                    && page != null && page.equals(that.page);
        }

        return equals;
    }

    /**
     * Returns true when both strings are null or s1.equals(s2). For example, ("a", null) gives
     * false through equals, and (null, "a") gives false through the second clause.
     */
    private boolean equalsOrNull(String s1, String s2) {
        return (s1 == null || s1.equals(s2)) && (s1 != null || s2 == null);
    }

    /**
     * Builds the copy through the public constructor and copies only selected fields. The id,
     * usages, firstSearch, onlyBold, multiProvince, newOffersFromAlert and zonaTracy keep their
     * defaults in the copy.
     */
    @Override public Object clone() {
        QueryOffer cloned = new QueryOffer();
        cloned.setKeyword(getKeyword());
        cloned.setCategory(getCategory());
        cloned.setCategoryName(getCategoryName());
        cloned.setCategoryId(getCategoryId());
        cloned.setProvince(getProvince());
        cloned.setProvinceName(getProvinceName());
        cloned.setProvinceId(getProvinceId());

        cloned.setPage(getPage());
        cloned.setAllNewOffers(isAllNewOffers());
        cloned.setRetrieveFacets(isRetrieveFacets());

        //Filters list is shared, not copied
        cloned.setFilters(getFilters());
        // The copy holds the same Date instances, so calling setTime on one also changes the
        // other.
        cloned.setLastSearch(getLastSearch() == null ? null : getLastSearch());
        cloned.setMaxPublishedDate(getMaxPublishedDate() == null ? null : getMaxPublishedDate());
        return cloned;
    }

    /**
     * Combines the same fields that equals compares, using the usual multiply-by-31 chain. A null
     * value hashes the same as "", which is 0.
     */
    @Override public int hashCode() {
        int result = getHashCodeOf(keyword);
        result = (31 * result) + getHashCodeOf(province);
        result = (31 * result) + getHashCodeOf(category);
        result = (31 * result) + getHashCodeOf(isAllNewOffers);
        result = (31 * result) + (onlyBold ? 1 : 0);
        result = (31 * result) + getHashCodeOf(page);
        return result;
    }

    private int getHashCodeOf(Object value) {
        return value != null ? value.hashCode() : "".hashCode();
    }

    /**
     * Prints only the fields used for identity plus usages. It is meant for logging and is not
     * meant to be parsed.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QueryOffer{");
        sb.append("keyword='").append(keyword).append('\'');
        sb.append(", province='").append(province).append('\'');
        sb.append(", category='").append(category).append('\'');
        sb.append(", page='").append(page).append('\'');
        sb.append(", usages=").append(usages).append('\'');
        sb.append(", isAll=").append(isAllNewOffers);
        sb.append(", onlyBold=").append(onlyBold);
        sb.append('}');
        return sb.toString();
    }
}
