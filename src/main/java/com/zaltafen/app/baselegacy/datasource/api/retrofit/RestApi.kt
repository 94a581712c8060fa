package com.zaltafen.app.baselegacy.datasource.api.retrofit

import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationTimelineApiModel
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferApplyResponseApiModel
import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel
import com.zaltafen.app.companies.data.impl.CompaniesSearchApiModel
import com.zaltafen.app.company.description.datasource.api.model.CompanyBrandsApiModel
import com.zaltafen.app.company.description.datasource.api.model.CompanyOffersApiModel
import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel
import com.zaltafen.app.company.description.datasource.api.model.CompanyRatingApiModel
import com.zaltafen.app.company.description.datasource.api.model.CompanyRatingsApiModel
import com.zaltafen.app.company.description.datasource.api.model.ReviewReportApiModel
import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel
import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel
import com.zaltafen.app.cvedit.review.api.model.CVExperienceReviewApiModel
import com.zaltafen.app.cvedit.skill.datasource.CvSkillApiModel
import com.zaltafen.app.cvseen.datasource.api.model.CvSeenListApiModel
import com.zaltafen.app.favorites_online.data.FavoritesPageApiModel
import com.zaltafen.app.followcompany.datasource.api.FollowResponse
import com.zaltafen.app.normalization.data.NormalizationRequestModelApi
import com.zaltafen.app.offerdetail.datasource.api.model.OfferCompleteApiModel
import com.zaltafen.app.offerdetail.datasource.api.model.OfferDetailApiModel
import com.zaltafen.app.recommendations.datasource.api.model.RecommendationsApiModel
import com.zaltafen.app.settings.data.CandidateSettingsApiModel
import com.zaltafen.app.signup.datasource.api.model.SignupApiModel
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiModel
import com.zaltafen.coverletter.data.model.CoverLetterApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap

/**
 * The app's backend (Retrofit 1, blocking calls) as the legacy screens use it.
 */
interface RestApi {

    /**
     * Each method blocks its thread until the server answers, so calls belong off the main thread,
     * where Android refuses network access. A failed call throws Retrofit's unchecked
     * RetrofitError instead of returning null. The number before each path is that route's own
     * version, so routes of one resource may differ.
     */
    @GET("/6/candidate")
    fun obtainCandidate(): CandidateApiModel

    @GET("/1/candidate/settings")
    fun obtainCandidateSettings(): CandidateSettingsApiModel

    @PUT("/1/candidate/settings")
    fun updateCandidateSettings(@Body settings: CandidateSettingsApiModel): CandidateSettingsApiModel

    @POST("/3/mobile/signup")
    fun signUpUser(@Body signup: SignupApiRequestModel): SignupApiModel

    @POST("/1/candidate/preference")
    fun signUpPreferences(@Body preferences: SignupPrefecencesApiRequestModel): SignupPreferencesApiModel

    /**
     * The trace URL itself is the request body.
     */
    @POST("/1/mau")
    fun sendMauTrace(@Body mauTraceUrl: String): Response

    /**
     * A null key, zone or offers is left out of the query, as Retrofit does for any null query
     * value. The body carries no data.
     */
    @POST("/1/event/{eventId}/pushvisualization")
    fun sendEmailPushImpressions(
        @Path("eventId") eventId: String,
        @Query("key") key: String?,
        @Query("zone") zone: String?,
        @Query("offers") offers: String?,
        @Body ignore: String
    ): Response

    /**
     * Unlike obtainUserLoggedOffer below, this route takes no idSearch and answers
     * OfferDetailApiModel instead of OfferCompleteApiModel.
     */
    @GET("/8/offer/{offerId}")
    fun obtainOffer(
        @Path("offerId") id: String,
        @Query("refererTrace") viewZone: String?,
        @Query("device") client: String,
        @Query("cvRecommenderId") cvRecommenderId: String?
    ): OfferDetailApiModel

    @GET("/9/mobile/offer/{offerId}")
    fun obtainUserLoggedOffer(
        @Path("offerId") id: String,
        @Query("refererTrace") viewZone: String?,
        @Query("device") client: String,
        @Query("idSearch") idSearch: Long?,
        @Query("cvRecommenderId") cvRecommenderId: String?
    ): OfferCompleteApiModel

    /**
     * refererTrace and cvRecommenderId are optional and are left out of the query when null.
     */
    @POST("/4/offer/{offerId}/application")
    fun applyToOffer(
        @Path("offerId") offerId: String,
        @Body apply: OfferApplyRequestApiModel,
        @Query("refererTrace") refererTrace: String?,
        @Query("cvRecommenderId") recommender: String?
    ): OfferApplyResponseApiModel

    @GET("/3/mobile/registration/{registrationId}")
    fun getOfferApplicationData(@Path("registrationId") registrationId: String): OfferApplicationDataApiModel

    @GET("/1/coverletter")
    fun obtainCoverLetters(): List<CoverLetterApiModel>

    @GET("/1/coverletter/{id}")
    fun obtainCoverLetter(@Path("id") id: String): CoverLetterApiModel

    @GET("/1/offer-search/recommendations")
    fun obtainRecommendations(@QueryMap params: Map<String, String>): RecommendationsApiModel

    /**
     * Same route and parameters as obtainRecommendations; only the method name differs.
     */
    @GET("/1/offer-search/recommendations")
    fun obtainRecommendationsLegacy(@QueryMap params: Map<String, String>): RecommendationsApiModel

    /**
     * PUT marks the offer as favourite, and the DELETE below removes it from the same path.
     */
    @PUT("/1/offers/{offerId}/favorite")
    fun putFavorite(@Path("offerId") offerId: String): Response

    @DELETE("/1/offers/{offerId}/favorite")
    fun removeFavorite(@Path("offerId") offerId: String): Response

    /**
     * A null page sends no page parameter.
     */
    @GET("/1/favoriteoffers")
    fun getFavorites(@Query("page") page: String?): FavoritesPageApiModel

    /**
     * Paging values travel as strings here, unlike obtainApplicationDetail, which takes Ints.
     */
    @GET("/5/application")
    fun obtainApplications(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("showHiddenApplications") showHiddenApplications: Boolean
    ): ApplicationsListApiModel

    @GET("/4/mobile/application/{applicationId}")
    fun obtainApplicationDetail(
        @Path("applicationId") applicationId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApplicationTimelineApiModel

    /**
     * The hide flag goes as a query value, and the body carries no data.
     */
    @PUT("/1/application/{applicationId}")
    fun hideApplications(@Path("applicationId") applicationId: String, @Query("hide") hide: Boolean, @Body ignore: String): Response

    @GET("/1/candidate/cvs/visits")
    fun getCvSeen(@Query("page") page: Int, @Query("cvPerPage") cvPerPage: Int, @Query("daysToShow") daysToShow: Int): CvSeenListApiModel

    @GET("/1/province")
    fun provinces(@Query("country") country: String?, @Query("zipcode") zipCode: String?): ProvincesApiModel

    @GET("/4/curriculum/{curriculumId}/futurejob")
    fun obtainCvFutureJob(@Path("curriculumId") curriculumId: String): CvFutureJobApiModel

    @PUT("/4/curriculum/{curriculumId}/futurejob")
    fun editCvFutureJob(@Path("curriculumId") curriculumId: String, @Body futureJob: CvFutureJobApiModel): CvFutureJobApiModel

    @POST("/1/curriculum/{curriculumId}/skills")
    fun editCvSkill(@Path("curriculumId") curriculumId: String, @Body skill: CvSkillApiModel): Response

    /**
     * Removes one skill by its numeric id. Skills are added or edited through the POST above.
     */
    @DELETE("/1/curriculum/{curriculumId}/skills/{skillId}")
    fun deleteCvSkill(@Path("curriculumId") curriculumId: String, @Path("skillId") skillId: Long): Response

    /**
     * The rating of one experience is read, saved and deleted on this same path with GET, POST and
     * DELETE.
     */
    @GET("/1/curriculum/{curriculumId}/experience/{experienceId}/rating")
    fun obtainCvExperienceReview(
        @Path("curriculumId") curriculumId: String,
        @Path("experienceId") experienceId: String
    ): CVExperienceReviewApiModel

    @POST("/1/curriculum/{curriculumId}/experience/{experienceId}/rating")
    fun saveCvExperienceReview(
        @Path("curriculumId") curriculumId: String,
        @Path("experienceId") experienceId: String,
        @Body review: CVExperienceReviewApiModel
    ): CVExperienceReviewApiModel

    @DELETE("/1/curriculum/{curriculumId}/experience/{experienceId}/rating")
    fun deleteCvExperienceReview(@Path("curriculumId") curriculumId: String, @Path("experienceId") experienceId: String): Response

    @GET("/1/curriculum/{curriculumId}/ratingexperiences")
    fun obtainRatedExperiences(@Path("curriculumId") curriculumId: String): RatedExperiencesApiModel

    @POST("/1/normalization/experience")
    fun saveExperienceNormalization(@Body normalization: NormalizationRequestModelApi): Response

    @GET("/1/companies/search")
    fun searchCompanies(@Query("q") query: String): CompaniesSearchApiModel

    @GET("/8/profile/{sdrn}")
    fun obtainCompanyProfile(@Path("sdrn") sdrn: String): CompanyProfileApiModel

    /**
     * Same sdrn and same model as obtainCompanyProfile, under the auth route.
     */
    @GET("/3/auth/profile/{sdrn}")
    fun obtainCompanyProfileLogged(@Path("sdrn") sdrn: String): CompanyProfileApiModel

    @GET("/1/profile/{sdrn}/brands")
    fun obtainCompanyBrands(@Path("sdrn") sdrn: String): CompanyBrandsApiModel

    /**
     * A null page leaves the parameter out.
     */
    @GET("/1/profile/{profileId}/review")
    fun obtainCompanyRatings(@Path("profileId") profileId: String, @Query("page") page: Int?): CompanyRatingsApiModel

    @GET("/1/profile/{profileId}/review/summary")
    fun loadCompanyReviewSummary(@Path("profileId") profileId: String): CompanyRatingApiModel

    @POST("/1/rating/{reviewId}/report")
    fun reportReview(@Path("reviewId") reviewId: String, @Body report: ReviewReportApiModel): Response

    /** A company's offer list (navigation, profile filters, list items); the search routes answer another shape. */
    @GET("/1/profile/{sdrn}/offers")
    fun obtainCompanyOffers(
        @Path("sdrn") companySdrn: String,
        @Query("filter") filter: String?,
        @Query("page") page: Int?
    ): CompanyOffersApiModel

    /**
     * Auth-route counterpart of obtainCompanyOffers, with the same parameters and model.
     */
    @GET("/1/auth/profile/{sdrn}/offers")
    fun obtainAuthCompanyOffers(
        @Path("sdrn") companySdrn: String,
        @Query("filter") filter: String?,
        @Query("page") page: Int?
    ): CompanyOffersApiModel

    /**
     * Follow is on version 3 of the route and unfollow on version 2. Both answer a FollowResponse.
     */
    @PUT("/3/companies/{companySDRN}/follow")
    fun followCompany(@Path("companySDRN") companySDRN: String): FollowResponse

    @DELETE("/2/companies/{companySDRN}/follow")
    fun unfollowCompany(@Path("companySDRN") companySDRN: String): FollowResponse
}
