/*
 * Gathers the Definition objects of this package into one Koin module that OthersModule() returns
 * as a new Module on each call. Every entry except Session is a factory, so each lookup builds a
 * new instance. Session is single, so it is created once per Koin container and then reused. The
 * objects can be passed as definitions because each one implements Function2<Scope,
 * DefinitionParameters, T>.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object OthersModule {
    /**
     * The order of declarations does not matter for resolution, since Koin resolves dependencies
     * when an instance is requested, not when the module is built.
     */
    operator fun invoke(): Module = module(moduleDeclaration = {
        factory(definition = PasswordValidatorDefinition)
        factory(definition = SignupPreferencesValidatorDefinition)
        factory(definition = ConsentUrlFactoryDefinition)
        single(definition = SessionDefinition)
        factory(definition = SignupPersonalDataValidatorDefinition)
        factory(definition = CampaignSegmentationFactoryDefinition)
        factory(definition = DomainErrorHandlerDefinition)
        factory(definition = FieldErrorMessagesDefinition)
        factory(definition = CvEditEducationValidatorDefinition)
        factory(definition = PushVisualizationDataDefinition)
        factory(definition = ZipCodeValidatorDefinition)
        factory(definition = SignUpValidatorDefinition)
        factory(definition = OfferDetailLabelCreatorDefinition)
        factory(definition = DeviceLocalesProviderDefinition)
        factory(definition = CountryAwareResourcesProviderDefinition)
        factory(definition = LottieFlagsDefinition)
        factory(definition = UriToIntentConverterDefinition)
        factory(definition = SignupExperiencesMapperDefinition)
    })
}
