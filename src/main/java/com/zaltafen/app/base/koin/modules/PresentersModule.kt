/*
 * Gathers every presenter definition into one Koin module, and calling PresentersModule() builds a
 * new Module each time.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object PresentersModule {
    operator fun invoke(): Module = module {
        // Each factory hands out a fresh instance on every request and is registered under its
        // function object's return type, so this one answers to PresenterBehaviour rather than
        // AndroidPresenterBehaviour.
        factory(definition = AndroidPresenterBehaviourFactory)

        factory(definition = ApiErrorPresenterFactory)
        factory(definition = DeepLinkToEmailValidationPresenterFactory)
        factory(definition = OfferMatchPresenterFactory)
        factory(definition = ExperienceReviewPresenterFactory)
        factory(definition = HomeListPresenterFactory)
        factory(definition = SearchResultPresenterFactory)
        factory(definition = EditCvLanguagePresenterFactory)
        factory(definition = SelectLanguagePresenterFactory)
    }
}
