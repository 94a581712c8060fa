/*
 * Supplies AutocompleteDataSource by asking an injected AutocompleteFactory for it. complete =
 * false allows the factory's own binding to come from another module.
 */
package com.zaltafen.app.autocomplete.datasource;

import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class AutocompleteDataSourceModule {

    @Provides
    public AutocompleteDataSource provideAutocompleteDataSource(AutocompleteFactory autocompleteFactory) {
        return autocompleteFactory.getAutocompleteDataSource();
    }

}
