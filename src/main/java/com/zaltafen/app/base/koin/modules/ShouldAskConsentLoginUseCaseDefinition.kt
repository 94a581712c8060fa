/*
 * Creates ShouldAskConsentLoginUseCase for Koin from two consent-related data sources, the Session
 * and a feature flag value, all resolved out of the given scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource
import com.zaltafen.app.consentlogin.domain.usecase.ShouldAskConsentLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShouldAskConsentLoginUseCaseDefinition : Function2<Scope, DefinitionParameters, ShouldAskConsentLoginUseCase> {
    /**
     * The last argument uses the reified scope.get(), with its type inferred from the named
     * constructor parameter shouldHideConsentTermsUseScreenFeatureFlag. Changing that parameter's
     * type therefore changes what Koin looks up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldAskConsentLoginUseCase = ShouldAskConsentLoginUseCase(
        scope.get(ConsentDataSource::class, null, null),
        scope.get(ConsentLoginDataSource::class, null, null),
        scope.get(Session::class, null, null), shouldHideConsentTermsUseScreenFeatureFlag = scope.get()
    )
}
