/*
 * Registers the account-deletion use cases with Koin so they can be resolved by type. Both are
 * factories, so each resolution builds a fresh instance from the data source, session service,
 * event tracker and dictionary data source, which must already be bound in the Koin graph.
 */
package com.zaltafen.deleteaccount.domain.di

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.session.ClearSessionService
import com.zaltafen.deleteaccount.domain.DeleteAccountDataSource
import com.zaltafen.deleteaccount.domain.DeleteAccountUseCase
import com.zaltafen.deleteaccount.domain.ObtainUnsubscribeReasonsUseCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

object DeleteAccountDomainModule {
    fun invoke(): Module = module {
        factory {
            DeleteAccountUseCase(
                get<DeleteAccountDataSource>(),
                get<ClearSessionService>(),
                get<EventTracker>()
            )
        }
        factory { ObtainUnsubscribeReasonsUseCase(
            dictionaryDataSource = get<DictionaryDataSource>()
        ) }
    }
}
