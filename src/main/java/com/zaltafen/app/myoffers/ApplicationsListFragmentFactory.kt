/*
 * Creates the fragments for the visible and hidden application lists. The Compose-based
 * ApplicationListFragment is used only for visible applications, and only while the feature flag
 * is enabled.
 */
package com.zaltafen.app.myoffers

import androidx.fragment.app.Fragment
import com.zaltafen.app.applications.view.list.ApplicationsListLegacyFragment
import com.zaltafen.applications.ui.list.ApplicationListFragment
import com.zaltafen.applications.ui.list.ApplicationsListComposeFeatureFlag
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam

class ApplicationsListFragmentFactory(private val composeFeatureFlag: ApplicationsListComposeFeatureFlag) {

    /**
     * The flag is read on each call, so each new fragment follows the flag's current value.
     */
    fun visibleApplicationsNewInstance(): Fragment =
        if (composeFeatureFlag.isEnabled()) {
            ApplicationListFragment.newInstance(ApplicationListVisibilityParam.visible())
        } else {
            ApplicationsListLegacyFragment.newInstance(ApplicationListVisibilityParam.visible())
        }

    /**
     * Hidden applications always use the legacy fragment, whatever the flag says.
     */
    fun hiddenApplicationsNewInstance(): Fragment =
        ApplicationsListLegacyFragment.newInstance(ApplicationListVisibilityParam(ApplicationListVisibilityParam.Status.HIDDEN))
}
