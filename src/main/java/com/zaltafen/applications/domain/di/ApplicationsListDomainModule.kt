/*
 * Builds a Koin module that registers four application use cases as factories, so each injection
 * creates a new instance. Every factory resolves its dependencies from the container with get.
 * Those data sources and the clock must be registered in another module loaded alongside this one,
 * or resolution fails when the use case is requested. Each call to invoke builds a fresh Module.
 */
package com.zaltafen.applications.domain.di

import com.zaltafen.applications.domain.detail.ApplicationDetailDataSource
import com.zaltafen.applications.domain.detail.ObtainApplicationDetailUseCase
import com.zaltafen.applications.domain.list.ApplicationsListDataSource
import com.zaltafen.applications.domain.list.ObtainApplicationsListUseCase
import com.zaltafen.applications.domain.offer.ObtainOfferDetailsDataSource
import com.zaltafen.applications.domain.offer.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.applications.domain.visibility.ApplicationVisibilityDataSource
import com.zaltafen.applications.domain.visibility.ChangeApplicationVisibilityUseCase
import com.zaltafen.base.time.Clock

import org.koin.core.module.Module
import org.koin.dsl.module

object ApplicationsListDomainModule {
    operator fun invoke(): Module = module {
        // The list use case is the only one here that also needs a Clock.
        factory {
            val applicationsListDataSource = get<ApplicationsListDataSource>()
            val clock = get<Clock>()
            ObtainApplicationsListUseCase(applicationsListDataSource, clock)
        }
        factory {
            val dataSource = get<ObtainOfferDetailsDataSource>()
            ObtainSearchParamsByApplicationOfferUseCase(dataSource)
        }
        factory {
            val dataSource = get<ApplicationVisibilityDataSource>()
            ChangeApplicationVisibilityUseCase(dataSource)
        }
        // Supplies the detail use case with the data source it reads details from.
        factory {
            val dataSource = get<ApplicationDetailDataSource>()
            ObtainApplicationDetailUseCase(dataSource)
        }
    }
}
