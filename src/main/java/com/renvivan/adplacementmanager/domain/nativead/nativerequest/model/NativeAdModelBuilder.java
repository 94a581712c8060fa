/*
 * Mutable collector for native ad fields: each setter stores one string and returns the builder
 * for chaining, and createNativeAd() passes the current values to the NativeAdModel constructor.
 * Unset fields stay null and reach the model as null, since nothing here validates content.
 * Calling createNativeAd() again after more setters yields a separate model reflecting the later
 * values.
 */
package com.renvivan.adplacementmanager.domain.nativead.nativerequest.model;

public class NativeAdModelBuilder {
	private String price;
	private String title;
	/**
	 * Kept here as iconUrl and imageUrl but stored in the model's icon and image fields.
	 */
	private String iconUrl;
	private String imageUrl;
	private String description;
	private String sponsoredBy;
	private String rating;
	private String callToAction;
	private String displayUrl;
	private String likes;
	private String downloads;
	private String salePrice;
	private String phone;
	private String address;
	private String additionalDescription;

	/**
	 * Each setter overwrites any earlier value, and passing null clears the field.
	 */
	public NativeAdModelBuilder setPrice(final String price) {
		this.price = price;
		return this;
	}
	public NativeAdModelBuilder setTitle(final String title) {
		this.title = title;
		return this;
	}
	public NativeAdModelBuilder setIconUrl(final String iconUrl) {
		this.iconUrl = iconUrl;
		return this;
	}
	public NativeAdModelBuilder setImageUrl(final String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}
	public NativeAdModelBuilder setDescription(final String description) {
		this.description = description;
		return this;
	}
	public NativeAdModelBuilder setSponsoredBy(final String sponsoredBy) {
		this.sponsoredBy = sponsoredBy;
		return this;
	}
	public NativeAdModelBuilder setRating(final String rating) {
		this.rating = rating;
		return this;
	}
	public NativeAdModelBuilder setCallToAction(final String callToAction) {
		this.callToAction = callToAction;
		return this;
	}
	public NativeAdModelBuilder setDisplayUrl(final String displayUrl) {
		this.displayUrl = displayUrl;
		return this;
	}

	public NativeAdModelBuilder setLikes(final String likes) {
		this.likes = likes;
		return this;
	}

	public NativeAdModelBuilder setDownloads(final String downloads) {
		this.downloads = downloads;
		return this;
	}

	public NativeAdModelBuilder setSalePrice(final String salePrice) {
		this.salePrice = salePrice;
		return this;
	}

	public NativeAdModelBuilder setPhone(final String phone) {
		this.phone = phone;
		return this;
	}

	public NativeAdModelBuilder setAddress(final String address) {
		this.address = address;
		return this;
	}

	public NativeAdModelBuilder setAdditionalDescription(final String additionalDescription) {
		this.additionalDescription = additionalDescription;
		return this;
	}

	public NativeAdModel createNativeAd() {
		// Argument order must mirror the constructor exactly, since all parameters are Strings and
		// a swap would still compile; imageUrl goes before iconUrl to match image, icon.
		return new NativeAdModel(price, title, imageUrl, iconUrl, description, sponsoredBy, rating, callToAction, displayUrl, likes, downloads, salePrice, phone, address, additionalDescription);
	}
}
