/*
 * Registers five legacy screen controllers as Koin factories, so each injection builds a new
 * controller whose constructor arguments Koin resolves by type from other loaded modules.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController
import com.zaltafen.app.cvlegacy.view.controller.CVController
import com.zaltafen.app.offerconsent.view.controller.OfferConsentController
import com.zaltafen.app.settings.view.controller.SettingsLegacyController
import com.zaltafen.app.signupvalidation.view.controller.SignupValidationController
import org.koin.dsl.module

object ControllersModule {
    operator fun invoke() =
        module {
            factory { OfferConsentController(get()) }
            factory { SignupValidationController(get(), get()) }
            // The eleven get() calls follow CVController's constructor order, and each dependency
            // must be bound elsewhere or resolution fails.
            factory { CVController(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { EditCvFutureJobController(get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { SettingsLegacyController(get(), get(), get(), get(), get()) }
        }
}
