/*
 * Hosts the Compose applications list screen inside a Fragment. newInstance puts an
 * ApplicationListVisibilityParam into the arguments bundle under ARG_PARAM_NAME. params reads it
 * back lazily the first time onCreateView composes the screen. The navigation delegates come from
 * the fragment's Koin scope while the instance is being built, each given the fragment itself as a
 * parameter. The list screen receives params together with the list and search-offers delegates.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.applications.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.compose.scaffold.IJScaffold
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ApplicationListFragment : Fragment() {

    // Navigation delegates are resolved eagerly from the Koin scope, with the fragment as parameter
    private val applicationsListNavigationDelegate: ApplicationsListNavigationDelegate = getKoinScope().get {
        parametersOf(this)
    }

    private val navigationDetailDelegate: ApplicationDetailNavigationDelegate = getKoinScope().get {
        parametersOf(this)
    }

    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate = getKoinScope().get {
        parametersOf(this)
    }

    /**
     * Lazy because arguments are only attached after construction. The cast fails at runtime if
     * the fragment was created without newInstance and the arguments are missing.
     */
    private val params: ApplicationListVisibilityParam by lazy {
        arguments?.get(ARG_PARAM_NAME) as ApplicationListVisibilityParam
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setZaltafenContent {
                IJScaffold {
                    ApplicationsListScreen(
                        params,
                        navigationDelegate = applicationsListNavigationDelegate,
                        applicationSearchOffersNavigationDelegate = applicationSearchOffersNavigationDelegate
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This key must match between the write in newInstance and the read in params.
         */
        private const val ARG_PARAM_NAME = "extra_params"

        fun newInstance(
            params: ApplicationListVisibilityParam
        ): ApplicationListFragment {
            val fragment = ApplicationListFragment()
            // bundleOf throws IllegalArgumentException unless the param's type is one a Bundle can
            // hold, such as Parcelable or Serializable.
            val param = bundleOf(
                ARG_PARAM_NAME to params
            )
            fragment.arguments = param
            return fragment
        }
    }
}
