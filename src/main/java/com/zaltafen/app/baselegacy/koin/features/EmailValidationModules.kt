/*
 * Lists the email-validation data and domain Koin modules; this feature contributes no UI module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.emailvalidation.data.di.EmailValidationDataModule
import com.zaltafen.emailvalidation.domain.di.EmailValidationDomainModule

val emailValidationModules = listOf(
    EmailValidationDataModule(),
    EmailValidationDomainModule()
)
