/*
 * Holds one job offer as Gson decodes it from JSON. Gson fills each field by reflection from the
 * key named in its SerializedName annotation, and the class offers read-only getters with no
 * setters. Keys missing from the JSON leave the defaults set by the empty constructor.
 */
package com.zaltafen.search.data.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.dictionary.data.PullDownApiModel;

public class OfferApiModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("city")
    private String city;

    /**
     * Dropdown-style values arrive as nested objects decoded into PullDownApiModel, and each stays
     * null when its key is missing.
     */
    @SerializedName("province")
    private PullDownApiModel province;

    @SerializedName("contractType")
    private PullDownApiModel contractType;

    @SerializedName("workDay")
    private PullDownApiModel workDay;

    /**
     * Dates arrive as raw strings and are not parsed here, so any format checks fall to callers.
     */
    @SerializedName("updated")
    private String updated;

    @SerializedName(value = "published")
    private String published;

    /**
     * Decoded from a nested object and null if the key is missing, so callers of getAuthor must
     * check for null.
     */
    @SerializedName(value = "author")
    private AuthorApiModel author;

    @SerializedName(value = "category")
    private PullDownApiModel category;

    @SerializedName(value = "subcategory")
    private PullDownApiModel subcategory;

    /**
     * Primitive booleans such as this one read as false when the key is absent or null, so absent
     * and false cannot be told apart.
     */
    @SerializedName(value = "bold")
    private boolean bold;

    @SerializedName(value = "multiProvince")
    private boolean multiProvince;

    /**
     * Boxed, so it stays null when the count is absent, which sets it apart from a zero count.
     */
    @SerializedName(value = "applications")
    private Long applications;

    @SerializedName(value = "apply")
    private boolean apply;

    @SerializedName(value = "executive")
    private boolean executive;

    @SerializedName(value = "viewedByCandidate")
    private boolean viewedByCandidate;

    @SerializedName(value = "salaryDescription")
    private String salaryDescription;

    @SerializedName(value = "favorite")
    private boolean favorite;

    @SerializedName(value = "priority")
    private boolean priority;

    @SerializedName(value = "teleworking")
    private PullDownApiModel teleworking;

    /**
     * A boxed Boolean with three states: true, false, or null when the JSON gives no match value.
     */
    @SerializedName(value = "match")
    private Boolean match;


    /**
     * Empty constructor for GSON
     */
    public OfferApiModel() {

    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public PullDownApiModel getProvince() {
        return province;
    }

    public PullDownApiModel getContractType() {
        return contractType;
    }

    public PullDownApiModel getWorkDay() {
        return workDay;
    }

    public String getUpdated() {
        return updated;
    }

    public AuthorApiModel getAuthor() {
        return author;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isMultiProvince() {
        return multiProvince;
    }

    public Long getApplications() {
        return applications;
    }

    public boolean isApply() {
        return apply;
    }

    public boolean isExecutive() {
        return executive;
    }

    public boolean isViewedByCandidate() {
        return viewedByCandidate;
    }

    public String getSalaryDescription() {
        return salaryDescription;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean getPriority() { return priority; }

    public PullDownApiModel getTeleworking() {
        return teleworking;
    }

    public Boolean getMatch() { return match; }
}
