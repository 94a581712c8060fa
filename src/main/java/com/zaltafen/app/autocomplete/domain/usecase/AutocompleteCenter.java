/*
 * Contract that turns a partial center name into an observable list of suggestions.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import java.util.List;

import rx.Observable;

public interface AutocompleteCenter {
    Observable<List<String>> obtainAutocompleteCenter(String incompleteCenter);
}
