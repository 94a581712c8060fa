/*
 * Contract that turns a partial company name into an observable list of suggestions.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import java.util.List;

import rx.Observable;

public interface AutocompleteCompany {
    Observable<List<String>> obtainAutocompleteCompany(String incompleteCompanyName);
}
