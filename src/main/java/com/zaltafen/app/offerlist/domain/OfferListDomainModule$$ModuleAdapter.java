/*
 * Registers the offer-list domain module's provider methods with a Dagger 1 object graph.
 * getBindings contributes one ProvidesBinding per provided type, each keyed by a fully qualified
 * type name. During linking the graph calls attach on each binding, which looks up its single
 * dependency by key. getDependencies then reports that dependency for graph validation, and get()
 * hands the resolved value to the matching module method. Every binding shares the module instance
 * passed to getBindings and must be attached before its get() runs.
 */
package com.zaltafen.app.offerlist.domain;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesJob;
import com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper;
import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearch;
import com.zaltafen.app.offerlist.domain.usecase.OpenOffer;
import com.zaltafen.app.offerlist.domain.usecase.RateLater;
import com.zaltafen.app.offerlist.domain.usecase.RateNever;
import com.zaltafen.app.offerlist.domain.usecase.RatingTime;
import com.zaltafen.app.offerlist.domain.usecase.ScreenFirstTime;
import com.zaltafen.app.offerlist.domain.usecase.SetScreenFirstTime;
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogo;
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogo;
import com.zaltafen.app.offerlist.domain.usecase.impl.ObtainDefaultSearchJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.OpenOfferJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RateLaterJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RateNeverJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.RatingTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.ScreenFirstTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.SetScreenFirstTimeJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.TrackClickCampaignLogoJob;
import com.zaltafen.app.offerlist.domain.usecase.impl.TrackShowCampaignLogoJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link OfferListDomainModule}.
 */
public final class OfferListDomainModule$$ModuleAdapter extends ModuleAdapter<OfferListDomainModule> {
  /**
   * Empty: the module declares no injects entries, static injections or included modules, so the
   * adapter contributes only the provides bindings below.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OfferListDomainModule$$ModuleAdapter() {
    super(OfferListDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Creates the module instance whose methods every binding's get() calls; the module has no
   * fields, so any instance behaves the same.
   */
  @Override public OfferListDomainModule newModule() {
    return new OfferListDomainModule();
  }

  @Override public void getBindings(BindingsGroup map, OfferListDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.OpenOffer", new ProvideOpenOfferProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearch", new ProvideObtainDefaultSearchProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.ScreenFirstTime", new ProvideScreenFirstTimeJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.SetScreenFirstTime", new ProvideSetScreenFirstTimeJobProvidesAdapter(module));
    // This key lies in the adsegmentation package rather than offerlist, so another module
    // contributing the same key would clash with it unless one of them overrides.
    map.contributeProvidesBinding("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", new ProvideCalculateSegmentationVariablesJobProvidesAdapter(module));
    // This is the one contribution that does not re-expose a job; its module method builds a new
    // BrandAdMapper from a named date format.
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper", new ProvideBrandAdMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogo", new ProviderTrackClickNextCampaignLogosProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogo", new ProviderTrackShowNextCampaignLogosProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.RatingTime", new ProvidesRatingTimeProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.RateLater", new ProvidesRateLaterProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.domain.usecase.RateNever", new ProvidesRateNeverProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideOpenOfferProvidesAdapter extends ProvidesBinding<OpenOffer> implements Provider<OpenOffer> {
    /**
     * Filled by attach and null until then, so calling get() before linking would throw a
     * NullPointerException.
     */
    private Binding<OpenOfferJob> openOfferJob;
    private final OfferListDomainModule module;

    public ProvideOpenOfferProvidesAdapter(OfferListDomainModule module) {
      // Arguments are the provided key, singleton=false, and the module class and method name that
      // identify where the binding comes from. Because singleton is false, every get() calls the
      // module method again instead of caching.
      super("com.zaltafen.app.offerlist.domain.usecase.OpenOffer", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideOpenOffer");
      this.module = module;
      // Marks the binding as library, exempting it from unused-binding checks to match the
      // module's library flag.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the implementation by key, naming the module as the requester and this class's
      // loader for loading the key's class if a binding must be created for it. The unchecked cast
      // holds because the key names OpenOfferJob.
      openOfferJob = (Binding<OpenOfferJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.OpenOfferJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the job as the only dependency needed to produce the value; there are no
     * members-injection dependencies, so the second set stays untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openOfferJob);
    }

    @Override public OpenOffer get() {
      // Each call resolves the job through its binding and passes it to provideOpenOffer, which
      // returns it typed as OpenOffer. Whether the job is fresh or shared depends on the job's own
      // binding.
      return module.provideOpenOffer(openOfferJob.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideObtainDefaultSearchProvidesAdapter extends ProvidesBinding<ObtainDefaultSearch> implements Provider<ObtainDefaultSearch> {
    /**
     * Follows the same attach-then-get pattern: attach resolves the ObtainDefaultSearchJob key,
     * and get() forwards the result through provideObtainDefaultSearch.
     */
    private Binding<ObtainDefaultSearchJob> obtainDefaultSearchJob;
    private final OfferListDomainModule module;

    public ProvideObtainDefaultSearchProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearch", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideObtainDefaultSearch");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      obtainDefaultSearchJob = (Binding<ObtainDefaultSearchJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.ObtainDefaultSearchJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainDefaultSearchJob);
    }

    @Override public ObtainDefaultSearch get() {
      return module.provideObtainDefaultSearch(obtainDefaultSearchJob.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideScreenFirstTimeJobProvidesAdapter extends ProvidesBinding<ScreenFirstTime> implements Provider<ScreenFirstTime> {
    /**
     * Named job here and in the later bindings; it is the only state besides the module and is set
     * in attach.
     */
    private Binding<ScreenFirstTimeJob> job;
    private final OfferListDomainModule module;

    public ProvideScreenFirstTimeJobProvidesAdapter(OfferListDomainModule module) {
      // The method name string is provideScreenFirstTimeJob although the provided type is
      // ScreenFirstTime; it must match the module's method name, not the type.
      super("com.zaltafen.app.offerlist.domain.usecase.ScreenFirstTime", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideScreenFirstTimeJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<ScreenFirstTimeJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.ScreenFirstTimeJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public ScreenFirstTime get() {
      return module.provideScreenFirstTimeJob(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideSetScreenFirstTimeJobProvidesAdapter extends ProvidesBinding<SetScreenFirstTime> implements Provider<SetScreenFirstTime> {
    /**
     * Set in attach from the SetScreenFirstTimeJob key; get() passes it to
     * provideSetScreenFirstTimeJob.
     */
    private Binding<SetScreenFirstTimeJob> job;
    private final OfferListDomainModule module;

    public ProvideSetScreenFirstTimeJobProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.SetScreenFirstTime", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideSetScreenFirstTimeJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<SetScreenFirstTimeJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.SetScreenFirstTimeJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public SetScreenFirstTime get() {
      return module.provideSetScreenFirstTimeJob(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideCalculateSegmentationVariablesJobProvidesAdapter extends ProvidesBinding<CalculateSegmentationVariables> implements Provider<CalculateSegmentationVariables> {
    /**
     * Holds the segmentation job binding, resolved in attach and unwrapped on each get().
     */
    private Binding<CalculateSegmentationVariablesJob> job;
    private final OfferListDomainModule module;

    public ProvideCalculateSegmentationVariablesJobProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideCalculateSegmentationVariablesJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This implementation key sits in the adsegmentation.model.usecase package, unlike the
      // offerlist usecase.impl keys requested by the other bindings.
      job = (Binding<CalculateSegmentationVariablesJob>) linker.requestBinding("com.zaltafen.app.adsegmentation.model.usecase.CalculateSegmentationVariablesJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public CalculateSegmentationVariables get() {
      return module.provideCalculateSegmentationVariablesJob(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideBrandAdMapperProvidesAdapter extends ProvidesBinding<BrandAdMapper> implements Provider<BrandAdMapper> {
    /**
     * Holds the qualified date-format binding. No method of this module provides it, and the
     * module's incomplete flag lets linking look for it elsewhere.
     */
    private Binding<SimpleDateFormat> simpleDateFormat;
    private final OfferListDomainModule module;

    public ProvideBrandAdMapperProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.mapper.BrandAdMapper", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "provideBrandAdMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key joins the @Named qualifier and the type, so the plain java.text.SimpleDateFormat
      // key would reach a different or absent binding. For example, changing the module parameter
      // to @Named("short") would need this string to read value=short.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=general)/java.text.SimpleDateFormat", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
    }

    @Override public BrandAdMapper get() {
      // With singleton=false, each call builds a new BrandAdMapper around whatever instance the
      // date-format binding supplies.
      return module.provideBrandAdMapper(simpleDateFormat.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProviderTrackClickNextCampaignLogosProvidesAdapter extends ProvidesBinding<TrackClickCampaignLogo> implements Provider<TrackClickCampaignLogo> {
    /**
     * Set in attach from the TrackClickCampaignLogoJob key.
     */
    private Binding<TrackClickCampaignLogoJob> job;
    private final OfferListDomainModule module;

    public ProviderTrackClickNextCampaignLogosProvidesAdapter(OfferListDomainModule module) {
      // The method name providerTrackClickNextCampaignLogos differs in wording from the key
      // TrackClickCampaignLogo; each string must keep matching its own side, the method name and
      // the provided type.
      super("com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogo", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "providerTrackClickNextCampaignLogos");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<TrackClickCampaignLogoJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.TrackClickCampaignLogoJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public TrackClickCampaignLogo get() {
      return module.providerTrackClickNextCampaignLogos(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProviderTrackShowNextCampaignLogosProvidesAdapter extends ProvidesBinding<TrackShowCampaignLogo> implements Provider<TrackShowCampaignLogo> {
    /**
     * Set in attach from the TrackShowCampaignLogoJob key; get() forwards it through
     * providerTrackShowNextCampaignLogos.
     */
    private Binding<TrackShowCampaignLogoJob> job;
    private final OfferListDomainModule module;

    public ProviderTrackShowNextCampaignLogosProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogo", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "providerTrackShowNextCampaignLogos");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<TrackShowCampaignLogoJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.TrackShowCampaignLogoJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public TrackShowCampaignLogo get() {
      return module.providerTrackShowNextCampaignLogos(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRatingTimeProvidesAdapter extends ProvidesBinding<RatingTime> implements Provider<RatingTime> {
    /**
     * Set in attach from the RatingTimeJob key and passed to providesRatingTime on each get().
     */
    private Binding<RatingTimeJob> job;
    private final OfferListDomainModule module;

    public ProvidesRatingTimeProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.RatingTime", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "providesRatingTime");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<RatingTimeJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.RatingTimeJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public RatingTime get() {
      return module.providesRatingTime(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRateLaterProvidesAdapter extends ProvidesBinding<RateLater> implements Provider<RateLater> {
    /**
     * Set in attach from the RateLaterJob key and passed to providesRateLater on each get().
     */
    private Binding<RateLaterJob> job;
    private final OfferListDomainModule module;

    public ProvidesRateLaterProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.RateLater", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "providesRateLater");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<RateLaterJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.RateLaterJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public RateLater get() {
      return module.providesRateLater(job.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRateNeverProvidesAdapter extends ProvidesBinding<RateNever> implements Provider<RateNever> {
    /**
     * Set in attach from the RateNeverJob key.
     */
    private Binding<RateNeverJob> job;
    private final OfferListDomainModule module;

    public ProvidesRateNeverProvidesAdapter(OfferListDomainModule module) {
      super("com.zaltafen.app.offerlist.domain.usecase.RateNever", false, "com.zaltafen.app.offerlist.domain.OfferListDomainModule", "providesRateNever");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      job = (Binding<RateNeverJob>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.impl.RateNeverJob", OfferListDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override public RateNever get() {
      // Like the other bindings, this calls the module method again on every request because the
      // binding is not a singleton.
      return module.providesRateNever(job.get());
    }
  }
}
