/*
 * Contract that turns a partial profession name into an observable list of suggestions.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import java.util.List;

import rx.Observable;

public interface AutocompleteProfession {
    Observable<List<String>> obtainAutocompleteProfession(String incompleteProfession);
}
