/*
 * Runs the apply flow as an activity: buildIntent stores OfferApplyParams in the intent extras,
 * and onCreate reads them back and passes them to ApplyScreen with a navigation delegate taken
 * from the Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.apply.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.apply.ui.screen.ApplyNavigationDelegate
import com.zaltafen.apply.ui.screen.ApplyScreen
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ApplyActivity : BaseUiActivity() {

    /**
     * The key must match the one used in buildIntent. The unchecked cast throws if the extra is
     * absent, so the activity must be started from that intent.
     */
    private val params: OfferApplyParams by lazy { intent?.extras?.get("extra_apply_params") as OfferApplyParams }
    private val navigationDelegate: ApplyNavigationDelegate = getKoinScope().get(parameters = { parametersOf(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            ApplyScreen(params, navigationDelegate)
        }
    }

    companion object {
        fun buildIntent(context: Context, params: OfferApplyParams): Intent =
            Intent(context, ApplyActivity::class.java)
                .putExtra("extra_apply_params", params)
    }
}
