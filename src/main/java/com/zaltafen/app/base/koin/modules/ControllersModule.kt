package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.view.controller.ApplyController
import com.zaltafen.app.cvedit.education.view.controller.EditCvEducationController
import com.zaltafen.app.offerconsent.view.controller.OfferConsentController
import com.zaltafen.app.search.view.controller.SearchFormController
import com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController
import com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController
import com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController
import com.zaltafen.app.signupvalidation.view.controller.SignupValidationController
import org.koin.dsl.module

/**
 * The controllers the Java screens fetch from Koin; a new one for every screen.
 */
object ControllersModule {
    /**
     * Used as ControllersModule(); every call builds a new module object.
     */
    operator fun invoke() =
        module {
            // Each get() resolves one constructor argument by type, so every parameter type needs
            // a definition in a loaded module, or building fails only when a screen asks for the
            // controller.
            factory { ApplyController(get(), get(), get(), get(), get(), get()) }
            factory { EditCvEducationController(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { OfferConsentController(get()) }
            factory { SearchFormController(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { SignupExperiencesController(get(), get(), get(), get(), get(), get(), get()) }
            factory { SignupPersonalDataController(get(), get(), get(), get(), get(), get(), get()) }
            factory { SignupPreferencesController(get(), get(), get(), get(), get()) }
            factory { SignupValidationController(get(), get()) }
        }
}
