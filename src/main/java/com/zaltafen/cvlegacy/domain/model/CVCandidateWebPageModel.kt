/*
 * Pairs a web page URL with an optional type, both private.
 */
package com.zaltafen.cvlegacy.domain.model

data class CVCandidateWebPageModel(private val url: String, private val type: String?);
