/*
 * Single visit record: company name, sector, offer count, Joda visit instant, visibility flags and
 * optional link, code and icon.
 */
package com.zaltafen.app.cvseen.domain.model

import com.zaltafen.app.company.description.domain.model.CompanyId
import org.joda.time.Instant

data class CvSeen(
    val name: String?,
    val sector: String,
    val offersCount: Int,
    val visitDate: Instant,
    val visible: Boolean,
    val microsite: Boolean,
    val url: String?,
    val code: CompanyId?,
    val icon: String?
)
