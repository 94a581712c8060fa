/*
 * Turns a partial center string into a list of display-ready center names. The string goes to the
 * data source unchecked, whether null or empty. Each returned list is split into single models,
 * and each model's name is taken and cleaned of strong tags by TextFormatter. The names are then
 * gathered back into one list.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCenterApiModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AutocompleteCenterInteractor implements AutocompleteCenter {

    private final AutocompleteDataSource autocompleteDataSource;

    @Inject
    public AutocompleteCenterInteractor(AutocompleteDataSource autocompleteDataSource) {
        this.autocompleteDataSource = autocompleteDataSource;
    }

    public Observable<List<String>> obtainAutocompleteCenter(String incompleteCenter) {
        // toList emits its single list only when the data-source observable completes. An empty
        // response gives an empty list, and an error in any step ends the stream with that error.
        return autocompleteDataSource.autocompleteCenter(incompleteCenter)
                .flatMap(new Func1<List<AutocompleteCenterApiModel>, Observable<AutocompleteCenterApiModel>>() {
                    @Override
                    public Observable<AutocompleteCenterApiModel> call(List<AutocompleteCenterApiModel> autocompleteCenterApiModels) {
                        // Emits the models one at a time. If the source emits several lists, all
                        // their names end up in the one output list, in order.
                        return Observable.from(autocompleteCenterApiModels);
                    }
                })
                .map(new Func1<AutocompleteCenterApiModel, String>() {
                    @Override
                    public String call(AutocompleteCenterApiModel autocompleteCenterApiModel) {
                        return autocompleteCenterApiModel.getName();
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // Example: "<strong>Cen</strong>tral" becomes "Central".
                        return TextFormatter.formatText(s);
                    }
                })
                .toList();
    }
}
