/*
 * Declares a Retrofit call that fetches and deserializes the candidate.
 */
package com.zaltafen.candidate.domain.api

import retrofit.http.GET

interface CandidateRestApi {

  @GET("/6/candidate")
  fun obtainCandidate(): CandidateApiResponse

}
