/*
 * Opens the CV screen, or a company either in-app or in a browser, using launchers registered
 * through the given ComponentCallbacks. The launchers ignore every result, so navigation here is
 * fire-and-forget.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.cvseen.ui.CvSeenItemCompany
import com.zaltafen.cvseen.ui.QmvNavigationDelegate

class QmvNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    cvContract: CvContract,
    companyContract: CompanyProfileContract,
    browserActivityContract: BrowserActivityContract
) : QmvNavigationDelegate {

    private val cvLauncher = componentCallbacks.registerForActivityResult(cvContract) {}

    private val companyLauncher = componentCallbacks.registerForActivityResult(companyContract) {}

    private val browserLauncher = componentCallbacks.registerForActivityResult(browserActivityContract) {}

    override fun navigateToCv() {
        cvLauncher.launch(Unit)
    }

    /**
     * Prefers the in-app profile when sdrn is present and falls back to the item's url in a
     * browser. It throws IllegalStateException when both sdrn and url are null. For example, with
     * sdrn null and url set, only the browser opens.
     */
    override fun navigateToCompany(company: CvSeenItemCompany) {
        company.sdrn?.let {
            val companyParams = CompanyParams(
                sdrn = it,
                logoUrl = company.icon
            )
            companyLauncher.launch(companyParams)
        } ?: company.url?.let { browserLauncher.launch(it) }
        ?: error("Can't open company from CvSeen")
    }

}
