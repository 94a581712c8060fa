/*
 * Registers the fifteen use-case definitions as Koin singles in one module, so Koin builds each
 * use case on its first request and then reuses that instance.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object UseCasesModule {
    /**
     * The invoke operator lets callers write UseCasesModule() and returns a new Module on each
     * call; because dependencies are resolved lazily, the order of the single calls doesn't
     * matter, and the data sources they need may be declared in other modules loaded into the same
     * Koin application.
     */
    operator fun invoke(): Module = module {
        single(definition = AutocompleteSkillUseCaseDefinition)

        single(definition = TrackClickCampaignLogoUseCaseDefinition)

        single(definition = SignupPreferencesUseCaseDefinition)

        single(definition = SelectCurriculumForApplicationUseCaseDefinition)

        single(definition = SelectCoverLetterForApplicationUseCaseDefinition)

        single(definition = CreateCoverLetterForApplicationUseCaseDefinition)

        single(definition = SelectPersonalCvForApplicationUseCaseDefinition)

        single(definition = SelectPersonalCvCountForApplicationUseCaseDefinition)

        single(definition = ObtainCompanyBrandsUseCaseDefinition)

        single(definition = ObtainRecentSearchesUseCaseDefinition)

        single(definition = SaveRecentSearchUseCaseDefinition)

        single(definition = GetCandidatePersonalCvUseCaseDefinition)

        single(definition = DeleteCandidatePersonalCvUseCaseDefinition)

        single(definition = UploadCandidatePersonalCvUseCaseDefinition)

        single(definition = DownloadCandidatePersonalCvUseCaseDefinition)
    }
}
