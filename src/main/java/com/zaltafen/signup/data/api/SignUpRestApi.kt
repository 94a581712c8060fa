/*
 * Declares the blocking Retrofit endpoints that the sign-up flow calls: two versions of the
 * personal-data update, the experiences update, and two versions of account creation. Each method
 * runs on the calling thread and returns the body parsed into the declared type, or the raw
 * Response where the personal-data calls need no body model. Callers choose between the versioned
 * pairs; for account creation, CreateAccountDataSourceImpl picks one from a feature flag.
 */
package com.zaltafen.signup.data.api

import com.zaltafen.signup.data.createaccount.CreateAccountRequest
import com.zaltafen.signup.data.createaccount.CreateAccountResponse
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiModel
import com.zaltafen.signup.data.experience.model.SignUpExperienceApiRequestModel
import com.zaltafen.signup.data.personaldata.model.SignUpPersonalDataRequestApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path

interface SignUpRestApi {

    /**
     * Takes the same arguments as editSignupPersonalData; only the version segment of the path
     * differs.
     */
    @PUT("/3/curriculum/{curriculumId}/signuppersonaldata")
    fun editSignupPersonalDataV3(
        @Path("curriculumId") curriculumId: String,
        @Body signUpPersonalDataRequestApiModel: SignUpPersonalDataRequestApiModel
    ): Response

    @PUT("/1/curriculum/{curriculumId}/signuppersonaldata")
    fun editSignupPersonalData(
        @Path("curriculumId") curriculumId: String,
        @Body signUpPersonalDataRequestApiModel: SignUpPersonalDataRequestApiModel
    ): Response

    /**
     * Unlike the personal-data updates, the reply is parsed into SignUpExperienceApiModel.
     */
    @PUT("/1/curriculum/{curriculumId}/signupexperiences")
    fun editSignupExperiences(
        @Path("curriculumId") curriculumId: String,
        @Body signUpExperienceApiRequestModel: SignUpExperienceApiRequestModel
    ): SignUpExperienceApiModel

    /**
     * Both creation endpoints take and return the same models, so switching between them needs no
     * mapping change.
     */
    @POST("/3/mobile/signup")
    fun createAccount(
        @Body request: CreateAccountRequest
    ): CreateAccountResponse

    @POST("/4/mobile/signup")
    fun createAccountV4(
        @Body request: CreateAccountRequest
    ): CreateAccountResponse
}
