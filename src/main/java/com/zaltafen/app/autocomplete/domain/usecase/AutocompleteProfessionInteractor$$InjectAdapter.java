/*
 * A Dagger 1 binding that builds AutocompleteProfessionInteractor through its @Inject constructor,
 * using the data-source binding the linker supplies in attach.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AutocompleteProfessionInteractor$$InjectAdapter extends Binding<AutocompleteProfessionInteractor> implements Provider<AutocompleteProfessionInteractor> {
  private Binding<AutocompleteDataSource> autocompleteDataSource;

  public AutocompleteProfessionInteractor$$InjectAdapter() {
    // Registers under the class-name key and a members/ key; false makes it non-singleton, so each
    // get builds a new interactor.
    super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionInteractor", "members/com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionInteractor", false, AutocompleteProfessionInteractor.class);
  }

  @Override public void attach(Linker linker) {
    // Stays null until attach runs, and the key must match the data source's registered name.
    autocompleteDataSource = (Binding<AutocompleteDataSource>) linker.requestBinding("com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource", AutocompleteProfessionInteractor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(autocompleteDataSource);
  }

  @Override public AutocompleteProfessionInteractor get() {
    // The data source is resolved at call time and passed straight into the constructor.
    AutocompleteProfessionInteractor result = new AutocompleteProfessionInteractor(autocompleteDataSource.get());
    return result;
  }
}
