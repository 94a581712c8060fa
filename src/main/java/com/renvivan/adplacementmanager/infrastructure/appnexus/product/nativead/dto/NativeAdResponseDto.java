/*
 * Holds the fields of a native ad's JSON payload, which Gson fills by reflection through the
 * SerializedName keys. Values are read through getters only; with no setters, they come only from
 * deserialization.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto;

import com.google.gson.annotations.SerializedName;

public class NativeAdResponseDto {
    /**
     * Values that look numeric, such as price, rating, likes and downloads, stay strings, so
     * nothing is parsed here. Any key absent from the JSON leaves its field null.
     */
    @SerializedName("price") private String price;
    /**
     * The JSON key differs from the field name here, as it does for sponsored and main_img.
     * Renaming the field is harmless, but editing the annotation value breaks the mapping.
     */
    @SerializedName("desc2") private String additionalDescription;
    @SerializedName("phone") private String phone;
    @SerializedName("title") private String title;
    @SerializedName("address") private String address;
    @SerializedName("rating") private String rating;
    @SerializedName("sponsored") private String sponsoredBy;
    @SerializedName("desc") private String description;
    /**
     * Icon and main image are nested objects rather than strings, so they deserialize into
     * NativeImage.
     */
    @SerializedName("icon") private NativeImage icon;
    @SerializedName("main_img") private NativeImage image;
    @SerializedName("call_to_action") private String callToAction;
    @SerializedName("display_url") private String displayUrl;
    @SerializedName("likes") private String likes;
    @SerializedName("downloads") private String downloads;
    @SerializedName("sale_price") private String salePrice;

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public NativeImage getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getSponsoredBy() {
        return sponsoredBy;
    }

    public String getRating() {
        return rating;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getLikes() {
        return likes;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public NativeImage getIcon() {
        return icon;
    }
}
