/*
 * A Dagger 1 module that exposes the four autocomplete use-case interfaces. Each provider method
 * returns the injected interactor that implements its interface, and the interactors themselves
 * come from bindings built through their @Inject constructors.
 */
package com.zaltafen.app.autocomplete.domain;

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenter;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompany;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfession;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkill;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillInteractor;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false is needed because no method here provides the interactors these methods take as
 * parameters.
 */
@Module(
    library = true,
    complete = false
)
public class AutocompleteDomainModule {

    @Provides
    public AutocompleteCenter provideAutocompleteCenter(AutocompleteCenterInteractor autocompleteCenterInteractor) {
        // Returns its argument unchanged, so callers can depend on the interface instead of the
        // interactor class.
        return autocompleteCenterInteractor;
    }

    @Provides
    public AutocompleteProfession provideAutocompleteProfession(AutocompleteProfessionInteractor autocompleteProfessionInteractor) {
        return autocompleteProfessionInteractor;
    }

    @Provides
    public AutocompleteCompany provideAutocompleteCompany(AutocompleteCompanyInteractor autocompleteCompanyInteractor) {
        return autocompleteCompanyInteractor;
    }

    @Provides
    public AutocompleteSkill provideAutocompleteSkill(AutocompleteSkillInteractor autocompleteSkillInteractor) {
        return autocompleteSkillInteractor;
    }
}
