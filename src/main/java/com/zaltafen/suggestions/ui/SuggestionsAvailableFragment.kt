/*
 * Bottom sheet dialog that draws a Compose screen driven by one boolean from its arguments. Once
 * its view is created, it tracks a modal-viewed event. Build it through newInstance, which stores
 * that boolean. The lazy read in hasSuggestions casts the argument to Boolean, so missing
 * arguments or a missing key throw.
 */
package com.zaltafen.suggestions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.suggestions.events.ModalViewed
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class SuggestionsAvailableFragment : BottomSheetDialogFragment() {
    private val hasSuggestions: Boolean by lazy { arguments?.get(EXTRA_HAS_SUGGESTIONS) as Boolean }

    private val eventTracker by inject<EventTracker>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setZaltafenContent { SuggestionsAvailable(hasSuggestions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends with_suggestion when the flag is true and without_suggestion otherwise. Each time
        // the view is recreated, the event is tracked again.
        eventTracker.track(
            ModalViewed(
                modalName = if (hasSuggestions) "with_suggestion" else "without_suggestion",
                origin = EventOrigin.CV
            )
        )
    }

    companion object {
        private const val EXTRA_HAS_SUGGESTIONS = "has_suggestions"

        @JvmStatic
        fun newInstance(hasSuggestions: Boolean) =
            SuggestionsAvailableFragment().apply {
                // The bundle is sized for its single entry.
                arguments = Bundle(1).apply {
                    putBoolean(EXTRA_HAS_SUGGESTIONS, hasSuggestions)
                }
            }
    }
}
