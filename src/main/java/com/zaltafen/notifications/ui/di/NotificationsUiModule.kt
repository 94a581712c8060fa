/*
 * Koin module wiring the notifications UI: the settings activity contract, the direct permission
 * request and its wrapper, and two experiment definitions. Every entry is a factory, so each
 * injection builds a new instance.
 */
package com.zaltafen.notifications.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract
import com.zaltafen.notifications.ui.experiment.RequestNotificationPermissionFeatureFlag
import com.zaltafen.notifications.ui.experiment.ShowNotificationPermissionsRationaleOneShot
import com.zaltafen.notifications.ui.permissions.DirectNotificationsRequest
import com.zaltafen.notifications.ui.permissions.NotificationPermissionsWrapper
import com.zaltafen.notifications.ui.permissions.NotificationRequest
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object NotificationsUiModule {

    operator fun invoke(): Module = module {
        factoryOf(::AppSettingsNotificationActivityContract)

        // Registered under both its own type and NotificationRequest, so the wrapper below can
        // request the concrete class.
        factoryOf(::DirectNotificationsRequest) bind NotificationRequest::class
        factory { NotificationPermissionsWrapper(get<DirectNotificationsRequest>()) }

        factoryOf(::ShowNotificationPermissionsRationaleOneShot) bind OneShotFeature::class
        // Bound to the abtesting interfaces so callers can inject them by interface type.
        factoryOf(::RequestNotificationPermissionFeatureFlag) bind FeatureFlag::class
    }
}
