/*
 * Opens the CV screen for HymNavigationDelegate through a launcher registered at construction, and
 * the empty callback discards its result.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.hym.ui.hym.HymNavigationDelegate

class HymNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    cvContract: CvContract,
) : HymNavigationDelegate {

    private val cvLauncher = componentCallbacks.registerForActivityResult(cvContract) {}

    override fun navigateToCv() {
        cvLauncher.launch(Unit)
    }
}
