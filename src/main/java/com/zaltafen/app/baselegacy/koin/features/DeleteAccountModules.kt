/*
 * Groups the delete-account UI, data and domain Koin modules into one list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.deleteaccount.data.di.DeleteAccountDataModule
import com.zaltafen.deleteaccount.domain.di.DeleteAccountDomainModule
import com.zaltafen.deleteaccount.ui.di.DeleteAccountUiModule

/**
 * The explicit invoke() call behaves the same as DeleteAccountDomainModule().
 */
val deleteAccountModules = listOf(
    DeleteAccountUiModule(),
    DeleteAccountDataModule(),
    DeleteAccountDomainModule.invoke()
)
