/*
 * Registers both recent-search use cases with Koin as factories, so each injection builds a new
 * instance.
 */
package com.zaltafen.recentsearch.domain.di

import com.zaltafen.recentsearch.domain.DeleteRecentSearchUseCase
import com.zaltafen.recentsearch.domain.ObtainRecentSearchesUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object RecentSearchDomainModule {

    operator fun invoke(): Module {
        return module {
            factory {
                // get() resolves the RecentSearchDataSource, which another loaded module has to
                // define or resolution fails.
                ObtainRecentSearchesUseCase(get())
            }

            factory {
                DeleteRecentSearchUseCase(get())
            }
        }
    }
}
