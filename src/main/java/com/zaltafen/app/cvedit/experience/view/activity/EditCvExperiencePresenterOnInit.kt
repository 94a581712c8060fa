package com.zaltafen.app.cvedit.experience.view.activity

suspend fun EditCvExperiencePresenter.onInit() {
    // Loading state is shown before the suspending load.
    setPresenterState(mapper.mapLoading())

    // Both models start from the same loaded value; later edits change only the current one,
    // leaving the source to compare against.
    sourceExperienceModel = obtainExperienceFormUseCase
        .loadExperience(params)
        .also { currentExperienceModel = it }

    setPresenterState(mapper.mapState(currentExperienceModel))

    // Each search is suspending and maps typed text to suggestion strings.
    view?.setupJobTitleAutoComplete {
        autocompleteProfession.obtainAutocompleteProfession(it)
    }

    view?.setupSkillsAutoComplete {
        autocompleteSkills.obtainAutocompleteSkill(it)
    }

    view?.setupCompanyAutoComplete {
        autocompleteCompany.obtainAutocompleteCompany(it)
    }

    setupSuggestionsFeedback()
}
