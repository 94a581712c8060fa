/*
 * Declares the Retrofit endpoints for campaign logos: one POST fetches the next logos for a
 * location, and two POSTs report that a named logo was shown or clicked. Every call sends the
 * portal id as a query parameter and a body serialized by the configured converter, and wraps its
 * response in ApiResult.
 */
package com.zaltafen.campaign.data

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.campaign.data.model.CampaignLogoDataModel
import com.zaltafen.campaign.data.model.CampaignLogoExtraDataApiModel
import com.zaltafen.campaign.data.model.CampaignSegmentationApiModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CompanyLogosApi {

    /**
     * locationName fills the path segment, while algorithm and amount go in the query string, so
     * the body carries only the segmentation map.
     */
    @POST("/1/location/{locationName}/next")
    suspend fun getCampaignLogos(
        @Path("locationName") locationName: String,
        @Query("algorithm") algorithm: String,
        @Query("amount") amount: Int,
        @Query("portalId") portalId: Int,
        @Body segmentationMap: CampaignSegmentationApiModel
    ): ApiResult<List<CampaignLogoDataModel>>

    @POST("/1/location/{locationName}/campaign-logo/{name}/show")
    suspend fun showLogo(
        @Path("locationName") locationName: String,
        @Path("name") name: String,
        @Query("portalId") portalId: Int,
        @Body extraData: CampaignLogoExtraDataApiModel
    ): ApiResult<Unit>

    @POST("/1/location/{locationName}/campaign-logo/{name}/click")
    suspend fun clickLogo(
        @Path("locationName") locationName: String,
        @Path("name") name: String,
        @Query("portalId") portalId: Int,
        @Body extraData: CampaignLogoExtraDataApiModel
    ): ApiResult<Unit>
}
