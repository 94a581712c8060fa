/*
 * Decides whether to show the AI CV test prompt, and on tap sends the candidate to an external
 * survey. onInit emits Content built from the feature flag's texts only when the selected country
 * is Spain, the one-shot is still enabled and the flag is on; otherwise it emits Hidden.
 * onOpenTestClick disables the one-shot, so later inits stay Hidden. It then emits a navigation
 * side effect with the formatted URL and hides the prompt.
 */
package com.zaltafen.cv.ui.aicvtest

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.base.session.Session

class AiCvTestViewModel(
    private val session: Session,
    private val countryDataSource: CountryDataSource,
    private val aiCvTestFeatureFlag: AiCvTestFeatureFlag,
    private val aiCvTestOneShot: AiCvTestOneShot,
) : BaseViewModel<Unit, AiCvTestState, AiCvTestSideEffect>() {
    override fun onInit() {
        if (mustShowTest()) {
            emitSuccess(buildContentState())
        } else {
            emitSuccess(AiCvTestState.Hidden)
        }
    }

    private fun buildContentState() = AiCvTestState.Content(
        aiCvTestFeatureFlag.header,
        aiCvTestFeatureFlag.body,
        aiCvTestFeatureFlag.cta,
        aiCvTestFeatureFlag.variant
    )

    private fun mustShowTest(): Boolean {
        val isSpain = countryDataSource.requireCountrySelected() is Spain
        // Because of short-circuiting, the one-shot and the flag are read only when the country is
        // Spain.
        return isSpain && aiCvTestOneShot.isEnabled && aiCvTestFeatureFlag.isEnabled()
    }

    fun onOpenTestClick() {
        launch {
            // With no logged-in candidate the whole block is skipped: nothing is disabled,
            // navigated or hidden.
            session.loggedCandidateId
                ?.let {
                    aiCvTestOneShot.markAsDisabled()
                    val url = BASE_URL.format(
                        it.toString(),
                        aiCvTestFeatureFlag.variant
                    )
                    emitSideEffect(AiCvTestSideEffect.NavigateToTest(url))
                    emitSuccess(AiCvTestState.Hidden)
                }
        }
    }

    companion object {
        // Survey URL; formatted with the candidate id and the test variant
        const val BASE_URL = "https://form.typeform.com/to/FORM_ID#user_id=%1\$s&variant=%2\$s"
    }
}
