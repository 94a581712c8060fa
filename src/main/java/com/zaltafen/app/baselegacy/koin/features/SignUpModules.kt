/*
 * Puts the sign-up UI, data and domain Koin modules into one list; calling invoke() on the data
 * module is the same as a bare call.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.signup.data.di.SignUpDataModule
import com.zaltafen.signup.domain.di.SignUpDomainModule
import com.zaltafen.signup.ui.di.SignUpUiModule
import org.koin.core.module.Module

val signupModules: List<Module> = listOf(SignUpUiModule(), SignUpDataModule.invoke(), SignUpDomainModule())
