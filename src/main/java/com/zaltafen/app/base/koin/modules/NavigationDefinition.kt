/*
 * Koin definition that assembles Navigation from five scope lookups: Context,
 * OauthAuthorizeDataSource, CountryDataSource, Session and IntentFactory. Each one must be
 * resolvable in the same scope, and their order here must follow the order of Navigation's
 * constructor parameters.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.Navigation

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NavigationDefinition : (Scope, DefinitionParameters) -> Navigation {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Navigation = Navigation(
            scope.get<Context>(),
            scope.get<OauthAuthorizeDataSource>(),
            scope.get<CountryDataSource>(),
            scope.get<Session>(),
            scope.get<IntentFactory>()
    )
}
