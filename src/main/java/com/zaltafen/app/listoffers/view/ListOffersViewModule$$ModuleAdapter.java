/*
 * Lets Dagger 1 build ListOffersViewModule's objects: the adapter reports which classes the module
 * injects, creates the module instance, and in getBindings registers one binding per provides
 * method under that method's return-type key. Each nested binding follows the order the Linker
 * imposes. attach turns the keys of the method's parameters into Binding fields, getDependencies
 * reports those fields so the graph can be validated, and get calls each field's get and passes
 * the results to the module method. Every Context parameter is requested through the
 * ForApplication-qualified key, so all of them share whatever binding the graph holds for that
 * key.
 */
package com.zaltafen.app.listoffers.view;

import android.content.Context;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.base.utils.DateOfferProvider;
import com.zaltafen.app.base.utils.SalaryOfferProvider;
import com.zaltafen.app.listoffers.datasource.ScreenFirstTimeDataSource;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime;
import com.zaltafen.app.listoffers.view.controller.PresetSearchController;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.mapper.QueryViewMapper;
import com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.listoffers.view.render.OffersListRenderBuilder;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation;
import com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usercase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usercase.SearchOffers;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ListOffersViewModule}.
 */
public final class ListOffersViewModule$$ModuleAdapter extends ModuleAdapter<ListOffersViewModule> {
  /**
   * The members/ prefix asks for members injection of these three classes, matching the injects
   * list on the module annotation; each entry must be a fully qualified name in this exact key
   * format or the graph will not match it.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.listoffers.view.activity.phone.ListOffersActivity", "members/com.zaltafen.app.listoffers.view.fragment.ListOfferFragment", "members/com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ListOffersViewModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, injectable keys, static injections,
    // overrides false, includes, complete false, library true. complete false lets parameters such
    // as Picasso, Bus and the use cases come from other modules, and library true keeps bindings
    // that no injected class uses from being reported, mirroring the @Module annotation.
    super(ListOffersViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph is created without a ListOffersViewModule instance; the instance returned
   * here is the one passed to getBindings and held by every nested binding.
   */
  @Override public ListOffersViewModule newModule() {
    return new ListOffersViewModule();
  }

  /**
   * Each binding is registered under the plain type name of its return value.
   * SeparatorLabelCreator and QueryViewMapper are also requested by other bindings in this adapter
   * using the same strings, so a key changed here must be changed in those attach calls too, or
   * they will resolve to nothing.
   */
  @Override public void getBindings(BindingsGroup map, ListOffersViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.view.controller.SearchController", new ProvideSearchControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator", new ProvideSeparatorLabelCreatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.view.controller.PresetSearchController", new ProvidePresetSearchControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.view.mapper.QueryViewMapper", new ProvideQueryViewMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.view.render.OffersListRenderBuilder", new ProvideOffersListRenderBuilderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SearchController>} which was generated from
   * {@code ListOffersViewModule#provideSearchController(SearchOffers, DateOfferProvider, SalaryOfferProvider, OpenOffer, Context, SearchAllNewOffers, SeparatorLabelCreator, OfferDetailLabelCreator, GetProvinceFromLocation, IncreaseQueryOfferUsage, CalculateSegmentationVariables)}.
   */
  public static final class ProvideSearchControllerProvidesAdapter extends ProvidesBinding<SearchController> implements Provider<SearchController> {
    /**
     * Module instance whose provideSearchController runs on every get; the constructor passes
     * false for singleton, so each injection receives a newly built SearchController.
     */
    private final ListOffersViewModule module;
    /**
     * All eleven dependency fields stay null until attach runs, so get works only after the Linker
     * has attached this binding.
     */
    private Binding<SearchOffers> searchOffers;
    private Binding<DateOfferProvider> dateOfferProvider;
    private Binding<SalaryOfferProvider> salaryOfferProvider;
    private Binding<OpenOffer> openOffer;
    private Binding<Context> context;
    private Binding<SearchAllNewOffers> searchAllNewOffers;
    private Binding<SeparatorLabelCreator> separatorLabelCreator;
    private Binding<OfferDetailLabelCreator> labelCreator;
    private Binding<GetProvinceFromLocation> getProvinceFromLocation;
    private Binding<IncreaseQueryOfferUsage> increaseQueryOfferUsageJob;
    private Binding<CalculateSegmentationVariables> calculateSegmentationVariables;

    /**
     * The constructor receives the provided key, false for not a singleton, and the module class
     * and method name that identify where the binding comes from; setLibrary(true) keeps it from
     * being reported as unused.
     */
    public ProvideSearchControllerProvidesAdapter(ListOffersViewModule module) {
      super("com.zaltafen.app.listoffers.view.controller.SearchController", false, "com.zaltafen.app.listoffers.view.ListOffersViewModule", "provideSearchController");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests one binding per parameter of provideSearchController. The Context key carries the
     * ForApplication qualifier, so only a binding registered under that qualified key can satisfy
     * it; an unqualified Context binding would not match.
     */
    @Override public void attach(Linker linker) {
      searchOffers = (Binding<SearchOffers>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.SearchOffers", ListOffersViewModule.class, getClass().getClassLoader());
      dateOfferProvider = (Binding<DateOfferProvider>) linker.requestBinding("com.zaltafen.app.base.utils.DateOfferProvider", ListOffersViewModule.class, getClass().getClassLoader());
      salaryOfferProvider = (Binding<SalaryOfferProvider>) linker.requestBinding("com.zaltafen.app.base.utils.SalaryOfferProvider", ListOffersViewModule.class, getClass().getClassLoader());
      openOffer = (Binding<OpenOffer>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.OpenOffer", ListOffersViewModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ListOffersViewModule.class, getClass().getClassLoader());
      searchAllNewOffers = (Binding<SearchAllNewOffers>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.SearchAllNewOffers", ListOffersViewModule.class, getClass().getClassLoader());
      separatorLabelCreator = (Binding<SeparatorLabelCreator>) linker.requestBinding("com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator", ListOffersViewModule.class, getClass().getClassLoader());
      labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", ListOffersViewModule.class, getClass().getClassLoader());
      getProvinceFromLocation = (Binding<GetProvinceFromLocation>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation", ListOffersViewModule.class, getClass().getClassLoader());
      increaseQueryOfferUsageJob = (Binding<IncreaseQueryOfferUsage>) linker.requestBinding("com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage", ListOffersViewModule.class, getClass().getClassLoader());
      calculateSegmentationVariables = (Binding<CalculateSegmentationVariables>) linker.requestBinding("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", ListOffersViewModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all eleven attached bindings so validation can check that each parameter has a
     * provider; injectMembersBindings is left untouched because this binding performs no members
     * injection of its own.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchOffers);
      getBindings.add(dateOfferProvider);
      getBindings.add(salaryOfferProvider);
      getBindings.add(openOffer);
      getBindings.add(context);
      getBindings.add(searchAllNewOffers);
      getBindings.add(separatorLabelCreator);
      getBindings.add(labelCreator);
      getBindings.add(getProvinceFromLocation);
      getBindings.add(increaseQueryOfferUsageJob);
      getBindings.add(calculateSegmentationVariables);
    }

    /**
     * Calls get on every dependency each time, in the module method's parameter order. Because
     * SeparatorLabelCreator's binding is not a singleton, every SearchController built here gets
     * its own SeparatorLabelCreator.
     */
    @Override public SearchController get() {
      SearchController result = module.provideSearchController(searchOffers.get(), dateOfferProvider.get(), salaryOfferProvider.get(), openOffer.get(), context.get(), searchAllNewOffers.get(), separatorLabelCreator.get(), labelCreator.get(), getProvinceFromLocation.get(), increaseQueryOfferUsageJob.get(), calculateSegmentationVariables.get());
      return result;
    }
  }

  /**
   * A {@code Binding<SeparatorLabelCreator>} which was generated from
   * {@code ListOffersViewModule#provideSeparatorLabelCreator(Context)}.
   */
  public static final class ProvideSeparatorLabelCreatorProvidesAdapter extends ProvidesBinding<SeparatorLabelCreator> implements Provider<SeparatorLabelCreator> {
    /**
     * Held so get can call provideSeparatorLabelCreator; this binding is also reached indirectly
     * whenever SearchController or QueryViewMapper is built.
     */
    private final ListOffersViewModule module;
    private Binding<Context> context;

    public ProvideSeparatorLabelCreatorProvidesAdapter(ListOffersViewModule module) {
      // false marks the binding as unscoped, so each request for SeparatorLabelCreator, direct or
      // through another binding, builds a new one from the application Context.
      super("com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator", false, "com.zaltafen.app.listoffers.view.ListOffersViewModule", "provideSeparatorLabelCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ListOffersViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public SeparatorLabelCreator get() {
      SeparatorLabelCreator result = module.provideSeparatorLabelCreator(context.get());
      return result;
    }
  }

  /**
   * A {@code Binding<PresetSearchController>} which was generated from
   * {@code ListOffersViewModule#providePresetSearchController(SearchDataSource, QueryViewMapper, Context, ScreenFirstTimeDataSource, SetScreenFirstTime)}.
   */
  public static final class ProvidePresetSearchControllerProvidesAdapter extends ProvidesBinding<PresetSearchController> implements Provider<PresetSearchController> {
    /**
     * Builds PresetSearchController from five dependencies. QueryViewMapper is supplied by this
     * same adapter, so each get here also builds a new QueryViewMapper and, through it, a new
     * SeparatorLabelCreator.
     */
    private final ListOffersViewModule module;
    private Binding<SearchDataSource> searchDataSource;
    private Binding<QueryViewMapper> queryViewMapper;
    private Binding<Context> context;
    private Binding<ScreenFirstTimeDataSource> screenFirstTimeDataSource;
    private Binding<SetScreenFirstTime> setScreenFirstTime;

    public ProvidePresetSearchControllerProvidesAdapter(ListOffersViewModule module) {
      super("com.zaltafen.app.listoffers.view.controller.PresetSearchController", false, "com.zaltafen.app.listoffers.view.ListOffersViewModule", "providePresetSearchController");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves the five parameter keys of providePresetSearchController; the QueryViewMapper key
     * matches the one registered in getBindings, so that dependency is served by
     * ProvideQueryViewMapperProvidesAdapter.
     */
    @Override public void attach(Linker linker) {
      searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", ListOffersViewModule.class, getClass().getClassLoader());
      queryViewMapper = (Binding<QueryViewMapper>) linker.requestBinding("com.zaltafen.app.listoffers.view.mapper.QueryViewMapper", ListOffersViewModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ListOffersViewModule.class, getClass().getClassLoader());
      screenFirstTimeDataSource = (Binding<ScreenFirstTimeDataSource>) linker.requestBinding("com.zaltafen.app.listoffers.datasource.ScreenFirstTimeDataSource", ListOffersViewModule.class, getClass().getClassLoader());
      setScreenFirstTime = (Binding<SetScreenFirstTime>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime", ListOffersViewModule.class, getClass().getClassLoader());
    }

    /**
     * Listing queryViewMapper here lets validation follow the chain PresetSearchController to
     * QueryViewMapper to SeparatorLabelCreator to Context.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchDataSource);
      getBindings.add(queryViewMapper);
      getBindings.add(context);
      getBindings.add(screenFirstTimeDataSource);
      getBindings.add(setScreenFirstTime);
    }

    @Override public PresetSearchController get() {
      PresetSearchController result = module.providePresetSearchController(searchDataSource.get(), queryViewMapper.get(), context.get(), screenFirstTimeDataSource.get(), setScreenFirstTime.get());
      return result;
    }
  }

  /**
   * A {@code Binding<QueryViewMapper>} which was generated from
   * {@code ListOffersViewModule#provideQueryViewMapper(Context, SeparatorLabelCreator)}.
   */
  public static final class ProvideQueryViewMapperProvidesAdapter extends ProvidesBinding<QueryViewMapper> implements Provider<QueryViewMapper> {
    /**
     * Depends on the application Context and on SeparatorLabelCreator, both resolved in attach
     * before get can be called.
     */
    private final ListOffersViewModule module;
    private Binding<Context> context;
    private Binding<SeparatorLabelCreator> separatorLabelCreator;

    public ProvideQueryViewMapperProvidesAdapter(ListOffersViewModule module) {
      // Unscoped like the other mapper bindings, so every consumer of QueryViewMapper receives a
      // fresh instance.
      super("com.zaltafen.app.listoffers.view.mapper.QueryViewMapper", false, "com.zaltafen.app.listoffers.view.ListOffersViewModule", "provideQueryViewMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ListOffersViewModule.class, getClass().getClassLoader());
      separatorLabelCreator = (Binding<SeparatorLabelCreator>) linker.requestBinding("com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator", ListOffersViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(separatorLabelCreator);
    }

    /**
     * Each call asks the SeparatorLabelCreator binding for a new instance before calling
     * provideQueryViewMapper.
     */
    @Override public QueryViewMapper get() {
      QueryViewMapper result = module.provideQueryViewMapper(context.get(), separatorLabelCreator.get());
      return result;
    }
  }

  /**
   * A {@code Binding<OffersListRenderBuilder>} which was generated from
   * {@code ListOffersViewModule#provideOffersListRenderBuilder(Picasso, Context, Bus)}.
   */
  public static final class ProvideOffersListRenderBuilderProvidesAdapter extends ProvidesBinding<OffersListRenderBuilder> implements Provider<OffersListRenderBuilder> {
    /**
     * Only binding in this adapter whose constructor passes true for singleton, so the graph keeps
     * the first OffersListRenderBuilder it builds and later injections share it.
     */
    private final ListOffersViewModule module;
    private Binding<Picasso> picasso;
    private Binding<Context> context;
    private Binding<Bus> bus;

    public ProvideOffersListRenderBuilderProvidesAdapter(ListOffersViewModule module) {
      // true matches the @Singleton annotation on provideOffersListRenderBuilder; if the two
      // disagree, the adapter and the annotation no longer describe the same scope.
      super("com.zaltafen.app.listoffers.view.render.OffersListRenderBuilder", true, "com.zaltafen.app.listoffers.view.ListOffersViewModule", "provideOffersListRenderBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ListOffersViewModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ListOffersViewModule.class, getClass().getClassLoader());
      // Picasso and Bus are not provided by this module; because the module is declared
      // incomplete, another module in the graph must bind these keys.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ListOffersViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(picasso);
      getBindings.add(context);
      getBindings.add(bus);
    }

    /**
     * Because the binding is a singleton, the graph calls this once and reuses the result, so the
     * three renderers are created a single time.
     */
    @Override public OffersListRenderBuilder get() {
      OffersListRenderBuilder result = module.provideOffersListRenderBuilder(picasso.get(), context.get(), bus.get());
      return result;
    }
  }
}
