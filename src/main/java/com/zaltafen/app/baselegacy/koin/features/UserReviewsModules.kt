/*
 * Collects the user reviews feature's data, domain and UI Koin modules into a single list so they
 * load together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.userreviews.data.di.UserReviewsDataModule
import com.zaltafen.userreviews.di.UserReviewsUiModule
import com.zaltafen.userreviews.domain.di.UserReviewsDomainModule

val userReviewsModules =
    listOf(
        UserReviewsDataModule(),
        UserReviewsDomainModule(),
        UserReviewsUiModule(),
    )
