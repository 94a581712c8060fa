/*
 * Shows a single suggestion card with a loading placeholder, acting as the view that a presenter
 * drives through hideSuggestions, showSuggestionLoading and showSuggestion. The presenter receives
 * this fragment as its view and is started once the view exists. The binding lives only between
 * onCreateView and onDestroyView, and every view call goes through it with safe calls, so
 * presenter callbacks that arrive without a view do nothing. Tapping the card starts the activity
 * built by the experience intent factory and tracks an event, while closing it reports a rejection
 * back to the presenter.
 */
package com.zaltafen.app.suggestions.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.getMergedColor
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.fragment.BaseFragment
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceIntentFactory
import com.zaltafen.app.databinding.SuggestionsFragmentBinding
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class SuggestionsFragment : BaseFragment(), SuggestionsPresenter.View {

    /**
     * Resolved from Koin on first use, with this fragment passed as a parameter so the presenter
     * can call back into it.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { get<SuggestionsPresenter>{ parametersOf(this) } }
    private val editCvExperienceIntentFactory: EditCvExperienceIntentFactory by lazy(LazyThreadSafetyMode.NONE) { get<EditCvExperienceIntentFactory>() }
    private val eventTracker by lazy(LazyThreadSafetyMode.NONE) { get<EventTracker>() }

    /**
     * Null before onCreateView and after onDestroyView, which is why each view method reaches its
     * views through safe calls.
     */
    private var binding: SuggestionsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SuggestionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called only here, after the binding is set, so the presenter's first view calls find the
        // card and loader inflated.
        presenter.onInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun hideSuggestions() {
        binding?.suggestionCard?.hide()
        binding?.suggestionLoading?.hide()
    }

    override fun showSuggestionLoading() {
        binding?.suggestionCard?.hide()

        // The loading placeholder takes the height of the card it stands in for
        binding?.suggestionLoading?.run {
            // measuredHeight is 0 while the card has not been laid out, so the fallback
            // DEFAULT_CARD_HEIGHT is used in that case.
            layoutParams?.height =
                    (this@SuggestionsFragment.binding?.suggestionCard?.measuredHeight?.takeIf { it > 0 } ?: DEFAULT_CARD_HEIGHT)
        }
        binding?.suggestionLoading?.show()
    }

    override fun showSuggestion(suggestionViewModel: SuggestionViewModel) {

        binding?.suggestionCard?.body = suggestionViewModel.body
        binding?.suggestionCard?.title = suggestionViewModel.title
        binding?.suggestionCard?.action = suggestionViewModel.action

        // A highlighted suggestion uses the rating colour for both its background and its ripple,
        // and any other suggestion uses the surface and primary colours.
        val backgroundColorAttr = if (suggestionViewModel.isHighlighted) {
            R.attr.colorRating
        } else {
            R.attr.colorSurface
        }

        val rippleColorRes = if (suggestionViewModel.isHighlighted) {
            R.color.color_rating_16
        } else {
            R.color.color_primary_16
        }

        // The chosen theme attribute is passed to getMergedColor with alpha 0.08.
        val backgroundColor = requireContext().getMergedColor(
                color = backgroundColorAttr,
                alpha = 0.08f
        )

        val rippleColor = ContextCompat.getColor(requireContext(), rippleColorRes)

        binding?.suggestionCard?.setCardBackgroundColor(backgroundColor)
        binding?.suggestionCard?.setRippleColor(ColorStateList.valueOf(rippleColor))

        binding?.suggestionCard?.show()

        // The loader is hidden only after the card is shown, so one of the two stays visible.
        binding?.suggestionLoading?.hide()

        // The listener captures this suggestionViewModel, so the intent and the tracked id come
        // from the suggestion shown in this call.
        binding?.suggestionCard?.onClick {
            requireContext()
                    .let { context ->
                        editCvExperienceIntentFactory.buildAddWithSuggestionExperienceIntent(
                                context,
                                suggestionViewModel.suggestion
                        )
                    }
                    .also(::startActivity)

            eventTracker.track(
                    Event.MyCvSuggestionOpened(suggestionViewModel.id)
            )
        }

        // Closing the card reports the rejected suggestion to the presenter.
        binding?.suggestionCard?.onClose {
            presenter.onSuggestionRejected(suggestionViewModel.suggestion)
        }
    }

    fun showError(throwable: Exception) = false

    companion object {
        /**
         * Computed once for the companion object and used only when the card has no measured
         * height.
         */
        private val DEFAULT_CARD_HEIGHT = 16.getDp()
    }
}
