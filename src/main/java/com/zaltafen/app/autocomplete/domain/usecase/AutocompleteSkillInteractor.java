/*
 * Turns a partial skill name into a list of display-ready skill names. A null or empty input never
 * reaches the data source. Any other input is sent to it, and the returned models are flattened,
 * reduced to names, cleaned of strong tags by TextFormatter and collected back into one list.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSkillApiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AutocompleteSkillInteractor implements AutocompleteSkill {

    private final AutocompleteDataSource autocompleteDataSource;

    @Inject
    public AutocompleteSkillInteractor(AutocompleteDataSource autocompleteDataSource) {
        this.autocompleteDataSource = autocompleteDataSource;
    }

    public Observable<List<String>> obtainAutocompleteSkill(String incompleteSkillName) {
        // A null or "" input emits one empty list immediately. Input "ja" queries the data source
        // with "ja", and whitespace-only input is sent as is.
        return incompleteSkillName != null && !incompleteSkillName.isEmpty() ?
                autocompleteDataSource.autocompleteSkill(incompleteSkillName)
                        .flatMap(new Func1<List<AutocompleteSkillApiModel>, Observable<AutocompleteSkillApiModel>>() {
                            @Override
                            public Observable<AutocompleteSkillApiModel> call(List<AutocompleteSkillApiModel> autocompleteSkillApiModels) {
                                return Observable.from(autocompleteSkillApiModels);
                            }
                        })
                        .map(new Func1<AutocompleteSkillApiModel, String>() {
                            @Override
                            public String call(AutocompleteSkillApiModel autocompleteSkillApiModels) {
                                // Keeps only the name; the rest of each model is dropped here.
                                return autocompleteSkillApiModels.getName();
                            }
                        })
                        .map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                // Example: "<strong>Ja</strong>va" becomes "Java".
                                return TextFormatter.formatText(s);
                            }
                        })
                        .toList() :
                Observable.just(new ArrayList<String>());
    }
}
