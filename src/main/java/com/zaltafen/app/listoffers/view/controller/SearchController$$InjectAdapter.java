/*
 * Supplies SearchController instances to a Dagger 1 object graph. The linker first calls attach,
 * which looks up one binding per constructor argument and per injected field by its string key.
 * getDependencies then reports those bindings so the graph can check and link them. Only after
 * attach may get be called: it resolves the eleven constructor arguments, builds the controller,
 * and hands it to injectMembers, which fills the bus and labelCreator fields.
 */
package com.zaltafen.app.listoffers.view.controller;

import android.content.Context;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.base.utils.DateOfferProvider;
import com.zaltafen.app.base.utils.SalaryOfferProvider;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation;
import com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usercase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usercase.SearchOffers;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Being a Binding, a Provider and a MembersInjector at once lets the same object both create a
 * controller and inject fields into one created elsewhere.
 */
public final class SearchController$$InjectAdapter extends Binding<SearchController> implements Provider<SearchController>, MembersInjector<SearchController> {
  /**
   * Fields prefixed parameter_ feed the constructor in get. All of them stay null until attach
   * runs, so calling get or injectMembers earlier fails.
   */
  private Binding<SearchOffers> parameter_searchOffers;
  private Binding<DateOfferProvider> parameter_dateOfferProvider;
  private Binding<SalaryOfferProvider> parameter_salaryOfferProvider;
  private Binding<OpenOffer> parameter_openOfferJob;
  private Binding<Context> parameter_context;
  private Binding<SearchAllNewOffers> parameter_searchAllNewOffers;
  private Binding<SeparatorLabelCreator> parameter_separatorLabelCreator;
  private Binding<OfferDetailLabelCreator> parameter_labelCreator;
  private Binding<GetProvinceFromLocation> parameter_getProvinceFromLocation;
  private Binding<IncreaseQueryOfferUsage> parameter_increaseQueryOfferUsageJob;
  private Binding<CalculateSegmentationVariables> parameter_calculateSegmentationVariables;
  /**
   * Fields prefixed field_ feed injectMembers rather than the constructor.
   */
  private Binding<Bus> field_bus;
  /**
   * This uses the same key as parameter_labelCreator, so the controller's labelCreator is resolved
   * twice: once for the constructor and once for field injection.
   */
  private Binding<OfferDetailLabelCreator> field_labelCreator;

  public SearchController$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, the singleton flag and the
    // requiring class. Because the flag is false, every get call builds a new controller instead
    // of reusing one.
    super("com.zaltafen.app.listoffers.view.controller.SearchController", "members/com.zaltafen.app.listoffers.view.controller.SearchController", false, SearchController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each lookup names SearchController.class as the requester and loads the key's class through
    // this adapter's class loader.
    parameter_searchOffers = (Binding<SearchOffers>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.SearchOffers", SearchController.class, getClass().getClassLoader());
    parameter_dateOfferProvider = (Binding<DateOfferProvider>) linker.requestBinding("com.zaltafen.app.base.utils.DateOfferProvider", SearchController.class, getClass().getClassLoader());
    parameter_salaryOfferProvider = (Binding<SalaryOfferProvider>) linker.requestBinding("com.zaltafen.app.base.utils.SalaryOfferProvider", SearchController.class, getClass().getClassLoader());
    parameter_openOfferJob = (Binding<OpenOffer>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.OpenOffer", SearchController.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so only a Context bound with that qualifier
    // satisfies this argument, not an unqualified Context.
    parameter_context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", SearchController.class, getClass().getClassLoader());
    parameter_searchAllNewOffers = (Binding<SearchAllNewOffers>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.SearchAllNewOffers", SearchController.class, getClass().getClassLoader());
    parameter_separatorLabelCreator = (Binding<SeparatorLabelCreator>) linker.requestBinding("com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator", SearchController.class, getClass().getClassLoader());
    parameter_labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", SearchController.class, getClass().getClassLoader());
    parameter_getProvinceFromLocation = (Binding<GetProvinceFromLocation>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation", SearchController.class, getClass().getClassLoader());
    parameter_increaseQueryOfferUsageJob = (Binding<IncreaseQueryOfferUsage>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage", SearchController.class, getClass().getClassLoader());
    parameter_calculateSegmentationVariables = (Binding<CalculateSegmentationVariables>) linker.requestBinding("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", SearchController.class, getClass().getClassLoader());
    field_bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SearchController.class, getClass().getClassLoader());
    field_labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", SearchController.class, getClass().getClassLoader());
  }

  /**
   * Used internally get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and field dependencies into
    // injectMembersBindings, which mirrors the split between get and injectMembers.
    getBindings.add(parameter_searchOffers);
    getBindings.add(parameter_dateOfferProvider);
    getBindings.add(parameter_salaryOfferProvider);
    getBindings.add(parameter_openOfferJob);
    getBindings.add(parameter_context);
    getBindings.add(parameter_searchAllNewOffers);
    getBindings.add(parameter_separatorLabelCreator);
    getBindings.add(parameter_labelCreator);
    getBindings.add(parameter_getProvinceFromLocation);
    getBindings.add(parameter_increaseQueryOfferUsageJob);
    getBindings.add(parameter_calculateSegmentationVariables);
    injectMembersBindings.add(field_bus);
    injectMembersBindings.add(field_labelCreator);
  }

  /**
   * Used internally to inject dependencies.
   */
  @Override
  public SearchController get() {
    // The arguments follow the SearchController constructor's parameter order.
    SearchController result = new SearchController(parameter_searchOffers.get(), parameter_dateOfferProvider.get(), parameter_salaryOfferProvider.get(), parameter_openOfferJob.get(), parameter_context.get(), parameter_searchAllNewOffers.get(), parameter_separatorLabelCreator.get(), parameter_labelCreator.get(), parameter_getProvinceFromLocation.get(), parameter_increaseQueryOfferUsageJob.get(), parameter_calculateSegmentationVariables.get());
    // Field injection runs after construction, so bus is still null while the constructor runs.
    // The labelCreator assigned in the constructor is then replaced by the field binding's
    // instance.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields.
   */
  @Override
  public void injectMembers(SearchController object) {
    // Direct assignment works because bus and labelCreator are package-visible, and this adapter
    // is in the same package.
    object.bus = field_bus.get();
    object.labelCreator = field_labelCreator.get();
  }

}
