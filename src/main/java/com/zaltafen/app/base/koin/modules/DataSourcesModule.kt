/*
 * Collects the data source definitions into one Koin module, each registered as a single so one
 * instance is shared per Koin container after its first lookup.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Data Sources Koin DI module
 */
object DataSourcesModule {
    /**
     * Each call builds a new Module; the order of entries does not matter for resolution, because
     * dependencies are looked up when an instance is first requested.
     */
    operator fun invoke(): Module = module {
        // Each single is registered under its definition's return type, the concrete class, so a
        // lookup by an interface type would not match these entries.
        single(definition = TrainingAdsDataSourceDefinition)
        single(definition = ApplicationsListAccessDefinition)
        single(definition = BitmapDataSourceDefinition)
        single(definition = AnswerDataSourceDefinition)
        single(definition = ApiStatusDataSourceDefinition)
        single(definition = CityDataSourceDefinition)
        single(definition = AutocompleteDataSourceDefinition)
        single(definition = HideApplicationDataSourceDefinition)
        single(definition = SignupPersonalDataDataSourceDefinition)
        single(definition = InterestDataSourceDefinition)
        single(definition = OfferApplicationDataSourceDefinition)
        single(definition = OfferReportDataSourceDefinition)
        single(definition = ConsentDataSourceDefinition)
        single(definition = AppUsageTraceDataSourceDefinition)
        single(definition = SearchParamsDataSourceDefinition)
    }
}
