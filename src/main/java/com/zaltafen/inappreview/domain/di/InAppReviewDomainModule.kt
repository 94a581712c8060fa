/*
 * Registers the Koin definitions for in-app review. InAppReviewManager is built from Play's
 * ReviewManager and InAppReviewChecker. The checker in turn gets a Clock, the qualified
 * SharedPreferences and InAppReviewFeatureFlag. Clock and FeatureFlagRunner are not defined here,
 * so Koin resolves them from other modules loaded with this one.
 */
package com.zaltafen.inappreview.domain.di

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaltafen.base.time.Clock
import com.zaltafen.inappreview.domain.InAppReviewChecker
import com.zaltafen.inappreview.domain.InAppReviewFeatureFlag
import com.zaltafen.inappreview.domain.InAppReviewManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object InAppReviewDomainModule {

    /**
     * Used only as the Koin qualifier: the preferences are still the app's default file, so their
     * keys share it with other users.
     */
    private const val InAppReviewSharedPreferences = "InAppReview-Preferences"

    operator fun invoke(): Module = module {
        // A single instance, so every checker gets the same preferences object. The qualifier
        // keeps it apart from any unqualified SharedPreferences binding.
        single<SharedPreferences>(named(InAppReviewSharedPreferences)) {
            PreferenceManager.getDefaultSharedPreferences(androidContext())
        }
        // The bind call also exposes each flag under the FeatureFlag type, so lookups by that
        // supertype include it.
        factory { InAppReviewFeatureFlag(get<FeatureFlagRunner>()) } bind FeatureFlag::class
        factory {
            InAppReviewChecker(
                get<Clock>(),
                get<SharedPreferences>(named(InAppReviewSharedPreferences)),
                get<InAppReviewFeatureFlag>()
            )
        }
        // A factory, so every injection creates a new ReviewManager from the application context.
        factory<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
        factory { InAppReviewManager(get<ReviewManager>(), get<InAppReviewChecker>()) }
    }
}
