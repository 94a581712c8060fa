/*
 * Hosts the Qmv Compose screen and hands it a navigation delegate resolved from Koin.
 */
package com.zaltafen.cvseen.ui

import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class QmvActivity : BaseUiActivity() {
    /**
     * Resolved during construction, before onCreate, with this activity passed as the Koin
     * parameter.
     */
    private val qmvNavigationDelegate: QmvNavigationDelegate = get { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set after super.onCreate, so the base activity's setup runs first.
        setZaltafenContent {
            QmvScreen(qmvNavigationDelegate = qmvNavigationDelegate)
        }
    }
}
