package com.zaltafen.help

import android.net.Uri
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.help.ui.HelpContract
import com.zaltafen.help.ui.HelpViewed
import com.zaltafen.help.ui.di.HelpUiModule
import com.zaltafen.testing.AppKoinTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Help: the selected country's help page opens in the browser. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : AppKoinTest() {

    @Test
    fun `help opens the selected country's help page and is tracked`() {
        val help = koin(HelpUiModule(), module { factory { BrowserActivityContract(get()) } }).get<HelpContract>()

        assertEquals(Uri.parse(Spain.helpUrl), help.createIntent(app, Unit).data)
        country = Italy
        assertEquals(Uri.parse(Italy.helpUrl), help.createIntent(app, Unit).data)
        assertEquals(2, tracked.filterIsInstance<HelpViewed>().size)
    }
}
