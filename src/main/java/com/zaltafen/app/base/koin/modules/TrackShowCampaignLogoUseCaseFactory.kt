/*
 * Returns a new TrackShowCampaignLogoUseCase on every call, with its three dependencies obtained
 * from the scope Koin passes in and typed by constructor position.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackShowCampaignLogoUseCaseFactory : (Scope, DefinitionParameters) -> TrackShowCampaignLogoUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackShowCampaignLogoUseCase {
        return TrackShowCampaignLogoUseCase(scope.get(), scope.get(), scope.get())
    }
}
