/*
 * Converts the element parsed from a loaded native ad into the domain model. It copies each field
 * onto a builder one by one, then builds the model. Image and icon are reduced to their URLs.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel;
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModelBuilder;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto.NativeAdResponseDto;

public class MapperNativeAdResponseDto {

    /**
     * Null is the URL the model gets when the response has no image or icon object, so a missing
     * object leaves a null URL instead of throwing.
     */
    public static final String EMPTY_URL = null;

    /**
     * Each getter result is passed on unchanged, so null fields in the DTO stay null in the model.
     * Only the image and icon lookups are guarded against null.
     */
    public static NativeAdModel map(NativeAdResponseDto appNexusAdResponse) {
        NativeAdModelBuilder nativeAdModelBuilder = new NativeAdModelBuilder();
        nativeAdModelBuilder.setSponsoredBy(appNexusAdResponse.getSponsoredBy());
        nativeAdModelBuilder.setTitle(appNexusAdResponse.getTitle());
        nativeAdModelBuilder.setAddress(appNexusAdResponse.getAddress());
        nativeAdModelBuilder.setDescription(appNexusAdResponse.getDescription());
        nativeAdModelBuilder.setRating(appNexusAdResponse.getRating());
        nativeAdModelBuilder.setCallToAction(appNexusAdResponse.getCallToAction());
        nativeAdModelBuilder.setDisplayUrl(appNexusAdResponse.getDisplayUrl());
        nativeAdModelBuilder.setLikes(appNexusAdResponse.getLikes());
        nativeAdModelBuilder.setDownloads(appNexusAdResponse.getDownloads());
        nativeAdModelBuilder.setPrice(appNexusAdResponse.getPrice());
        nativeAdModelBuilder.setSalePrice(appNexusAdResponse.getSalePrice());
        nativeAdModelBuilder.setPhone(appNexusAdResponse.getPhone());
        nativeAdModelBuilder.setAddress(appNexusAdResponse.getAddress());
        nativeAdModelBuilder.setAdditionalDescription(appNexusAdResponse.getAdditionalDescription());
        nativeAdModelBuilder.setImageUrl(appNexusAdResponse.getImage() != null ? appNexusAdResponse.getImage().getUrl() : EMPTY_URL);
        nativeAdModelBuilder.setIconUrl(appNexusAdResponse.getIcon() != null ? appNexusAdResponse.getIcon().getUrl() : EMPTY_URL);
        return nativeAdModelBuilder.createNativeAd();
    }
}
