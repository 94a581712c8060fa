/*
 * Shows the competencies survey choice for an application. When the view is created, it asks a
 * presenter resolved through Koin to load the survey. The presenter then calls back into the three
 * setup methods to show progress, hide the whole view, or fill the picker with the mapper's two
 * items. Taps on the picker are forwarded to the callback set through
 * setOnCompetenciesSurveySelected.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.competencies.ui.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.competencies.ui.databinding.FragmentApplicationCompetenciesBinding
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ApplicationCompetenciesSurveyFragment : Fragment(), ApplicationCompetenciesSurveyPresenter.View {

    companion object {
        fun createFragment(): ApplicationCompetenciesSurveyFragment{
            return ApplicationCompetenciesSurveyFragment()
        }
    }
    private lateinit var binding: FragmentApplicationCompetenciesBinding

    /**
     * Resolved from the Koin scope on first use, passing this fragment as the presenter's View
     * parameter.
     */
    private val presenter by lazy(SYNCHRONIZED) {
        getKoinScope().get<ApplicationCompetenciesSurveyPresenter> { parametersOf(this) }
    }

    private val richItemMapper by lazy(SYNCHRONIZED) {
        getKoinScope().get<CompetenciesSurveyRichItemMapper>()
    }

    /**
     * Defaults to a no-op, so selections made before a listener is set are dropped.
     */
    private var onCompetenciesSurveySelected: (CompetenciesSurveyResult) -> Unit = {}

    fun setOnCompetenciesSurveySelected(onCompetenciesSurveySelected: (CompetenciesSurveyResult) -> Unit) {
        this.onCompetenciesSurveySelected = onCompetenciesSurveySelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApplicationCompetenciesBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after onCreateView has assigned binding, which every presenter
        // callback writes to.
        presenter.onInit()
    }

    override fun setupLoadingState() {
        binding.root.isVisible = true
        binding.progressState.isVisible = true
        binding.applicationCompetenciesPicker.isVisible = false
    }

    /**
     * Hides the root itself, so nothing is shown when there is no result or loading failed.
     */
    override fun setupNoCompetenciesSurvey() {
        binding.root.isVisible = false
    }

    override fun setupCompetenciesSurvey(competenciesSurveyResult: CompetenciesSurveyResult) {
        binding.root.isVisible = true
        binding.progressState.isVisible = false
        // Items with a null id are ignored; any other item passes its id, a survey result, to the
        // callback.
        binding.applicationCompetenciesPicker.setupPickerItems(
            childFragmentManager,
            richItemMapper.buildCompetenciesRichItemsList(competenciesSurveyResult),
            null,
            onItemSelectedListener = { item -> item.id?.let { onCompetenciesSurveySelected(it) } }
        )
        binding.applicationCompetenciesPicker.isVisible = true
    }
}
