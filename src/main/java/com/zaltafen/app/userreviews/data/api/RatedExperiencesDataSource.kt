/*
 * Supplies the user's rated experiences as domain objects through a suspending call.
 */
package com.zaltafen.app.userreviews.data.api

import com.zaltafen.app.userreviews.domain.UserExperience

interface RatedExperiencesDataSource {

    suspend fun getRatedExperiences(): List<UserExperience>
}
