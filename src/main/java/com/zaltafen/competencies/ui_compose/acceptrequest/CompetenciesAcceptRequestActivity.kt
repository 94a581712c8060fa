/*
 * Hosts the accept-request Compose screen and hands it the CompetenciesAcceptRequestParams that
 * buildIntent stores under the "params" extra. The screen's callbacks go through a navigation
 * delegate taken from the Koin scope, with the activity passed as its parameter. Each navigation
 * call is followed by finish(), so this activity closes once the next destination is opened. The
 * close callback only finishes.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.competencies.ui_compose.acceptrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

internal class CompetenciesAcceptRequestActivity() : BaseUiActivity() {

    /**
     * Lazy, so the extra is read on first use inside setZaltafenContent rather than at
     * construction. The cast throws if the extra is absent or has another type.
     */
    private val params by lazy {
        val extras = intent?.extras
        extras?.get("params") as CompetenciesAcceptRequestParams
    }

    // Resolved once when the activity is constructed
    private val navigationDelegate: CompetenciesAcceptRequestNavigationDelegate =
        getKoinScope().get<CompetenciesAcceptRequestNavigationDelegate> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            CompetenciesAcceptRequestScreen(
                params = params,
                navigateToSurvey = {
                    navigationDelegate.navigateToSurvey()
                    finish()
                },
                navigateToApplicationDetail = { applicationId ->
                    navigationDelegate.navigateToApplicationDetail(applicationId)
                    finish()
                },
                close = {
                    finish()
                }
            )
        }
    }

    companion object {
        fun buildIntent(
            context: Context,
            params: CompetenciesAcceptRequestParams
        ): Intent {
            return Intent(context, CompetenciesAcceptRequestActivity::class.java).apply {
                putExtra("params", params)
            }
        }
    }
}
