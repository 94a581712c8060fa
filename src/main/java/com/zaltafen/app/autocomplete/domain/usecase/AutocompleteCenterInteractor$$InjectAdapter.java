/*
 * A Dagger 1 binding that builds AutocompleteCenterInteractor through its @Inject constructor,
 * using the data-source binding the linker supplies in attach.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AutocompleteCenterInteractor$$InjectAdapter extends Binding<AutocompleteCenterInteractor> implements Provider<AutocompleteCenterInteractor> {
  private Binding<AutocompleteDataSource> autocompleteDataSource;

  /**
   * Registers under the class-name key and a members/ key; false makes it non-singleton, so each
   * get builds a new interactor.
   */
  public AutocompleteCenterInteractor$$InjectAdapter() {
    super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterInteractor", "members/com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterInteractor", false, AutocompleteCenterInteractor.class);
  }

  @Override public void attach(Linker linker) {
    // Stays null until attach runs, and the key must match the data source's registered name.
    autocompleteDataSource = (Binding<AutocompleteDataSource>) linker.requestBinding("com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource", AutocompleteCenterInteractor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(autocompleteDataSource);
  }

  @Override public AutocompleteCenterInteractor get() {
    // The data source is resolved at call time and passed straight into the constructor.
    AutocompleteCenterInteractor result = new AutocompleteCenterInteractor(autocompleteDataSource.get());
    return result;
  }
}
