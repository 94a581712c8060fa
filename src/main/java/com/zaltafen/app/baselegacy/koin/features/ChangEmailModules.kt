/*
 * Groups the change-email domain, data and UI Koin modules into one list for registration with the
 * container.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.changeemail.data.di.ChangeEmailDataModule
import com.zaltafen.changeemail.domain.di.ChangeEmailDomainModule
import com.zaltafen.changeemail.ui.di.ChangeEmailUiModule

val changeEmailModules = listOf(
    ChangeEmailDomainModule(),
    ChangeEmailDataModule(),
    ChangeEmailUiModule()
)
