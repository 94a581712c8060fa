/*
 * Activity that shows the communication center screen by setting its Compose content through
 * setZaltafenContent, after the base activity's own onCreate has run.
 */
package com.zaltafen.communication.ui

import android.os.Bundle

import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

internal class CommunicationCenterActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            ComposableSingletonsCommunicationCenterActivityKt.`lambda$310517849`()
        }
    }
}
