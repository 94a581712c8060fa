/*
 * Hosts a web survey in a WebView and switches between loading, survey and error views as a
 * presenter directs. Launch parameters travel in buildIntent's extra. They are passed, with the
 * activity as View, to a presenter fetched lazily from the Koin scope. Page callbacks, the retry
 * button, the home button and back presses all go to the presenter, which answers through the View
 * methods. Each way out finishes with one of three result codes for the caller.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.competencies.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.competencies.ui.databinding.ActivityCompetenciesBinding
import com.zaltafen.competencies.ui.navigation.CANCEL_CODE
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import com.zaltafen.competencies.ui.navigation.REFRESH_REPORT_CODE
import com.zaltafen.competencies.ui.navigation.SHOW_AND_REFRESH_REPORT_CODE
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class CompetenciesActivity : BaseUiActivity(), CompetenciesPresenter.View {

	companion object {
		private const val COMPETENCIES_PARAMS = "COMPETENCIES_PARAMS"

		fun buildIntent(context: Context, competenciesParams: CompetenciesParams): Intent {
			return Intent(context, CompetenciesActivity::class.java).apply {
				putExtra(COMPETENCIES_PARAMS, competenciesParams)
			}
		}
	}

	private lateinit var binding: ActivityCompetenciesBinding

	/**
	 * Casts without a null check, so starting this activity without buildIntent's extra throws on
	 * first access.
	 */
	private val competenciesParams: CompetenciesParams by lazy { intent?.extras?.get(COMPETENCIES_PARAMS) as CompetenciesParams }

	/**
	 * First touched when the WebView client is built in onCreate, so the Koin lookup runs there
	 * with this activity as View.
	 */
	private val presenter: CompetenciesPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		getKoinScope().get<CompetenciesPresenter> { parametersOf(this, competenciesParams) }
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityCompetenciesBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setTitle(getString(R.string.competencies_title))

		binding.webview.settings.javaScriptEnabled = true
		binding.webview.webViewClient = CompetenciesWebViewClient(
			onStatusChanged = presenter::onStatusChanged,
			onLoading = presenter::onLoading,
			onLoaded = presenter::onSurveyReady,
			onError = presenter::onError
		)
		// Retry switches to loading mode first, then reloads the current page, and the client's
		// callbacks report how it went.
		binding.errorState.onButtonClick = {
			presenter.onLoading()
			binding.webview.reload()
		}

		// Runs after the client and retry handler are set, so any load the presenter starts
		// already reports back through the presenter.
		presenter.onInit()

		addBackPressedCallback(block = { presenter.onClose() })
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		super.onOptionsItemSelected(item)

		// Only the home button acts, yet true is returned for every item, marking all of them as
		// handled.
		if (item.itemId == android.R.id.home) {
			presenter.onClose()
		}

		return true
	}

	/**
	 * Each mode method sets all three views, leaving exactly one of them visible.
	 */
	override fun showLoadingMode() {
		binding.loading.show()
		binding.webview.hide()
		binding.errorState.hide()
	}

	override fun showSurveyMode() {
		binding.loading.hide()
		binding.webview.show()
		binding.errorState.hide()
	}

	override fun loadSurvey(surveyUrl: String) {
		binding.webview.loadUrl(surveyUrl)
	}

	override fun showErrorMode() {
		binding.loading.hide()
		binding.webview.hide()
		binding.errorState.show()
	}

	override fun showReport() {
		// Tells the caller to show and refresh the report, unlike refreshAndClose, which only asks
		// for a refresh.
		setResult(SHOW_AND_REFRESH_REPORT_CODE)
		finish()
	}

	override fun showCloseDialog() {
		// Confirming calls close(), finishing with CANCEL_CODE, while declining only dismisses the
		// dialog.
		DialogFactory.create(this)
			.setTitle(R.string.competencies_close_dialog_title)
			.setMessage(R.string.competencies_close_dialog_message)
			.setPositiveButton(R.string.competencies_close_dialog_positive_action) { _, _ -> close() }
			.setNegativeButton(R.string.competencies_close_dialog_negative_action) { dialog, _ -> dialog.dismiss() }
			.show()
	}

	override fun refreshAndClose() {
		setResult(REFRESH_REPORT_CODE)
		finish()
	}

	override fun close() {
		setResult(CANCEL_CODE)
		finish()
	}
}
