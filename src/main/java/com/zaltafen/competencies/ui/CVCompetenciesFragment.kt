/*
 * Shows one competencies-survey card whose content depends on what the presenter reports. On each
 * start the fragment asks the presenter for the survey, and the presenter answers through one of
 * three View callbacks. An error hides the card. An empty state shows a pending card that opens
 * the survey activity with the given url. A result shows a completed card that opens the report.
 * The survey activity's result is routed back so the survey is requested again, and for one
 * outcome the report is opened too.
 */
package com.zaltafen.competencies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.competencies.ui.databinding.FragmentCompetenciesBinding
import com.zaltafen.competencies.ui.navigation.CompetenciesContract
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import com.zaltafen.competencies.ui.navigation.CompetenciesReportContract
import com.zaltafen.competencies.ui.navigation.CompetenciesReportParams
import com.zaltafen.competencies.ui.navigation.CompetenciesResult
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CVCompetenciesFragment : Fragment(), CVCompetenciesPresenter.View {

  private val competenciesContract: CompetenciesContract by inject()
  /**
   * Registered as a property initializer so it exists before the fragment reaches the started
   * state, which registerForActivityResult requires; results are handled in
   * onCompetenciesActivityResult.
   */
  private val competenciesActivityLauncher = registerForActivityResult(competenciesContract) { result ->
    onCompetenciesActivityResult(result)
  }

  private val competenciesReportContract: CompetenciesReportContract by inject()
  private val competenciesReportLauncher = registerForActivityResult(competenciesReportContract) {}

  private val cvCompetenciesSurveyPresenter: CVCompetenciesPresenter by injectPresenter { parametersOf(this) }

  companion object {
    @JvmStatic
    fun createFragment(): CVCompetenciesFragment {
      return CVCompetenciesFragment()
    }
  }

  private lateinit var binding: FragmentCompetenciesBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // Only the root view is returned; onViewCreated binds that same view again to fill the binding
    // field.
    return FragmentCompetenciesBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding field is lateinit, so the setup callbacks would throw if the presenter called
    // them before this point.
    binding = FragmentCompetenciesBinding.bind(view)
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the card is requested again each time the fragment becomes visible.
    cvCompetenciesSurveyPresenter.onRequestCompetenciesSurvey()
  }

  override fun setupErrorState() {
    binding.apply {
      cvCompetenciesRoot.isGone = true
    }
  }

  /**
   * Each setup method resets the title style, all-caps, subtitle, icons and click listener,
   * because the same views switch between the pending and completed looks.
   */
  override fun setupEmptyState(url: String) {
    binding.apply {
      cvCompetenciesRoot.isVisible = true
      title.apply {
        setText(R.string.competencies_item_pending_title)
        TextViewCompat.setTextAppearance(this, R.style.Font_Callout_Primary)
        isAllCaps = true
      }
      subtitle.apply {
        isVisible = true
        setText(R.string.competencies_item_pending_subtitle)
      }
      leadingIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_competencies_survey_pending))
      actionIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_top_right_24px))
      cvCompetenciesRoot.setOnClickListener {
        competenciesActivityLauncher.launch(CompetenciesParams(url))
      }
    }
  }

  override fun setupSurveyResult(result: CompetenciesSurveyResult) {
    binding.apply {
      cvCompetenciesRoot.isVisible = true
      title.apply {
        setText(R.string.competencies_item_completed_title)
        TextViewCompat.setTextAppearance(this, R.style.Font_Headline2)
        isAllCaps = false
      }
      subtitle.apply {
        isGone = true
        // The expiration date is formatted with a two-digit day, a two-digit month and a
        // four-digit year, separated by slashes.
        text = getString(R.string.competencies_item_completed_subtitle, result.expirationDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
      }
      leadingIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_competencies_survey_completed))
      // Clearing the drawable removes the arrow that the pending state may have set earlier.
      actionIcon.setImageDrawable(null)
      cvCompetenciesRoot.setOnClickListener {
        competenciesReportLauncher.launch(CompetenciesReportParams)
      }
    }
  }

  /**
   * Canceled only logs. Both refresh outcomes request the survey again so the card can move from
   * pending to completed, and ShowAndRefreshReport also opens the report right away.
   */
  private fun onCompetenciesActivityResult(result: CompetenciesResult) {
    when (result) {
      CompetenciesResult.Canceled -> Timber.d("Competencies test canceled")
      CompetenciesResult.ShowAndRefreshReport -> {
        cvCompetenciesSurveyPresenter.onRequestCompetenciesSurvey()
        competenciesReportLauncher.launch(CompetenciesReportParams)
      }
      CompetenciesResult.RefreshReport -> cvCompetenciesSurveyPresenter.onRequestCompetenciesSurvey()
    }
  }
}
