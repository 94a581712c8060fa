package com.zaltafen.cvlegacy.domain.model

import java.util.Date

data class CVExperienceModel (private var id: Long? = null,
                              private var job: String? = null,
                              private var company: String? = null,
                              private var description: String? = null,
                              private var startingDate: Date? = null,
                              private var finishingDate: Date? = null,
                              private var hidden: Boolean? = null,
                              private var isLastExperience: Boolean =false);
