/*
 * Value object holding the text fields of one native ad, each an optional string, created through
 * NativeAdModelBuilder. Equality and hashing cover all fifteen fields, so two models with the same
 * content behave as the same key in hash-based sets and maps.
 */
package com.renvivan.adplacementmanager.domain.nativead.nativerequest.model;

import java.util.Objects;

public class NativeAdModel {

	private final String price;
	private final String title;
	private final String image;
	private final String icon;
	private final String description;
	private final String sponsoredBy;
	private final String rating;
	private final String callToAction;
	private final String displayUrl;
	private final String likes;
	private final String downloads;
	private final String salePrice;
	private final String phone;
	private final String address;
	private final String additionalDescription;

	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

	public String getSponsoredBy() {
		return sponsoredBy;
	}

	/**
	 * Positional order matters because every parameter is a String: image comes before icon, and
	 * the builder relies on that order; any argument may be null.
	 */
	public NativeAdModel(final String price, final String title, final String image, final String icon,
			final String description, final String sponsoredBy, final String rating, final String callToAction,
			final String displayUrl, final String likes, final String downloads, final String salePrice,
			final String phone, final String address, final String additionalDescription) {
		this.price = price;
		this.title = title;
		this.image = image;
		this.icon = icon;
		this.description = description;
		this.sponsoredBy = sponsoredBy;
		this.rating = rating;
		this.callToAction = callToAction;
		this.displayUrl = displayUrl;
		this.likes = likes;
		this.downloads = downloads;
		this.salePrice = salePrice;
		this.phone = phone;
		this.address = address;
		this.additionalDescription = additionalDescription;
	}

	@Override
	public boolean equals(final Object o) {
		// The same reference short-circuits the field-by-field comparison.
		if (this == o)
			return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain NativeAdModel, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass())
			return false;
		final NativeAdModel that = (NativeAdModel) o;
		// Reads as a conjunction by De Morgan: true only when all fifteen fields match via
		// Objects.equals, which treats two nulls as equal; e.g. models differing only in likes,
		// "10" versus null, are unequal.
		return !(!Objects.equals(price, that.price) || !Objects.equals(title, that.title) ||
				!Objects.equals(image, that.image) || !Objects.equals(icon, that.icon) ||
				!Objects.equals(description, that.description) || !Objects.equals(sponsoredBy, that.sponsoredBy) ||
				!Objects.equals(rating, that.rating) || !Objects.equals(callToAction, that.callToAction) ||
				!Objects.equals(displayUrl, that.displayUrl) || !Objects.equals(likes, that.likes) ||
				!Objects.equals(downloads, that.downloads) || !Objects.equals(salePrice, that.salePrice) ||
				!Objects.equals(phone, that.phone) || !Objects.equals(address, that.address) ||
				!Objects.equals(additionalDescription, that.additionalDescription));
	}

	@Override
	public int hashCode() {
		// Hashes the same fifteen fields that equals compares, so equal models always produce
		// equal hash codes.
		return Objects.hash(price, title, image, icon, description, sponsoredBy, rating, callToAction, displayUrl, likes, downloads, salePrice, phone, address, additionalDescription);
	}
}
