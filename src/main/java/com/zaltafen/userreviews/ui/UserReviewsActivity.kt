/*
 * Hosts the user reviews screen by setting Compose content that gets a view model from Koin,
 * passes it this activity's navigation delegate, and renders the screen with it.
 */
package com.zaltafen.userreviews.ui

import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

internal class UserReviewsActivity : BaseUiActivity() {
    private val navigationDelegate: UserReviewsNavigationDelegate by navigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            // Koin passes the delegate as a construction parameter of the view model.
            val viewModelUserReviews = koinViewModel<UserReviewsViewModel>{ parametersOf(navigationDelegate) }

            UserReviewsScreen(viewModelUserReviews)
        }
    }
}
