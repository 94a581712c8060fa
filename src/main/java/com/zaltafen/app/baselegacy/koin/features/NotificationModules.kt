/*
 * Puts the notifications feature's data, domain and UI Koin modules into one list so they can be
 * handed to Koin as a unit.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.notifications.data.di.NotificationsDataModule
import com.zaltafen.notifications.domain.di.NotificationsDomainModule
import com.zaltafen.notifications.ui.di.NotificationsUiModule
import org.koin.core.module.Module

val notificationModules: List<Module> = listOf(NotificationsDataModule(), NotificationsDomainModule(),
    NotificationsUiModule())
