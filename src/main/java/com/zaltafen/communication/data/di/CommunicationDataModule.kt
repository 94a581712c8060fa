/*
 * Koin module for the communication data layer: the REST interface is created from the
 * authenticated RestAdapter and injected into the data source, which is bound to its domain
 * interface.
 */
package com.zaltafen.communication.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.communication.data.CommunicationSettingsDataSourceImpl
import com.zaltafen.communication.data.api.CommunicationSettingsRestApi
import com.zaltafen.communication.domain.datasource.CommunicationSettingsDataSource

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit.RestAdapter

object CommunicationDataModule{

    operator fun invoke(): Module = module {

        factoryOf(::CommunicationSettingsDataSourceImpl) bind CommunicationSettingsDataSource::class

        // Because this is a factory, each resolution makes the adapter create a new proxy.
        factory { get<RestAdapter>(NetworkQualifier.Authenticated).create(CommunicationSettingsRestApi::class.java) }

    }

}
