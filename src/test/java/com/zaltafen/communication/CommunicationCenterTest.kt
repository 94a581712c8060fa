package com.zaltafen.communication

import android.content.Intent
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.communication.ui.CommunicationCenterActivity
import com.zaltafen.testing.ComposeScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The communication center: the candidate's consents and the CV-visits push, on the live graph. */
@RunWith(RobolectricTestRunner::class)
class CommunicationCenterTest : ComposeScreenTest() {

    @Test
    fun `a first load without connection shows the error page, and Retry loads the list once the connection is back`() {
        login()
        val port = backend.port()
        backend.stop()
        val screen = open(CommunicationCenterActivity::class.java, Intent(app, CommunicationCenterActivity::class.java))
        screen.awaitText("No connection")

        // The stand-in comes back on the same address with its seed, where the session signs in again.
        val restored = BackendServer.start(port)
        try {
            login()
            screen.click("Retry")
            screen.awaitText("Who viewed your CV")
        } finally {
            restored.stop()
        }
    }
}
