/*
 * Builds SelectCountryController instances for Dagger. attach asks the linker for bindings of the
 * controller's three constructor dependencies, getDependencies exposes them so the graph can
 * validate and link them, and get calls the constructor with each binding's value. Because the
 * binding is not singleton, each get() returns a new controller. The adapter holds no state beyond
 * the three binding references, which stay null until attach runs.
 */
package com.zaltafen.app.choosecountry.view.controller;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SelectCountryController$$InjectAdapter extends Binding<SelectCountryController> implements Provider<SelectCountryController> {
  private Binding<CountryDataSource> countryDataSource;
  private Binding<ObtainDictionariesUseCase> obtainDictionaries;
  private Binding<ZaltafenEndpointList> zaltafenEndpointList;

  /**
   * The first key names the provided type and the second its members-injection form, so lookups by
   * either key resolve here.
   */
  public SelectCountryController$$InjectAdapter() {
    super("com.zaltafen.app.choosecountry.view.controller.SelectCountryController", "members/com.zaltafen.app.choosecountry.view.controller.SelectCountryController", false, SelectCountryController.class);
  }

  /**
   * Each request names the dependency by fully qualified type and records the controller as the
   * requester, which lets a missing binding be reported against it; the class loader comes from
   * this adapter.
   */
  @Override public void attach(Linker linker) {
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", SelectCountryController.class, getClass().getClassLoader());
    obtainDictionaries = (Binding<ObtainDictionariesUseCase>) linker.requestBinding("com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase", SelectCountryController.class, getClass().getClassLoader());
    zaltafenEndpointList = (Binding<ZaltafenEndpointList>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList", SelectCountryController.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled because the dependencies arrive through the constructor. No fields
   * or setters are injected, so injectMembersBindings stays empty.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryDataSource);
    getBindings.add(obtainDictionaries);
    getBindings.add(zaltafenEndpointList);
  }

  /**
   * Argument order must match the constructor: countryDataSource, obtainDictionaries,
   * zaltafenEndpointList.
   */
  @Override public SelectCountryController get() {
    return new SelectCountryController(countryDataSource.get(), obtainDictionaries.get(), zaltafenEndpointList.get());
  }
}
