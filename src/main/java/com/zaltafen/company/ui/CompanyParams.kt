/*
 * Parcelable arguments for opening the company screen; only the SDRN is required, while logo, tab
 * destination and command default to null.
 */
package com.zaltafen.company.ui

import android.os.Parcelable
import com.zaltafen.base.sdrn.CompanySDRN
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyParams(
        val sdrn: CompanySDRN,
        val logoUrl: String? = null,
        val destination: CompanyTabDestination? = null,
        val command: CompanyParamsCommand? = null
) : Parcelable
