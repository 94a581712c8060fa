/*
 * Builds the login feature's module list by chaining plus, which gives a three-element list of
 * domain, then data, then UI.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.login.data.di.LoginDataModule
import com.zaltafen.login.domain.di.LoginDomainModule
import com.zaltafen.login.ui.di.LoginUiModule
import org.koin.core.module.Module

val loginModules: List<Module> = LoginDomainModule()
    .plus(LoginDataModule())
    .plus(LoginUiModule())
