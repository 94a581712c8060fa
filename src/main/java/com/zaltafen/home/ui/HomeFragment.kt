/*
 * Hosts the Compose home screen inside a fragment. The navigation delegate is resolved through
 * NavigationDelegateProperty while the fragment is being constructed, and is then handed to
 * HomeScreen. Once the view exists, an accessibility announcement of the home content description
 * is posted.
 */
package com.zaltafen.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.extension.announceDelayedAccessibilityEvent
import com.zaltafen.home.ui.navigation.HomeNavigationDelegate

class HomeFragment : Fragment() {

    private val navigationDelegate: HomeNavigationDelegate by NavigationDelegateProperty(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setZaltafenContent {
                HomeScreen(navigationDelegate = navigationDelegate)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().announceDelayedAccessibilityEvent(R.string.home_content_description_start)
    }
}
