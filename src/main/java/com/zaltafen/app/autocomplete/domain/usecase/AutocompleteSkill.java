/*
 * Contract that turns a partial skill name into an observable list of suggestions.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import java.util.List;

import rx.Observable;

public interface AutocompleteSkill {
    Observable<List<String>> obtainAutocompleteSkill(String incompleteSkillName);
}
