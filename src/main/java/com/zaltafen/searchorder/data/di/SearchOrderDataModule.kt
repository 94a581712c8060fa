/*
 * Koin module that builds the preferences-backed search order data source from the default shared
 * preferences and binds it to SearchOrderDataSource.
 */
package com.zaltafen.searchorder.data.di

import android.content.SharedPreferences
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.searchorder.data.SearchOrderDataSourceFromPreferences
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchOrderDataModule {
    operator fun invoke(): Module {
        return module {
            // A factory creates a new instance on every request.
            factory {
                SearchOrderDataSourceFromPreferences(get<SharedPreferences>(PreferenceQualifier.DefaultPreferences))
            } bind SearchOrderDataSource::class
        }
    }
}
