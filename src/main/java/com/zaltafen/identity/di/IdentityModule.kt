/*
 * Builds a Koin module of factory definitions, so each injection gets a new instance, binding the
 * hint, login and logout assistants to their interfaces.
 */
package com.zaltafen.identity.di

import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.hint.IdentityHintAssistant
import com.zaltafen.identity.hint.accountmanager.AccountManagerIdentityHintAssistant
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.identity.login.credentialmanager.CredentialManagerIdentityLoginAssistant
import com.zaltafen.identity.login.status.IdentityLoginStatusAssistantStatusSharedPref
import com.zaltafen.identity.logout.IdentityLogoutAssistant
import com.zaltafen.identity.logout.NoOpIdentityLogoutAssistant
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object IdentityModule {
    operator fun invoke(): Module =
        module {
            factory { AccountManagerIdentityHintAssistant() } bind IdentityHintAssistant::class
            // Callers must pass an AppCompatActivity as a parameter when resolving
            // IdentityLoginAssistant; the country data source and login-status preference come
            // from other definitions in the Koin graph.
            factory { (activity: AppCompatActivity) ->
                CredentialManagerIdentityLoginAssistant(
                    activity = activity,
                    countryDataSource = get(),
                    identityLoginStatusAssistantStatusSharedPref = get()
                )
            } bind IdentityLoginAssistant::class
            factory { NoOpIdentityLogoutAssistant() } bind IdentityLogoutAssistant::class
        }
}
