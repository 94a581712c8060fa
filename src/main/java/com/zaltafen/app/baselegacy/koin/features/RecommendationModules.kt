/*
 * Puts the recommendations feature's data, domain and UI Koin modules into one list; calling
 * invoke() on the data module is the same call that bare parentheses make.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.recommendations.data.di.RecommendationsDataModule
import com.zaltafen.recommendations.domain.di.RecommendationsDomainModule
import com.zaltafen.recommendations.ui.di.RecommendationsUiModule
import org.koin.core.module.Module

val recommendationModules: List<Module> = listOf(
    RecommendationsDataModule.invoke(),
    RecommendationsDomainModule(),
    RecommendationsUiModule()
)
