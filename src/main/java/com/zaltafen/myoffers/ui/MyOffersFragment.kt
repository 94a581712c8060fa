/*
 * Hosts the My Offers Compose screen in a fragment. newInstance stores an initial section number
 * in the arguments, and onCreateView reads it and maps it to a MyOffersSection. The three
 * navigation delegates are resolved from the Koin scope when the fragment is constructed, each
 * with this fragment as a parameter, and are passed to the screen.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.myoffers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class MyOffersFragment : Fragment() {

    /**
     * Read lazily, on first composition, so the value comes from the arguments set by newInstance,
     * which always stores a non-null Int by turning null into 0.
     */
    private val section: Int by lazy {
        arguments?.get("EXTRA_INITIAL_SECTION") as Int
    }

    /**
     * parametersOf(this) hands this fragment to each delegate's definition, so the delegates can
     * navigate from it.
     */
    private val offerListNavigationDelegate: OfferListNavigationDelegate = getKoinScope().get { parametersOf(this) }
    private val applicationsListNavigationDelegate: ApplicationsListNavigationDelegate = getKoinScope().get { parametersOf(this) }
    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate = getKoinScope().get { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setZaltafenContent {
                MyOffersScreen(
                    when (section) {
                        0 -> MyOffersSection.Applications
                        1 -> MyOffersSection.Favorites
                        else -> MyOffersSection.Applications
                    },
                    offerListNavigationDelegate = offerListNavigationDelegate,
                    applicationsListNavigationDelegate = applicationsListNavigationDelegate,
                    applicationSearchOffersNavigationDelegate = applicationSearchOffersNavigationDelegate
                )
            }
        }

    companion object {
        /**
         * Creates a new instance of [MyOffersFragment] with the specified initial section.
         *
         * @param initialSection The initial section to be displayed in the My Offers screen:
         * 0 for Applications, 1 for Favorites. Null falls back to 0.
         *
         * @return A new [MyOffersFragment] instance with the specified initial section
         */
        fun newInstance(initialSection: Int?): MyOffersFragment =
            MyOffersFragment().apply {
                // This key must match the one read by section, or the initial section is not
                // restored.
                arguments = bundleOf(
                    "EXTRA_INITIAL_SECTION" to (initialSection ?: 0),
                )
            }
    }
}
