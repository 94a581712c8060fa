/*
 * Shows the search form screen in an activity and gives it a navigation delegate that Koin
 * resolves for this activity.
 */
package com.zaltafen.searchform.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import com.zaltafen.searchform.ui.screen.SearchFormScreen

class SearchFormActivity : BaseUiActivity() {

    /**
     * The delegate object is built when the activity object is built, and the lookup runs in its
     * constructor, so resolution happens here.
     */
    private val navigation: SearchFormNavigationDelegate by SearchFormActivityNavigationProperty(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            SearchFormScreen(navigationDelegate = navigation)
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen starts from its default state.
         */
        fun createIntent(context: Context) = Intent(context, SearchFormActivity::class.java)
    }
}
