/*
 * Company name and a logo string that may be null.
 */
package com.zaltafen.applications.domain.detail

data class ApplicationOfferCompanyModel(
    val name: String,
    val logo: String?
)
