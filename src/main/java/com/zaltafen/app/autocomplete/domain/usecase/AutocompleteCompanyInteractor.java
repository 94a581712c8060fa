/*
 * Turns a partial company name into a list of display-ready company names. A null or empty input
 * never reaches the data source. Any other input is sent to it, and the returned models are
 * flattened, reduced to their names, cleaned of strong tags by TextFormatter and collected back
 * into one list.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCompanyApiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AutocompleteCompanyInteractor implements AutocompleteCompany {

    private final AutocompleteDataSource autocompleteDataSource;

    @Inject
    public AutocompleteCompanyInteractor(AutocompleteDataSource autocompleteDataSource) {
        this.autocompleteDataSource = autocompleteDataSource;
    }

    public Observable<List<String>> obtainAutocompleteCompany(String incompleteCompanyName) {
        // A null or "" input emits one empty list at once and then completes. Input "ab" instead
        // queries the data source with "ab". A single space counts as non-empty and is sent on.
        return incompleteCompanyName != null && !incompleteCompanyName.isEmpty() ?
                autocompleteDataSource.autocompleteCompany(incompleteCompanyName)
                        .flatMap(new Func1<List<AutocompleteCompanyApiModel>, Observable<AutocompleteCompanyApiModel>>() {
                            @Override
                            public Observable<AutocompleteCompanyApiModel> call(List<AutocompleteCompanyApiModel> autocompleteCompanyApiModels) {
                                return Observable.from(autocompleteCompanyApiModels);
                            }
                        })
                        .map(new Func1<AutocompleteCompanyApiModel, String>() {
                            @Override
                            public String call(AutocompleteCompanyApiModel autocompleteCompanyApiModels) {
                                // Keeps only the name; the rest of each model is dropped here.
                                return autocompleteCompanyApiModels.getName();
                            }
                        })
                        .map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                // Example: "<strong>ab</strong>c" becomes "abc".
                                return TextFormatter.formatText(s);
                            }
                        })
                        .toList() :
                Observable.just(new ArrayList<String>());
    }
}
