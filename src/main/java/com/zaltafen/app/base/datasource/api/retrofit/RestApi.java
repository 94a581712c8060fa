/*
 * Declares the app's HTTP endpoints as a Retrofit 1 interface. Retrofit builds the implementation
 * at runtime: it turns each method call into a request, fills each {placeholder} from the matching
 * @Path argument, appends @Query arguments and converts the response body into the declared return
 * type. Every method returns its result directly instead of taking a callback, so each call blocks
 * the calling thread until the response arrives, and a network or HTTP failure surfaces as a
 * thrown RetrofitError. The number that opens each path selects an endpoint version, and reads and
 * writes of one resource sometimes use different versions. The methods share no state; the base
 * URL and converter belong to the adapter that creates the implementation.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationTimelineApiModel;
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListApiModel;
import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel;
import com.zaltafen.cvlegacy.data.model.CurriculumApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferApplyResponseApiModel;
import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel;
import com.zaltafen.app.companies.data.impl.CompaniesSearchApiModel;
import com.zaltafen.app.company.description.datasource.api.model.CompanyAggregationProfilesApiModel;
import com.zaltafen.app.company.description.datasource.api.model.CompanyBrandsApiModel;
import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel;
import com.zaltafen.app.company.description.datasource.api.model.CompanyRatingApiModel;
import com.zaltafen.app.company.description.datasource.api.model.CompanyRatingsApiModel;
import com.zaltafen.app.company.description.datasource.api.model.ReviewReportApiModel;
import com.zaltafen.app.consent.datasource.api.model.ConsentApiModel;
import com.zaltafen.app.cv.datasource.api.model.CVApiDataModel;
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel;
import com.zaltafen.cvlegacy.data.model.CVExperienceApiDataModel;
import com.zaltafen.app.cv.datasource.api.model.CVLanguageApiModel;
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel;
import com.zaltafen.app.cvedit.experience.datasource.api.model.CVExperienceApiFullModel;
import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;
import com.zaltafen.app.cvedit.language.data.model.SaveLanguageApiModel;
import com.zaltafen.personaldata.data.model.PersonalDataApiModel;
import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel;
import com.zaltafen.app.cvedit.review.api.model.CVExperienceReviewApiModel;
import com.zaltafen.app.cvseen.datasource.api.model.CvSeenListApiModel;
import com.zaltafen.app.dictionary.datasource.api.DictionaryItemApiModel;
import com.zaltafen.app.favorites_online.data.FavoritesPageApiModel;
import com.zaltafen.app.followcompany.datasource.api.FollowResponse;
import com.zaltafen.app.match.datasource.model.OfferMatchApiModel;
import com.zaltafen.app.normalization.data.NormalizationRequestModelApi;
import com.zaltafen.app.offerdetail.datasource.api.model.OfferCompleteApiModel;
import com.zaltafen.app.offerdetail.datasource.api.model.OfferDetailApiModel;
import com.zaltafen.app.offerreport.datasource.api.model.OfferReportApiModel;
import com.zaltafen.app.recommendations.datasource.api.model.RecommendationsResultApiModel;
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel;
import com.zaltafen.app.search.datasource.api.model.UnsavedOfferSearchApiResponseModel;
import com.zaltafen.app.settings.data.CandidateSettingsApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiModel;
import com.zaltafen.app.signupexperiences.datasource.api.model.SignupExperiencesApiRequestModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;
import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiModel;
import com.squareup.picasso.Downloader;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface RestApi {

    @GET("/5/curriculum/{curriculumId}") CVApiDataModel obtainCV(@Path("curriculumId") String curriculumId);

    /**
     * The caller's string becomes the whole PUT body, serialized by whatever converter the adapter
     * was built with.
     */
    @PUT("/1/curriculum/{curriculumId}/cvdate") Downloader.Response updateCvDate(@Path("curriculumId") String curriculumId,
            @Body String body);

    @GET("/2/curriculum/{curriculumId}/personaldata") PersonalDataApiModel obtainCvPersonalData(
            @Path("curriculumId") String curriculumId);

    /**
     * This write uses version 3 while the read above uses version 2, and the same model type
     * serves both as the request body and as the parsed response.
     */
    @PUT("/3/curriculum/{curriculumId}/personaldata")
    PersonalDataApiModel editCvPersonalData(@Path("curriculumId") String curriculumId,
            @Body PersonalDataApiModel editCVPersonalDataApiRequestModel);

    @GET("/1/province") ProvincesApiModel provinces(@Query("country") String country,
            @Query("zipcode") String query);

    @GET("/1/curriculum/{curriculumId}/education/{educationId}") CVEducationApiDataModel obtainCvEducation(
            @Path("curriculumId") String curriculumId, @Path("educationId") String educationId);

    /**
     * Pairs with obtainCvEducation by id. editCvEducation puts to the collection path with no id,
     * so the entry it edits is identified only by the body contents.
     */
    @DELETE("/1/curriculum/{curriculumId}/education/{educationId}") Downloader.Response deleteCvEducation(
            @Path("curriculumId") String curriculumId, @Path("educationId") String educationId);

    @PUT("/2/curriculum/{curriculumId}/education") CVEducationApiDataModel editCvEducation(@Path("curriculumId") String curriculumId,
            @Body CVEducationApiRequestModel education);

    @GET("/1/curriculum/{curriculumId}/experience/{experienceId}")
    CVExperienceApiFullModel obtainCvExperience(@Path("curriculumId") String curriculumId,
            @Path("experienceId") String experienceId);

    /**
     * Unlike the education delete, this one converts the response into an experience model.
     */
    @DELETE("/1/curriculum/{curriculumId}/experience/{experienceId}")
    CVExperienceApiDataModel deleteCvExperience(@Path("curriculumId") String curriculumId,
            @Path("experienceId") String experienceId);

    /**
     * Puts to the collection path with no experience id, using one model type for the request and
     * the response.
     */
    @PUT("/4/curriculum/{curriculumId}/experience")
    CVExperienceApiFullModel editCvExperience(@Path("curriculumId") String curriculumId,
            @Body CVExperienceApiFullModel experience);

    /**
     * Settings are written and read with the same model type and no path parameters.
     */
    @PUT("/1/candidate/settings")
    CandidateSettingsApiModel updateCandidateSettings(@Body CandidateSettingsApiModel msg);

    @GET("/1/candidate/settings")
    CandidateSettingsApiModel obtainCandidateSettings();

    @GET("/4/curriculum/{curriculumId}/futurejob")
    CvFutureJobApiModel obtainCvFutureJob(@Path("curriculumId") String curriculumId);

    @PUT("/4/curriculum/{curriculumId}/futurejob") CvFutureJobApiModel editCvFutureJob(@Path("curriculumId") String curriculumId,
            @Body CvFutureJobApiModel cvFutureJobApiModel);

    /**
     * The response body is converted into a list of items, and the dictionary id picks which list
     * is served.
     */
    @GET("/1/dictionary/{dictionaryId}") List<DictionaryItemApiModel> obtainDictionary(
            @Path("dictionaryId") String dictionaryId);

    /**
     * languageId is an int, which Retrofit turns into text with String.valueOf, so 7 becomes
     * /language/7.
     */
    @GET("/1/curriculum/{curriculumId}/language/{languageId}") CVLanguageApiModel obtainCvLanguage(
            @Path("curriculumId") String curriculumId, @Path("languageId") int languageId);

    /**
     * PUT on an id edits an existing language, while saveCvLanguage posts to the collection path
     * to create one. Both take the same request model.
     */
    @PUT("/1/curriculum/{curriculumId}/language/{languageId}") CVLanguageApiModel editCvLanguage(
            @Path("curriculumId") String curriculumId, @Path("languageId") int languageId,
            @Body SaveLanguageApiModel languages);

    @DELETE("/1/curriculum/{curriculumId}/language/{languageId}") Downloader.Response deleteCvLanguage(
            @Path("curriculumId") String curriculumId, @Path("languageId") int languageId);

    @POST("/1/curriculum/{curriculumId}/language") CVLanguageApiModel saveCvLanguage(@Path("curriculumId") String curriculumId,
            @Body SaveLanguageApiModel languages);

    @GET("/1/curriculum/{curriculumId}/ratingexperiences")
    RatedExperiencesApiModel obtainRatedExperiences(@Path("curriculumId") String curriculumId);

    @GET("/1/curriculum/{curriculumId}/experience/{experienceId}/rating")
    CVExperienceReviewApiModel obtainCvExperienceReview(@Path("curriculumId") String curriculumId,
            @Path("experienceId") String experienceId);

    /**
     * The experience id sits in the path and is not taken from the body, so the caller passes it
     * separately even when the model holds the review.
     */
    @POST("/1/curriculum/{curriculumId}/experience/{experienceId}/rating") CVExperienceReviewApiModel saveCvExperienceReview(
            @Path("curriculumId") String curriculumId, @Path("experienceId") String experienceId,
            @Body CVExperienceReviewApiModel experienceReviewApiModel);

    /**
     * Declared as Void, so callers get no content. A call that returns without throwing means
     * success.
     */
    @DELETE("/1/curriculum/{curriculumId}/experience/{experienceId}/rating") Void deleteCvExperienceReview(
            @Path("curriculumId") String curriculumId, @Path("experienceId") String experienceId);

    /**
     * Only the annotation value reaches the URL, so this sends tracyZone=<value>, whatever the
     * Java parameter is called.
     */
    @GET("/1/candidate/recommendationoffers") RecommendationsResultApiModel obtainRecommendationOffers(
            @Query("tracyZone") String recommendationType);

    @GET("/3/mobile/registration/{registrationId}") OfferApplicationDataApiModel getOfferApplicationData(
            @Path("registrationId") String registrationId);

    /**
     * Returning Retrofit's raw Response skips the converter, so the caller reads the status and
     * body itself.
     */
    @POST("/1/rating/{reviewId}/report")
    Response reportReview(@Path("reviewId") String reviewId, @Body ReviewReportApiModel reviewReportApiModel);

    /**
     * @param offerCode offer code
     * @return match offer detail
     */
    @GET("/1/candidate/match/{offerCode}") OfferMatchApiModel getOfferMatch(@Path("offerCode") String offerCode);

    @GET("/3/offersearch") UnsavedOfferSearchApiResponseModel obtainRecentSearches();

    /**
     * @return CompaniesSearchApiModel with list of searched companies
     */
    @GET("/1/companies/search") CompaniesSearchApiModel searchCompanies(@Query("q") String query);

    /**
     * idSearch is a boxed Long, so null leaves it out of the query. refererTrace and device are
     * also dropped when null. This uses a different path and response model from obtainOffer
     * below.
     */
    @GET("/9/mobile/offer/{offerId}") OfferCompleteApiModel obtainUserLoggedOffer(
            @Path("offerId") String offerId,
            @Query("refererTrace") String refererTrace,
            @Query("device") String device,
            @Query("idSearch") Long idSearch);

    @GET("/8/offer/{offerId}") OfferDetailApiModel obtainOffer(@Path("offerId") String offerId,
            @Query("refererTrace") String refererTrace, @Query("device") String device);

    /**
     * The apply model goes in the body while refererTrace is added to the URL, so one POST carries
     * both.
     */
    @POST("/4/offer/{offerId}/application") OfferApplyResponseApiModel applyToOffer(@Path("offerId") String offerId,
            @Body OfferApplyRequestApiModel apply, @Query("refererTrace") String refererTrace);

    @GET("/1/profile/{sdrn}/brands") CompanyBrandsApiModel obtainCompanyBrands(@Path("sdrn") String sdrn);

    /**
     * Shares its return type with obtainCompanyProfile but calls the version 3 path under /auth
     * instead of the version 8 path.
     */
    @GET("/3/auth/profile/{sdrn}") CompanyProfileApiModel obtainCompanyProfileLogged(@Path("sdrn") String sdrn);

    @GET("/8/profile/{sdrn}") CompanyProfileApiModel obtainCompanyProfile(@Path("sdrn") String sdrn);

    /**
     * encodeValue = false sends q exactly as given, so the caller must percent-encode it first; a
     * space must already be %20 or +. Entries from the map are added in its iteration order before
     * q, and a map key also named q would add a second q parameter.
     */
    @GET("/9/offer") OffersSearchResultApiModel searchOffers(@QueryMap Map<String, String> urlData,
            @Query(value = "q", encodeValue = false) String query);

    /**
     * Same path as searchOffers, but the search is picked by a primitive alertId that is always
     * sent, so 0 still appears as alertId=0.
     */
    @GET("/9/offer") OffersSearchResultApiModel searchOffersBySearchId(@Query("alertId") long alertId);

    /**
     * Works the same way as searchOffers, including the unencoded q, but calls the version 11 path
     * under /auth.
     */
    @GET("/11/auth/offer") OffersSearchResultApiModel searchUserLoggedOffers(@QueryMap Map<String, String> urlData,
            @Query(value = "q", encodeValue = false) String query);

    @GET("/11/auth/offer") OffersSearchResultApiModel searchUserLoggedOffersBySearchId(@Query("alertId") long alertId);

    /**
     * Following uses PUT on version 3 and unfollowing uses DELETE on version 2. Both parse the
     * same response type.
     */
    @PUT("/3/companies/{companySDRN}/follow") FollowResponse followCompany(@Path("companySDRN") String companySDRN);

    @DELETE("/2/companies/{companySDRN}/follow") FollowResponse unfollowCompany(@Path("companySDRN") String companySDRN);

    /**
     * page is a boxed Integer, so null leaves page out of the URL instead of sending a number.
     */
    @GET("/1/profile/{profileId}/review") CompanyRatingsApiModel obtainCompanyRatings(@Path("profileId") String profileId,
            @Query("page") Integer page);

    @GET("/1/profile/{profileId}/review/summary") CompanyRatingApiModel loadCompanyReviewSummary(@Path("profileId") String profileId);

    @GET("/1/aggregation/{aggregationId}/profiles") CompanyAggregationProfilesApiModel obtainAggregationProfiles(
            @Path("aggregationId") String aggregationId);

    /**
     * Later signup steps are keyed by curriculum id in the path, while signUpPreferences has no
     * path id.
     */
    @POST("/3/mobile/signup")
    SignupApiModel signUpUser(@Body SignupApiRequestModel signup);

    @PUT("/1/curriculum/{curriculumId}/signuppersonaldata")
    SignupPersonalDataApiModel editSignupPersonalData(@Path("curriculumId") String curriculumId,
                                                      @Body SignupPersonalDataApiRequestModel signupPersonalDataApiModel);

    @PUT("/1/curriculum/{curriculumId}/signupexperiences")
    SignupExperiencesApiModel editSignupExperiences(@Path("curriculumId") String curriculumId,
                                                    @Body SignupExperiencesApiRequestModel signupExperiencesApiRequestModel);

    @POST("/1/candidate/preference") SignupPreferencesApiModel signUpPreferences(
            @Body SignupPrefecencesApiRequestModel signup);

    /**
     * All three ints are primitives and always sent, so page 0, 20 per page and 30 days give
     * page=0&cvPerPage=20&daysToShow=30.
     */
    @GET("/1/candidate/cvs/visits") CvSeenListApiModel getCvSeen(@Query("page") int page,
            @Query("cvPerPage") int cvPerPage,
            @Query("daysToShow") int daysToShow);

    /**
     * Paging for the application timeline travels in the query while the application id stays in
     * the path.
     */
    @GET("/4/mobile/application/{applicationId}") ApplicationTimelineApiModel obtainApplicationDetail(
            @Path("applicationId") String applicationId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The hide flag is a query value, so hide=false is sent explicitly. The ignore string only
     * fills the PUT body, and Void returns nothing to the caller.
     */
    @PUT("/1/application/{applicationId}") Void hideApplications(@Path("applicationId") String applicationId,
            @Query("hide") boolean hide, @Body String ignore);

    @PUT("/1/offerreport/{offerreportId}") Downloader.Response reportOffer(@Path("offerreportId") String offerreportId,
            @Body OfferReportApiModel offerReportApiModel);

    @GET("/1/coverletter") List<CoverLetterApiModel> obtainCoverLetters();

    @GET("/1/coverletter/{id}") CoverLetterApiModel obtainCoverLetter(@Path("id") String id);

    /**
     * page and pageSize are Strings here, not ints, so a null leaves them out. The boolean is
     * always sent.
     */
    @GET("/5/application") ApplicationsListApiModel obtainApplications(@Query("page") String page,
            @Query("pageSize") String pageSize, @Query("showHiddenApplications") boolean showHiddenApplications);

    /**
     * For a List value, Retrofit 1 adds one consentNames parameter per element, so ["a","b"]
     * yields consentNames=a&consentNames=b.
     */
    @GET("/2/consent/interaction") List<ConsentApiModel> obtainConsents(
            @Query("consentNames") List<String> consentNames);

    /**
     * Posts a single model of the same type that obtainConsents returns in a list.
     */
    @POST("/2/consent/interaction") Downloader.Response sendConsent(@Body ConsentApiModel consentApiModel);

    @GET("/1/favoriteoffers") FavoritesPageApiModel getFavorites(@Query("page") String page);

    /**
     * PUT adds and DELETE on the same path removes. Both return the raw Response, so callers check
     * the status themselves.
     */
    @PUT("/1/offers/{offerId}/favorite") Response putFavorite(@Path("offerId") String offerId);

    @DELETE("/1/offers/{offerId}/favorite") Response removeFavorite(@Path("offerId") String offerId);


    @GET("/6/candidate")
    CandidateApiModel obtainCandidate();

    @GET("/2/curriculum")
    List<CurriculumApiModel> obtainCurriculums();

    @POST("/1/normalization/experience")
    Downloader.Response saveExperienceNormalization(@Body NormalizationRequestModelApi normalizationRequestModelApi);

    /**
     * The long id is turned into text in the path, so 42 becomes /unsavedsearches/42.
     */
    @DELETE("/1/candidate/unsavedsearches/{unsavedsearchesId}") Downloader.Response deleteSearch(
            @Path("unsavedsearchesId") long unsavedSearchesId);

    /**
     * eventId fills the path, and key, zone and offers go into the query. The value named type is
     * sent as zone. offers is one string, so several offers must be joined by the caller. The
     * ignore string only fills the POST body.
     */
    @POST("/1/event/{eventId}/pushvisualization") Downloader.Response sendEmailPushImpressions(
        @Path("eventId") String eventId,
        @Query("key") String key,
        @Query("zone") String type,
        @Query("offers") String offers,
        @Body String ignore);

    /**
     * The club id is sent as the whole request body rather than in the URL.
     */
    @POST("/1/mau") Downloader.Response sendMauTrace(@Body String clubId);

    /**
     * The only parameter, ignore, exists just to supply the POST body. The endpoint takes no other
     * input.
     */
    @POST("/1/accounts/resendvalidationmail")
    Downloader.Response resendValidationEmail(@Body String ignore);
}
