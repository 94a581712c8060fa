/*
 * Displays a single CV suggestion, either wrapped in a card or bare, and acts as the View side of
 * SuggestionsPresenter. Once the view exists the presenter is started, and from then on it drives
 * the screen through hideSuggestions, showSuggestionLoading and showSuggestion. Tapping a shown
 * suggestion routes by its type to the parent fragment's navigation delegate and logs an opened
 * event. Closing it hands the suggestion back to the presenter as rejected. Two view bindings are
 * inflated together, and hasCard decides which root is returned.
 */
package com.zaltafen.suggestions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.events.MyCvSuggestionOpened
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.ui.databinding.SuggestionsCardContentBinding
import com.zaltafen.suggestions.ui.databinding.SuggestionsFragmentBinding
import com.zaltafen.suggestions.ui.model.SuggestionUiModel
import com.zaltafen.suggestions.ui.model.SuggestionUiModelType
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class SuggestionsFragment : Fragment(), SuggestionsPresenter.View {

    /**
     * Resolved from Koin on first use, with this fragment passed as the parameter. That first use
     * is onViewCreated, unless refreshSuggestions is called earlier.
     */
    private val presenter: SuggestionsPresenter by lazy {
        get { parametersOf(this) }
    }

    private val eventTracker: EventTracker by lazy {
        get()
    }

    /**
     * Requires the parent fragment to implement SuggestionsNavigationDelegate; the cast throws on
     * the first opened suggestion otherwise, or if there is no parent.
     */
    private val suggestionsNavigationDelegate: SuggestionsNavigationDelegate by lazy {
        parentFragment as SuggestionsNavigationDelegate
    }

    /**
     * Both bindings are always inflated in onCreateView. When hasCard is false, rootBinding's
     * views are not in the returned hierarchy, so the calls on them below change nothing visible.
     */
    private var rootBinding: SuggestionsFragmentBinding? = null
    private var binding: SuggestionsCardContentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = SuggestionsFragmentBinding.inflate(inflater, container, false)
        binding = SuggestionsCardContentBinding.inflate(inflater, container, false)

        // With a card, the content is added into suggestionCard and the outer layout is returned;
        // without one, the content layout is returned on its own.
        return if (hasCard()) {
            rootBinding?.suggestionCard?.addView(binding?.root)
            rootBinding?.root
        } else {
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes true when the fragment is shown without a card.
        presenter.onInit(!hasCard())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun hideSuggestions() {
        rootBinding?.suggestionsRoot?.hide()
        rootBinding?.suggestionCard?.hide()
        binding?.suggestion?.hide()
        binding?.suggestionLoading?.hide()
    }

    override fun showSuggestionLoading() {
        rootBinding?.suggestionsRoot?.show()
        rootBinding?.suggestionCard?.show()
        // Pins the card to its current measured height so swapping content for the loader does not
        // make it collapse or jump; before the first layout pass the measured height is 0, so the
        // fallback applies then as well as when the card binding is absent.
        rootBinding?.suggestionCard?.layoutParams?.height = rootBinding?.suggestionCard?.measuredHeight?.takeIf { it > 0 }
                ?: DEFAULT_CARD_HEIGHT
        binding?.suggestionLoading?.show()
        binding?.suggestion?.hide()
    }

    override fun showSuggestion(suggestionUiModel: SuggestionUiModel) {
        binding?.suggestion?.body = suggestionUiModel.body
        binding?.suggestion?.title = suggestionUiModel.title
        binding?.suggestion?.action = suggestionUiModel.action
        binding?.suggestion?.icon = AppCompatResources.getDrawable(
                requireContext(),
                suggestionUiModel.icon
        )

        rootBinding?.suggestionsRoot?.show()
        // Releases the height pinned while loading, so the card wraps this suggestion.
        rootBinding?.suggestionCard?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootBinding?.suggestionCard?.show()
        binding?.suggestion?.show()
        binding?.suggestionLoading?.hide()

        binding?.suggestion?.onClick {
            openSuggestion(suggestionUiModel)
        }

        binding?.suggestion?.onClose {
            // Rejection is reported with the domain suggestion rather than the UI model, and what
            // happens next is left to the presenter.
            presenter.onSuggestionRejected(suggestionUiModel.suggestion)
        }
    }

    private fun openSuggestion(suggestionUiModel: SuggestionUiModel) {
        // Any type not listed here is ignored, so tapping it neither navigates nor tracks an
        // event.
        when (suggestionUiModel.type) {
            SuggestionUiModelType.EXPERIENCE -> openExperienceSuggestion(suggestionUiModel)
            SuggestionUiModelType.EDUCATION -> openEducationSuggestion(suggestionUiModel)
            SuggestionUiModelType.NATIVE_LANGUAGE -> openNativeLanguageSuggestion(suggestionUiModel)
            SuggestionUiModelType.LANGUAGE -> openLanguageSuggestion(suggestionUiModel)
            else -> {}
        }
    }

    private fun openExperienceSuggestion(suggestionUiModel: SuggestionUiModel) {
        // The cast assumes the model's suggestion matches its EXPERIENCE type, and a mismatch
        // throws ClassCastException. Navigation is requested before the event is tracked.
        suggestionsNavigationDelegate.navigateToAddExperienceWithSuggestion(suggestionUiModel.suggestion as ExperienceSuggestion)
        eventTracker.track(MyCvSuggestionOpened(suggestionUiModel.id, SuggestionEventType.EXPERIENCE, null))
    }

    private fun openEducationSuggestion(suggestionUiModel: SuggestionUiModel) {
        suggestionsNavigationDelegate.navigateToAddEducationWithSuggestion(suggestionUiModel.suggestion as EducationSuggestion)
        val qualificationLevel = (suggestionUiModel.suggestion as EducationSuggestion).educationLevel
        // The event carries the education level's value, or null when the suggestion has none; the
        // other types always send null here.
        eventTracker.track(MyCvSuggestionOpened(suggestionUiModel.id, SuggestionEventType.EDUCATION, qualificationLevel?.value))
    }

    private fun openNativeLanguageSuggestion(suggestionUiModel: SuggestionUiModel) {
        suggestionsNavigationDelegate.navigateToAddNativeLanguageWithSuggestion(suggestionUiModel.suggestion as NativeLanguageSuggestion)
        eventTracker.track(MyCvSuggestionOpened(suggestionUiModel.id, SuggestionEventType.NATIVE_LANGUAGE, null))
    }

    private fun openLanguageSuggestion(suggestionUiModel: SuggestionUiModel) {
        suggestionsNavigationDelegate.navigateToAddLanguageWithSuggestion(suggestionUiModel.suggestion as LanguageSuggestion)
        eventTracker.track(MyCvSuggestionOpened(suggestionUiModel.id, SuggestionEventType.LANGUAGE, null))
    }

    /**
     * Lets the host trigger a reload, and the presenter reports back through the callback with a
     * Boolean.
     */
    fun refreshSuggestions(onSuggestionsLoaded: (Boolean) -> Unit) {
        presenter.refreshSuggestions(onSuggestionsLoaded)
    }

    // Shown inside a card unless the arguments explicitly turn it off
    private fun hasCard() = arguments?.getBoolean("hasCard", true) ?: true

    companion object {

        private val DEFAULT_CARD_HEIGHT = 16.getDp()

    }

}
