/*
 * Registers the delete-account UI objects with Koin, using factory definitions so each request
 * builds a new presenter or activity contract. Presenter constructor arguments are filled by
 * get(), which Koin resolves from other definitions by type.
 */
package com.zaltafen.deleteaccount.ui.di

import com.zaltafen.deleteaccount.ui.DeleteAccountConfirmationPresenter
import com.zaltafen.deleteaccount.ui.DeleteAccountReasonsPresenter
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountFeedbackActivityContract
import org.koin.core.module.Module
import org.koin.dsl.module

object DeleteAccountUiModule {
    operator fun invoke(): Module = module {
        factory { DeleteAccountActivityContract() }
        factory {
            // The three get() calls resolve in order to the View, the EventTracker and the reasons
            // use case.
            DeleteAccountReasonsPresenter(
                get(),
                get(),
                get()
            )
        }
        factory {
            DeleteAccountConfirmationPresenter(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        factory { DeleteAccountFeedbackActivityContract() }
    }
}
