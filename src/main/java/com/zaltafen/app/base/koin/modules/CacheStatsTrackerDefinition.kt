/*
 * Builds the CacheStatsTracker implementation for Koin, pulling the performance and analytics
 * wrappers from the same scope so callers depend only on the interface.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.CacheStatsTracker
import com.zaltafen.app.base.datasource.CacheStatsTrackerImpl
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CacheStatsTrackerDefinition : Function2<Scope, DefinitionParameters, CacheStatsTracker> {

    override fun invoke(scope: Scope, params: DefinitionParameters): CacheStatsTracker {
        // Both wrappers are resolved by class without a qualifier, so each needs its own
        // definition.
        return CacheStatsTrackerImpl(
            firebasePerformance = scope.get(FirebasePerformanceWrapper::class),
            firebaseAnalytics = scope.get(FirebaseAnalyticsWrapper::class)
        )
    }

}
