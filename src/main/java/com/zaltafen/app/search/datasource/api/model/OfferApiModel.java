/*
 * Gson model for one offer as received from the API, and the element type
 * RecommendationsResultMapper iterates over. Each field is bound to the JSON key of the same name.
 * There are no setters, so values come only from deserialization and are read through the getters.
 */
package com.zaltafen.app.search.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.search.data.model.AuthorApiModel;
import com.zaltafen.dictionary.data.PullDownApiModel;

public class OfferApiModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("city")
    private String city;
    /**
     * province, category, contractType, subcategory and workDay arrive as nested PullDownApiModel
     * objects, and each is null when its key is missing.
     */
    @SerializedName("province")
    private PullDownApiModel province;
    @SerializedName("category")
    private PullDownApiModel category;
    @SerializedName("contractType")
    private PullDownApiModel contractType;
    @SerializedName("subcategory")
    private PullDownApiModel subcategory;
    @SerializedName("workDay")
    private PullDownApiModel workDay;
    /**
     * published and updated stay as raw strings; no date parsing is done here.
     */
    @SerializedName("published")
    private String published;
    @SerializedName("updated")
    private String updated;
    @SerializedName("author")
    private AuthorApiModel author;
    /**
     * The boolean flags are primitives, so a missing key reads as false, unlike applications and
     * priority.
     */
    @SerializedName("bold")
    private boolean bold;
    @SerializedName("urgent")
    private boolean urgent;
    /**
     * A boxed Long, so an absent count stays null instead of 0. Callers must check for null before
     * unboxing, or a NullPointerException is thrown.
     */
    @SerializedName("applications")
    private Long applications;
    @SerializedName("apply")
    private boolean apply;
    @SerializedName("executive")
    private boolean executive;
    @SerializedName("viewedByCandidate")
    private boolean viewedByCandidate;
    @SerializedName("salaryDescription")
    private String salaryDescription;
    @SerializedName("favorite")
    private boolean favorite;
    /**
     * A boxed Boolean, so null means absent, which is distinct from false. Unboxing a null value
     * throws NullPointerException.
     */
    @SerializedName("priority")
    private Boolean priority;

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

    public PullDownApiModel getCategory() {
        return category;
    }

    public PullDownApiModel getContractType() {
        return contractType;
    }

    public PullDownApiModel getSubcategory() {
        return subcategory;
    }

    public PullDownApiModel getWorkDay() {
        return workDay;
    }

    public String getPublished() {
        return published;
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

    public boolean isUrgent() {
        return urgent;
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

    public Boolean getPriority() {
        return priority;
    }
}
