/*
 * Registers the employment-status data layer with Koin. The REST client is a single shared
 * instance built from the authenticated RestAdapter. A new mapper and data source are built on
 * each request, and the data source receives the API and the mapper through get(). Callers resolve
 * the data source through the EmploymentStatusDataSource interface.
 */
package com.zaltafen.employmentstatus.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.employmentstatus.data.EmploymentStatusDataSourceImpl
import com.zaltafen.employmentstatus.data.api.EmploymentStatusRestApi
import com.zaltafen.employmentstatus.data.mapper.EmploymentStatusApiMapper
import com.zaltafen.employmentstatus.domain.EmploymentStatusDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object EmploymentStatusDataModule {

    operator fun invoke() = module {
        single {
            // Resolution fails unless a RestAdapter is registered under
            // NetworkQualifier.Authenticated.
            get<RestAdapter>(NetworkQualifier.Authenticated).create(EmploymentStatusRestApi::class.java)
        }
        factory {
            EmploymentStatusApiMapper()
        }
        factory {
            EmploymentStatusDataSourceImpl(get(), get())
        } bind EmploymentStatusDataSource::class
    }

}
