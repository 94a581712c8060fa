/*
 * Display data for one company row; sdrn, url and icon may be null, and activeOffers is a plain
 * count.
 */
package com.zaltafen.cvseen.ui

import com.zaltafen.base.sdrn.CompanySDRN

data class CvSeenItemCompany(
    val name: String,
    val sdrn: CompanySDRN?,
    val isNew: Boolean,
    val companySector: String,
    val time: String,
    val visible: Boolean,
    val activeOffers: Int,
    val url: String?,
    val icon: String?
)
