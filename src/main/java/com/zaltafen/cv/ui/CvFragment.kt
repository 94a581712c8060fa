/*
 * Shows the CV screen as a Compose view inside a fragment and passes it the view model, the
 * navigation delegate, a back-button flag and the current anchor. The back-button flag comes from
 * the arguments that buildFragment stores. The anchor is kept in Compose state, so a later
 * consumeAnchor call redraws CvScreen with the matching section.
 */
package com.zaltafen.cv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaltafen.base.compose.components.view.LocalFragmentManager
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.anchor.AnchorConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val PARAMS = "params"

class CvFragment : Fragment(), AnchorConsumer {

    companion object {
        fun buildFragment(hasBackButton: Boolean) = CvFragment().apply {
            arguments = bundleOf(PARAMS to hasBackButton)
        }
    }

    private val cvNavigationDelegate: CvNavigationDelegate by navigation()

    private val cvViewModel: CvViewModel by viewModel()

    /**
     * Held as Compose state, so each assignment from consumeAnchor recomposes CvScreen; it is null
     * until a known tag arrives.
     */
    private var cvAnchor: CvAnchor? by mutableStateOf(null)

    // Falls back to false when the argument is missing
    private val hasBackButton: Boolean by lazy {
        @Suppress("DEPRECATION")
        val value = arguments?.get(PARAMS) ?: return@lazy false
        // An argument of any other type under this key throws IllegalStateException instead of
        // falling back to false.
        check(value is Boolean) { "value is not requested type" }
        value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return ComposeView(context).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not just
            // until the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setZaltafenContent {
                CompositionLocalProvider(LocalFragmentManager provides childFragmentManager) {
                    CvScreen(
                        viewModel = cvViewModel,
                        hasBackButton = hasBackButton,
                        cvNavigationDelegate = cvNavigationDelegate,
                        cvAnchor = cvAnchor
                    )
                }
            }
        }
    }

    override fun consumeAnchor(anchor: String): Boolean {
        // An unknown tag resets the anchor to null, yet the method still returns true.
        cvAnchor = CvAnchor.entries.find { it.tag == anchor }
        return true
    }
}
