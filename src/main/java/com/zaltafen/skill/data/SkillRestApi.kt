/*
 * Retrofit endpoints for a CV's skills. They are plain blocking functions, called here from
 * suspend data source methods.
 */
package com.zaltafen.skill.data

import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.POST
import retrofit.http.Path

interface SkillRestApi {

    /**
     * Posts the whole skill model to the CV's skills collection and returns the model parsed from
     * the response body.
     */
    @POST("/1/curriculum/{curriculumId}/skills")
    fun editCvSkill(@Path("curriculumId") curriculumId: String,
                    @Body skillApiRequest: CvSkillApiModel): CvSkillApiModel

    /**
     * Both ids fill the path; the raw Response is returned and its body is not parsed.
     */
    @DELETE("/1/curriculum/{curriculumId}/skills/{skillId}")
    fun deleteCvSkill(@Path("curriculumId") curriculumId: String,
                      @Path("skillId") skillId: Long?): Response
}
