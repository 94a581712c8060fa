/*
 * Navigation the Qmv screen can request: to the CV or to one company.
 */
package com.zaltafen.cvseen.ui

import com.zaltafen.base.navigation.NavigationDelegate

interface QmvNavigationDelegate: NavigationDelegate {

    fun navigateToCv()

    fun navigateToCompany(company: CvSeenItemCompany)
}
