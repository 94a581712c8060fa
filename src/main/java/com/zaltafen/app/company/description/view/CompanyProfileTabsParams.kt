/*
 * Parcelable bundle of a company's id, SDRN and name, given to each profile tab so it can travel
 * through Android state.
 */
package com.zaltafen.app.company.description.view

import android.os.Parcelable
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyProfileTabsParams(
    val id: CompanyId,
    val sdrn: CompanySDRN,
    val name: String
) : Parcelable
