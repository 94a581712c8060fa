/*
 * Holds one CV work experience in which every field is optional except the latest-experience flag,
 * which defaults to false.
 */
package com.zaltafen.cvlegacy.domain.model

import java.util.Date

/**
 * Fields are var, so changing one after storing an instance in a hash set or map changes its
 * hashCode.
 */
data class CVExperienceModel (var id: Long? = null,
                              var job: String? = null,
                              var company: String? = null,
                              var description: String? = null,
                              var startingDate: Date? = null,
                              var finishingDate: Date? = null,
                              var hidden: Boolean? = null,
                              var isLastExperience: Boolean =false);
