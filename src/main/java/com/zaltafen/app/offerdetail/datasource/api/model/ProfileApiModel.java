/*
 * Read-only Gson model of a profile from the API. Each field is filled from the JSON key in its
 * SerializedName annotation and exposed through a getter. There are no setters, so values come
 * only from deserialization. Strings and the nested typeIndustry object stay null when their keys
 * are absent, while booleans default to false and numberWorkers to 0.
 */
package com.zaltafen.app.offerdetail.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.dictionary.data.PullDownApiModel;

public class ProfileApiModel{

	@SerializedName("corporateWebsiteUrl")
	private String corporateWebsiteUrl;

	@SerializedName("logoUrl")
	private String logoUrl;

	@SerializedName("hidden")
	private boolean hidden;

	@SerializedName("headerImageUrl")
	private String headerImageUrl;

	@SerializedName("withoutAds")
	private boolean withoutAds;

	@SerializedName("clientId")
	private String clientId;

	@SerializedName("typeIndustry")
	private PullDownApiModel typeIndustry;

	@SerializedName("corporateResponsive")
	private boolean corporateResponsive;

	@SerializedName("id")
	private String id;

	@SerializedName("numberWorkers")
	private int numberWorkers;

	@SerializedName("showCorporativeHeader")
	private boolean showCorporativeHeader;

	/**
	 * The explicit false matches the primitive default, so a missing key reads as not followable
	 * either way.
	 */
	@SerializedName("followable")
	private boolean followable = false;

	@SerializedName("name")
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumberWorkers() {
		return numberWorkers;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getCorporateWebsiteUrl() {
		return corporateWebsiteUrl;
	}

	public String getHeaderImageUrl() {
		return headerImageUrl;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isCorporateResponsive() {
		return corporateResponsive;
	}

	public boolean isShowCorporativeHeader() {
		return showCorporativeHeader;
	}

	public boolean isFollowable() {
		return followable;
	}

	public boolean isWithoutAds() {
		return withoutAds;
	}

	public PullDownApiModel getTypeIndustry() {
		return typeIndustry;
	}

}
