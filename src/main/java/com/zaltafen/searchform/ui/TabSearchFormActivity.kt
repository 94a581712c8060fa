/*
 * Hosts the tabbed search form as Compose content, passing it a navigation delegate bound to this
 * activity and the last-selected-tab preference, both supplied by Koin.
 */
package com.zaltafen.searchform.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import com.zaltafen.searchform.ui.preferences.SearchFormLastSelectedTab
import com.zaltafen.searchform.ui.screen.TabSearchFormScreen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TabSearchFormActivity : BaseUiActivity() {
    // Resolved when the activity is constructed, with the activity itself as parameter
    private val searchFormNavigation: SearchFormNavigationDelegate =
        get { parametersOf(this@TabSearchFormActivity) }
    /**
     * Injected lazily, so Koin resolves it on first read, which happens inside the content lambda.
     */
    private val searchFormLastSelectedTab by inject<SearchFormLastSelectedTab>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the base activity is set up before the screen composes.
        setZaltafenContent {
            TabSearchFormScreen(searchFormNavigation, searchFormLastSelectedTab)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the activity reads nothing from its
         * intent.
         */
        fun createIntent(context: Context): Intent = Intent(context, TabSearchFormActivity::class.java)
    }
}
