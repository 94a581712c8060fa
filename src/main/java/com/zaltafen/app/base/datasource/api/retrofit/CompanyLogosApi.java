/*
 * Declares Retrofit calls for company campaign logos. One fetches the next logos for a location,
 * using an algorithm, an amount and a portal; the other two report that a logo was shown or
 * clicked. Path values fill the braces in each URL, query values are appended, and the body model
 * is serialized as the request body.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoDataModel;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoExtraDataApiModel;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignSegmentationApiModel;

import java.util.List;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The show and click calls return the raw Retrofit response, so callers read the status and body
 * themselves instead of getting a parsed model.
 */
@SuppressWarnings("PMD.ShortClassName")
/**
 * All API actions related with company campaign logos.
 */
public interface CompanyLogosApi {

	/**
	 * Obtains campaign logos.
	 */
	@POST("/location/{locationName}/next")
	List<CampaignLogoDataModel> getCampaignLogos(
		@Path("locationName") String locationName,
		@Query("algorithm") String algorithm,
		@Query("amount") int amount,
		@Query("portalId") int portalId,
		@Body CampaignSegmentationApiModel campaignSegmentationApiModel
	);

	/**
	 * show company logo
	 */
	@POST("/location/{locationName}/campaign-logo/{name}/show")
	Response showLogo(
		@Path("locationName") String locationName,
		@Path("name") String companyName,
		@Query("portalId") int portalId,
		@Body CampaignLogoExtraDataApiModel campaignLogoExtraDataDataModel
	);

	/**
	 * click on company logo
	 */
	@POST("/location/{locationName}/campaign-logo/{name}/click")
	Response clickLogo(
		@Path("locationName") String locationName,
		@Path("name") String companyName,
		@Query("portalId") int portalId,
		@Body CampaignLogoExtraDataApiModel campaignLogoExtraDataDataModel
	);
}
