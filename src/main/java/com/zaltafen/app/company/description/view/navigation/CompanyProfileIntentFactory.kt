/*
 * Builds a company profile intent by packing the SDRN, optional logo URL, tab destination and
 * command into CompanyParams for the injected contract.
 */
package com.zaltafen.app.company.description.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyParamsCommand
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.company.ui.CompanyTabDestination

/**
 * Intent factory to open Company Profile screen.
 */
@Deprecated("Use CompanyProfileContract instead")
class CompanyProfileIntentFactory(
    private val companyProfileContract: CompanyProfileContract,
) {

    /**
     * Null optional arguments pass through unchanged into CompanyParams; this method adds no
     * defaults or checks of its own, leaving them to the contract.
     */
    @Deprecated("Use CompanyProfileContract instead")
    fun buildIntent(
        context: Context,
        companySDRN: CompanySDRN,
        logoUrl: String? = null,
        destination: CompanyTabDestination? = null,
        command: CompanyParamsCommand? = null,
    ): Intent = companyProfileContract.createIntent(
        context,
        CompanyParams(companySDRN, logoUrl, destination, command),
    )
}
