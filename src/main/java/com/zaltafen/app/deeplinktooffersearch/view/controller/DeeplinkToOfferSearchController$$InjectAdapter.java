/*
 * Dagger 1 binding that builds DeeplinkToOfferSearchController through its constructor. attach
 * must run first: it asks the linker for bindings of the three constructor dependencies.
 * getDependencies then reports those bindings so the graph can check them, and get calls each
 * binding's get in constructor order to make a controller.
 */
package com.zaltafen.app.deeplinktooffersearch.view.controller;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeeplinkToOfferSearchController$$InjectAdapter extends Binding<DeeplinkToOfferSearchController> implements Provider<DeeplinkToOfferSearchController> {
  private Binding<DictionaryFilterer> dictionaryFilterer;
  private Binding<ObtainDictionariesUseCase> obtainDictionaries;
  private Binding<CountryDataSource> countryDataSource;

  public DeeplinkToOfferSearchController$$InjectAdapter() {
    // Registers both the provide key and the members key for the controller; the false flag means
    // it is not a singleton, so each get builds a new instance.
    super("com.zaltafen.app.deeplinktooffersearch.view.controller.DeeplinkToOfferSearchController", "members/com.zaltafen.app.deeplinktooffersearch.view.controller.DeeplinkToOfferSearchController", false, DeeplinkToOfferSearchController.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each request is keyed by the dependency's fully qualified class name and names the
    // controller class as the one that requires it.
    dictionaryFilterer = (Binding<DictionaryFilterer>) linker.requestBinding("com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer", DeeplinkToOfferSearchController.class, getClass().getClassLoader());
    obtainDictionaries = (Binding<ObtainDictionariesUseCase>) linker.requestBinding("com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase", DeeplinkToOfferSearchController.class, getClass().getClassLoader());
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", DeeplinkToOfferSearchController.class, getClass().getClassLoader());
  }

  /**
   * Only constructor dependencies go into getBindings; injectMembersBindings stays empty because
   * the controller has no injected fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dictionaryFilterer);
    getBindings.add(obtainDictionaries);
    getBindings.add(countryDataSource);
  }

  @Override public DeeplinkToOfferSearchController get() {
    // The binding fields are null until attach has run, so get depends on that call order.
    DeeplinkToOfferSearchController result = new DeeplinkToOfferSearchController(dictionaryFilterer.get(), obtainDictionaries.get(), countryDataSource.get());
    return result;
  }

}
