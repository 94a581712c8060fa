/*
 * Turns a partial profession string into a list of display-ready profession names. The input goes
 * to the data source unchecked, whether null or empty. Each returned list is split into models,
 * mapped to names, cleaned of strong tags by TextFormatter and collected back into a single list.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteProfessionApiModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AutocompleteProfessionInteractor implements AutocompleteProfession {

    private final AutocompleteDataSource autocompleteDataSource;

    @Inject
    public AutocompleteProfessionInteractor(AutocompleteDataSource autocompleteDataSource) {
        this.autocompleteDataSource = autocompleteDataSource;
    }

    public Observable<List<String>> obtainAutocompleteProfession(String incompleteProfession) {
        // toList emits one list only when the data-source observable completes. An empty response
        // yields an empty list, and errors pass through unchanged.
        return autocompleteDataSource.autocompleteProfession(incompleteProfession)
                .flatMap(new Func1<List<AutocompleteProfessionApiModel>, Observable<AutocompleteProfessionApiModel>>() {
                    @Override
                    public Observable<AutocompleteProfessionApiModel> call(List<AutocompleteProfessionApiModel> autocompleteProfessionApiModels) {
                        // Emits the models one at a time. Names from several emitted lists all end
                        // up in the one output list.
                        return Observable.from(autocompleteProfessionApiModels);
                    }
                })
                .map(new Func1<AutocompleteProfessionApiModel, String>() {
                    @Override
                    public String call(AutocompleteProfessionApiModel autocompleteProfessionApiModel) {
                        return autocompleteProfessionApiModel.getName();
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // Example: "<strong>Eng</strong>ineer" becomes "Engineer".
                        return TextFormatter.formatText(s);
                    }
                })
                .toList();
    }
}
