/*
 * Connects ListOffersDomainModule to the Dagger 1 runtime. getBindings registers six provider
 * bindings, each under the string key of the type it supplies, and all of them share one module
 * instance. Each nested adapter follows the same sequence: the Linker calls attach to look up the
 * one binding it depends on, getDependencies reports that binding so the graph can be checked, and
 * get() pulls a value from it and hands it to the matching module method. Five adapters pass an
 * injected job through as its interface, and the sixth builds a BrandAdMapper from a named date
 * format.
 */
package com.zaltafen.app.listoffers.domain;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.adsegmentation.model.usercase.CalculateSegmentationVariablesJob;
import com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper;
import com.zaltafen.app.listoffers.domain.usercase.ObtainFavoriteSearch;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.domain.usercase.ScreenFirstTime;
import com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime;
import com.zaltafen.app.listoffers.domain.usercase.impl.ObtainFavoriteSearchJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.OpenOfferJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.ScreenFirstTimeJob;
import com.zaltafen.app.listoffers.domain.usercase.impl.SetScreenFirstTimeJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class ListOffersDomainModule$$ModuleAdapter extends ModuleAdapter<ListOffersDomainModule> {
  /**
   * All three arrays are empty: the module declares no injectable entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ListOffersDomainModule$$ModuleAdapter() {
    // The flags follow the module annotation. Overrides is false. Complete is false, so bindings
    // this module cannot resolve may come from other modules in the graph. Library is true, so
    // unused provisions are not reported as errors.
    super(ListOffersDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ListOffersDomainModule newModule() {
    // Used when the graph is built without an explicit module instance; the module has a
    // no-argument constructor and holds no state.
    return new ListOffersDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ListOffersDomainModule module) {
    // Each key string must match exactly the key that consumers request, so renaming or moving one
    // of these types without updating its string breaks lookup.
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.domain.usercase.OpenOffer", new ProvideOpenOfferProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.domain.usercase.ObtainFavoriteSearch", new ProvideObtainFavoriteSearchProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.domain.usercase.ScreenFirstTime", new ProvideScreenFirstTimeJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime", new ProvideSetScreenFirstTimeJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", new ProvideCalculateSegmentationVariablesJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper", new ProvideBrandAdMapperProvidesAdapter(module));
  }

  /**
   * Supplies BrandAdMapper; its only dependency is a date format qualified with the name general.
   */
  public static final class ProvideBrandAdMapperProvidesAdapter extends ProvidesBinding<BrandAdMapper> implements Provider<BrandAdMapper> {
    private final ListOffersDomainModule module;
    /**
     * This field stays null until attach runs, and get() dereferences it, so the Linker must
     * attach this binding before any value is requested.
     */
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideBrandAdMapperProvidesAdapter(ListOffersDomainModule module) {
      // The arguments are the provided key, false for not singleton, and the module class and
      // method names that identify the provider. Because the binding is not a singleton, every
      // get() builds a new BrandAdMapper.
      super("com.zaltafen.app.listoffers.domain.mapper.BrandAdMapper", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideBrandAdMapper");
      this.module = module;
      // Marks the binding as a library binding, so the graph does not flag it when nothing
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key joins the qualifier and the type, so a plain, unqualified SimpleDateFormat binding
      // would not satisfy it. The module class is passed as the requester, and the adapter's class
      // loader is used to load the requested type.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=general)/java.text.SimpleDateFormat", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph validate and link it. The members-injection set is
      // left untouched because the mapper is built by a method call, not by field injection.
      getBindings.add(simpleDateFormat);
    }

    @Override
    public BrandAdMapper get() {
      // Fetches the date format on every call and passes it to the module method, which wraps it
      // in a new mapper.
      return module.provideBrandAdMapper(simpleDateFormat.get());
    }
  }

  /**
   * Exposes CalculateSegmentationVariables by handing out the concrete job resolved under the
   * job's own key.
   */
  public static final class ProvideCalculateSegmentationVariablesJobProvidesAdapter extends ProvidesBinding<CalculateSegmentationVariables> implements Provider<CalculateSegmentationVariables> {
    private final ListOffersDomainModule module;
    private Binding<CalculateSegmentationVariablesJob> job;

    public ProvideCalculateSegmentationVariablesJobProvidesAdapter(ListOffersDomainModule module) {
      super("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideCalculateSegmentationVariablesJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requested key is the concrete class, so CalculateSegmentationVariablesJob must be
      // bound elsewhere in the graph; this module only maps the interface to it.
      job = (Binding<CalculateSegmentationVariablesJob>) linker.requestBinding("com.zaltafen.app.adsegmentation.model.usercase.CalculateSegmentationVariablesJob", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public CalculateSegmentationVariables get() {
      // The binding is not a singleton, so whether callers share one job instance depends only on
      // how the job's own binding is scoped.
      return module.provideCalculateSegmentationVariablesJob(job.get());
    }
  }

  /**
   * Same pattern for SetScreenFirstTime: the interface key is served by the SetScreenFirstTimeJob
   * binding.
   */
  public static final class ProvideSetScreenFirstTimeJobProvidesAdapter extends ProvidesBinding<SetScreenFirstTime> implements Provider<SetScreenFirstTime> {
    private final ListOffersDomainModule module;
    private Binding<SetScreenFirstTimeJob> job;

    public ProvideSetScreenFirstTimeJobProvidesAdapter(ListOffersDomainModule module) {
      super("com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideSetScreenFirstTimeJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<SetScreenFirstTimeJob>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.impl.SetScreenFirstTimeJob", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public SetScreenFirstTime get() {
      // Returns the object that the job binding produced, typed as the interface.
      return module.provideSetScreenFirstTimeJob(job.get());
    }
  }

  /**
   * Same pattern for ScreenFirstTime, backed by the ScreenFirstTimeJob binding.
   */
  public static final class ProvideScreenFirstTimeJobProvidesAdapter extends ProvidesBinding<ScreenFirstTime> implements Provider<ScreenFirstTime> {
    private final ListOffersDomainModule module;
    private Binding<ScreenFirstTimeJob> job;

    public ProvideScreenFirstTimeJobProvidesAdapter(ListOffersDomainModule module) {
      super("com.zaltafen.app.listoffers.domain.usercase.ScreenFirstTime", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideScreenFirstTimeJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      job = (Binding<ScreenFirstTimeJob>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.impl.ScreenFirstTimeJob", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override
    public ScreenFirstTime get() {
      return module.provideScreenFirstTimeJob(job.get());
    }
  }

  /**
   * Serves ObtainFavoriteSearch from the ObtainFavoriteSearchJob binding; only the field name
   * differs from the other pass-through adapters.
   */
  public static final class ProvideObtainFavoriteSearchProvidesAdapter extends ProvidesBinding<ObtainFavoriteSearch> implements Provider<ObtainFavoriteSearch> {
    private final ListOffersDomainModule module;
    private Binding<ObtainFavoriteSearchJob> obtainFavoriteSearchJob;

    public ProvideObtainFavoriteSearchProvidesAdapter(ListOffersDomainModule module) {
      super("com.zaltafen.app.listoffers.domain.usercase.ObtainFavoriteSearch", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideObtainFavoriteSearch");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      obtainFavoriteSearchJob = (Binding<ObtainFavoriteSearchJob>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.impl.ObtainFavoriteSearchJob", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainFavoriteSearchJob);
    }

    @Override
    public ObtainFavoriteSearch get() {
      return module.provideObtainFavoriteSearch(obtainFavoriteSearchJob.get());
    }
  }

  /**
   * Serves OpenOffer from the OpenOfferJob binding; this adapter is the first one getBindings
   * registers.
   */
  public static final class ProvideOpenOfferProvidesAdapter extends ProvidesBinding<OpenOffer> implements Provider<OpenOffer> {
    private final ListOffersDomainModule module;
    private Binding<OpenOfferJob> openOfferJob;

    public ProvideOpenOfferProvidesAdapter(ListOffersDomainModule module) {
      super("com.zaltafen.app.listoffers.domain.usercase.OpenOffer", false, "com.zaltafen.app.listoffers.domain.ListOffersDomainModule", "provideOpenOffer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      openOfferJob = (Binding<OpenOfferJob>) linker.requestBinding("com.zaltafen.app.listoffers.domain.usercase.impl.OpenOfferJob", ListOffersDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openOfferJob);
    }

    @Override
    public OpenOffer get() {
      // Asks the job binding for a value on every call; whether that value is fresh or shared is
      // decided by that binding's scope.
      return module.provideOpenOffer(openOfferJob.get());
    }
  }
}
