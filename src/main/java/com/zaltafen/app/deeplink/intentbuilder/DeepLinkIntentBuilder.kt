/*
 * Routes a URL to a task stack. DeepLinkBuilder parses the URL, then the ordered destination list
 * is searched for the first entry that both claims the link and is enabled by its per-destination
 * flag, and that entry builds the intent. The list is resolved from Koin and stored in a field on
 * every build call, so getDestinationFor depends on build having run first. Null is returned when
 * the URL does not parse or no destination is selected.
 */
package com.zaltafen.app.deeplink.intentbuilder

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.deeplink.intentbuilder.destination.ApplicationDetailDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.ApplicationListDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.CompanyDeepLinkDestination
import com.zaltafen.app.deeplink.intentbuilder.destination.CvDeepLinkDestination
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

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

import timber.log.Timber

class DeepLinkIntentBuilder(
    private val deepLinkBuilder: DeepLinkBuilder,
    private val deepLinkBuilderFeatureFlag: DeepLinkBuilderFeatureFlag
) : KoinComponent {

    /**
     * Assigned by build before getDestinationFor reads it; reading it before any build call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var destinations: List<DeepLinkDestination>

    fun build(context: Context, url: String): TaskStackBuilder? {
        // Resolves from this object's own scope when it is a scope component, otherwise from
        // Koin's root scope.
        val koinScope = if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope

        // Order is priority: the exclusion entry is tried first so it can take a URL before any
        // other destination, and the offer entry is tried last, after the more specific ones.
        destinations = listOf(
            //Exclusion
            koinScope.get<ExcludedUrlsDeepLinkDestination>(),
            // Base Deep link
            koinScope.get<ShareDeepLinkDestination>(),
            koinScope.get<SearchListingDeepLinkDestination>(),
            koinScope.get<CompanyDeepLinkDestination>(),
            koinScope.get<CvDeepLinkDestination>(),
            koinScope.get<SignUpDeepLinkDestination>(),
            koinScope.get<LoginDeepLinkDestination>(),
            koinScope.get<SettingsDeepLinkDestination>(),
            koinScope.get<SignUpValidationDeepLinkDestination>(),
            // Screens
            koinScope.get<ApplicationListDeepLinkDestination>(),
            koinScope.get<ApplicationDetailDestination>(),
            koinScope.get<FavoritesDestination>(),
            koinScope.get<NotificationsDeepLinkDestination>(),
            koinScope.get<NewsDeepLinkDestination>(),
            // Offer at the end, checked last
            koinScope.get<OfferDeepLinkDestination>()
        )

        return deepLinkBuilder.buildFrom(url)?.let { deepLink ->
            getDestinationFor(deepLink)
                ?.obtainIntent(context, deepLink)
        }
    }

    private fun getDestinationFor(deepLink: DeepLink): DeepLinkDestination? {
        return destinations.firstOrNull {
            // Because && short-circuits, the flag is checked, and its variant logged, only for
            // destinations that claim the link; a destination that claims it but is disabled is
            // skipped and the search moves on.
            return@firstOrNull it.isForDeeplink(deepLink) &&
                deepLinkBuilderFeatureFlag.isEnabledFor(it.featureFlagVariable).apply {
                    if (this) {
                        Timber.d(
                            "DeeplinkDestination: ${it.featureFlagVariable} selected for url ${deepLink.url}"
                        )
                    }
                }
        }
    }
}
