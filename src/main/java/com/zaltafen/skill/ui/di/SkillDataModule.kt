/*
 * Builds the Koin module for the skill data layer: one shared SkillRestApi made from the
 * authenticated RestAdapter, and an API-backed CvSkillDataSource.
 */
package com.zaltafen.skill.ui.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.skill.data.CvSkillDataSourceFromApi
import com.zaltafen.skill.data.SkillRestApi
import com.zaltafen.skill.domain.CvSkillDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object SkillDataModule {

    operator fun invoke(): Module = module {
        single {
            // Koin throws when resolving if no RestAdapter has the Authenticated qualifier.
            val restAdapter: RestAdapter = get(qualifier = NetworkQualifier.Authenticated)
            restAdapter.create(SkillRestApi::class.java)
        }
        // A new data source per injection; Koin fills its constructor arguments.
        factoryOf(::CvSkillDataSourceFromApi) bind CvSkillDataSource::class
    }
}
