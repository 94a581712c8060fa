/*
 * Builds the Koin dependency-injection module for the deep-link feature, registering impression
 * tracking, the email-validation presenter, the controller, the link builders and the destination
 * classes. Every entry is a factory, so each request creates a new instance, and Koin fills each
 * constructor's parameters by resolving their types. Those parameter types must be registered in
 * this or another loaded module, or resolution fails when the class is first requested.
 */
package com.zaltafen.app.deeplink.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.app.deeplink.impressions.SendPushEmailImpressionsUseCase
import com.zaltafen.app.deeplink.impressions.TracePushEmailImpressionsApi
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkBuilder
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkBuilderFeatureFlag
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkIntentBuilder
import com.zaltafen.app.deeplink.intentbuilder.FavoritesDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.ApplicationDetailDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.ApplicationListDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.CompanyDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.CvDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.CvEditPersonalDataDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.ExcludedUrlsDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.LoginDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.NewsDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.NotificationsDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.OfferDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.SearchListingDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.SettingsDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.ShareDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.SignUpDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.SignUpValidationDeepLinkDestination
import com.zaltafen.app.deeplink.view.DeepLinkController
import com.zaltafen.app.deeplink.view.emailvalidation.DeepLinkToEmailValidationPresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object DeepLinkModule {
    /**
     * Because of the `invoke` operator, callers write `DeepLinkModule()`, and each call builds a
     * new `Module` rather than returning a shared one.
     */
    operator fun invoke() = module {
        // `factoryOf` takes a constructor reference, so adding a parameter to one of these
        // constructors only needs its type to be resolvable; nothing here changes.
        factoryOf(::SendPushEmailImpressionsUseCase)
        factoryOf(::TracePushEmailImpressionsApi)
        factoryOf(::DeepLinkToEmailValidationPresenter)
        factoryOf(::DeepLinkController)
        // The `bind` adds `FeatureFlag` as a secondary type, so this definition can be requested
        // as `FeatureFlag` as well as by its own class.
        factoryOf(::DeepLinkBuilderFeatureFlag) bind FeatureFlag::class
        factoryOf(::DeepLinkBuilder)
        factoryOf(::DeepLinkIntentBuilder)
        // Koin resolves definitions by type, so the order of these destination registrations does
        // not affect which instance a constructor receives.
        factoryOf(::ExcludedUrlsDeepLinkDestination)
        factoryOf(::ShareDeepLinkDestination)
        factoryOf(::SearchListingDeepLinkDestination)
        factoryOf(::CompanyDeepLinkDestination)
        factoryOf(::CvDeepLinkDestination)
        factoryOf(::CvEditPersonalDataDeepLinkDestination)
        factoryOf(::SignUpDeepLinkDestination)
        factoryOf(::LoginDeepLinkDestination)
        factoryOf(::SettingsDeepLinkDestination)
        factoryOf(::SignUpValidationDeepLinkDestination)
        factoryOf(::ApplicationListDeepLinkDestination)
        factoryOf(::ApplicationDetailDestination)
        factoryOf(::FavoritesDestination)
        factoryOf(::NewsDeepLinkDestination)
        factoryOf(::NotificationsDeepLinkDestination)
        factoryOf(::OfferDeepLinkDestination)
    }
}
