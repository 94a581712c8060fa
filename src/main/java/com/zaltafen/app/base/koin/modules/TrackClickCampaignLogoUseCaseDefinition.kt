/*
 * Koin definition that builds TrackClickCampaignLogoUseCase from a UseCaseExecutor, a
 * DomainErrorHandler and a TrackClickCampaignLogoDataSource, all resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.offerlist.datasource.TrackClickCampaignLogoDataSource
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackClickCampaignLogoUseCaseDefinition : Function2<Scope, DefinitionParameters, TrackClickCampaignLogoUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): TrackClickCampaignLogoUseCase = TrackClickCampaignLogoUseCase(
        scope.get<UseCaseExecutor>(),
        scope.get<DomainErrorHandler>(),
        scope.get<TrackClickCampaignLogoDataSource>()
    )
}
