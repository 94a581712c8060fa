package com.zaltafen.app.cv.domain.model

/**
 * Both fields are mutable and nullable, so a page may lack a url or a type.
 */
data class CVCandidateWebPageModel(var url: String? = null, var type: String? = null)
