/*
 * A Dagger 1 binding that builds AutocompleteCompanyInteractor through its @Inject constructor,
 * using the data-source binding the linker supplies in attach.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AutocompleteCompanyInteractor$$InjectAdapter extends Binding<AutocompleteCompanyInteractor> implements Provider<AutocompleteCompanyInteractor> {
  private Binding<AutocompleteDataSource> autocompleteDataSource;

  public AutocompleteCompanyInteractor$$InjectAdapter() {
    // Registers under the class-name key and a members/ key; false makes it non-singleton, so each
    // get builds a new interactor.
    super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyInteractor", "members/com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyInteractor", false, AutocompleteCompanyInteractor.class);
  }

  @Override public void attach(Linker linker) {
    // Stays null until attach runs, and the key must match the data source's registered name.
    autocompleteDataSource = (Binding<AutocompleteDataSource>) linker.requestBinding("com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource", AutocompleteCompanyInteractor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(autocompleteDataSource);
  }

  @Override public AutocompleteCompanyInteractor get() {
    // The data source is resolved at call time and passed straight into the constructor.
    AutocompleteCompanyInteractor result = new AutocompleteCompanyInteractor(autocompleteDataSource.get());
    return result;
  }
}
