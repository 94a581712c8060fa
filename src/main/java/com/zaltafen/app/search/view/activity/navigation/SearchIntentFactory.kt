package com.zaltafen.app.search.view.activity.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.search.view.activity.phone.SearchActivity

class SearchIntentFactory {

    /**
     * Delegates to SearchActivity so callers need no direct reference to the phone activity class.
     */
    fun buildIntent(context: Context): Intent = SearchActivity.buildIntent(context)

}
