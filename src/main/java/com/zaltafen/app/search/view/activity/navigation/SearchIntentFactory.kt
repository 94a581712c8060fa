package com.zaltafen.app.search.view.activity.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.searchform.ui.SearchFormActivity

class SearchIntentFactory {

    /**
     * Delegates to SearchFormActivity so callers need no direct reference to the phone activity class.
     */
    fun buildIntent(context: Context): Intent = SearchFormActivity.createIntent(context)

}
