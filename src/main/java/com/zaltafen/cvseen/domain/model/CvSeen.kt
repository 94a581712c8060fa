/*
 * Holds one visit record; every field except visitDate has a default.
 */
package com.zaltafen.cvseen.domain.model

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import java.time.Instant

data class CvSeen(
    val name: String? = "",
    val sector: String = "",
    val offersCount: Int = 0,
    val visitDate: Instant,
    val visible: Boolean = true,
    val microsite: Boolean = false,
    val url: String? = "",
    val sdrn: CompanySDRN? = null,
    private val code: CompanyId? = null,
    val icon: String? = "",
)
