package com.zaltafen.app.base.koin.modules

import androidx.appcompat.app.AppCompatActivity

import com.zaltafen.app.login.view.controller.LoginPresenter
import com.zaltafen.app.login.view.controller.SmartLockWrapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Expects three definition parameters: the first two go to the presenter by position, and the
 * third must be an AppCompatActivity for the IdentityLoginAssistant definition.
 */
object LoginPresenterFactory : Function2<Scope, DefinitionParameters, LoginPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginPresenter {
        // The assistant is resolved here rather than injected by type alone because its definition
        // needs the activity as its own parameter.
        return LoginPresenter(
                params.component1(),
                params.component2(),
                // the activity passed as third parameter is handed on to the IdentityLoginAssistant definition
                scope.get { parametersOf(params.component3<AppCompatActivity>()) },
                loginUseCase = scope.get(),
                eventTracker = scope.get(),
                countryDataSource = scope.get(),
                session = scope.get()
        )
    }
}
