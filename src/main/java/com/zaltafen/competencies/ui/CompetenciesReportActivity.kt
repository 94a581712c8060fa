/*
 * Shows a competencies report whose presenter is resolved from the Koin scope with this activity
 * passed in as a parameter. `onCreate` inflates the layout, wires the empty-state button to a
 * retry and starts the presenter. The presenter then switches between loading, error and report
 * panels through the `View` methods. The delete menu action asks for confirmation before handing
 * off to the presenter, and `closeWithSuccess` finishes the activity with result code 100.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.competencies.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.competencies.ui.databinding.ActivityCompetenciesReportBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class CompetenciesReportActivity : BaseUiActivity(), CompetenciesReportPresenter.View {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, CompetenciesReportActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCompetenciesReportBinding

    // The presenter receives this activity as its view
    private val presenter: CompetenciesReportPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The lazy value is built on first access, which is the `onInit` call in `onCreate`.
        // Synchronized mode keeps the lookup to a single instance even if two threads reach it.
        getKoinScope().get(CompetenciesReportPresenter::class, null) { parametersOf(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetenciesReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.competencies_report_title)
        // This button sits in the empty state, which is shown on error, so pressing it asks the
        // presenter for the result again.
        binding.emptyState.onButtonClick = {
            presenter.obtainCompetenciesSurveyResult()
        }
        // This call comes after `binding` is assigned, because the presenter may call the `show*`
        // methods, which read the lateinit `binding` and would throw before it is set.
        presenter.onInit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_competencies_survey_report, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through the back dispatcher, so it behaves exactly like pressing
            // back.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.actionDelete -> showDeleteDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteDialog() {
        // Cancel closes the dialog with no action. Only the positive button calls
        // `onDeleteReport`, and the dialog is dismissed afterwards.
        DialogFactory.create(this)
            .setTitle(R.string.competencies_report_delete_dialog_title)
            .setMessage(R.string.competencies_report_delete_dialog_message)
            .setNegativeButton(R.string.competencies_report_delete_dialog_negative_action) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.competencies_report_delete_dialog_positive_action) { dialog, _ ->
                presenter.onDeleteReport()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Each state method sets all three panels, so exactly one is visible whatever the previous
     * state was.
     */
    override fun showLoadingState() {
        binding.emptyState.isVisible = false
        binding.progressState.isVisible = true
        binding.competenciesReport.isVisible = false
    }

    override fun showErrorState() {
        binding.emptyState.isVisible = true
        binding.progressState.isVisible = false
        binding.competenciesReport.isVisible = false
    }

    override fun showReport(result: CompetenciesReportUiModel) {
        binding.emptyState.isVisible = false
        binding.progressState.isVisible = false
        binding.competenciesReport.isVisible = true
        binding.competenciesReportName.text = result.name
        binding.competenciesReportDate.text = result.date
        // A new adapter is built on every `showReport`, which replaces the whole list rather than
        // updating it.
        binding.competenciesReportList.adapter = CompetenciesReportAdapter(result.competencies)
    }

    override fun closeWithSuccess() {
        // The caller receives result code 100 with no data intent.
        setResult(100)
        finish()
    }
}
