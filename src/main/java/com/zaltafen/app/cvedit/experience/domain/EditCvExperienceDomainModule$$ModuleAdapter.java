/*
 * Registers five bindings for EditCvExperienceDomainModule with Dagger's object graph, each keyed
 * by the full name of the type it supplies. getBindings adds one adapter per provider method to
 * the BindingsGroup. The linker then calls each adapter's attach to look up the bindings it
 * depends on, and getDependencies reports those so they get linked too. Each later get() pulls
 * values from those upstream bindings and passes them to the matching module method, so attach
 * must run before get. No adapter is a singleton, so every get() calls the module method again.
 */
package com.zaltafen.app.cvedit.experience.domain;

import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper;
import com.zaltafen.app.cvedit.experience.domain.usecase.CvEditExperienceValidator;
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainCvExperience;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.DeleteCvExperienceJob;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.EditCvExperienceJob;
import com.zaltafen.app.cvedit.experience.domain.usecase.impl.ObtainCvExperienceJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for EditCvExperienceDomainModule.
 */
public final class EditCvExperienceDomainModule$$ModuleAdapter extends ModuleAdapter<EditCvExperienceDomainModule> {
  /**
   * All three arrays are empty, so the module lists no entry points, no static-injection classes
   * and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvExperienceDomainModule$$ModuleAdapter() {
    // The trailing arguments are overrides=false, complete=false and library=true, matching the
    // module's annotation. The graph may leave the date format, dictionary source and bus to other
    // modules, and bindings nobody uses are not reported as errors.
    super(EditCvExperienceDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Lets the graph create the module itself when it is given only the class rather than an
   * instance.
   */
  @Override public EditCvExperienceDomainModule newModule() {
    return new EditCvExperienceDomainModule();
  }

  @Override public void getBindings(BindingsGroup map, EditCvExperienceDomainModule module) {
    // Keys are bare class names with no qualifier, so a request for any of these five types
    // resolves here. Because overrides is false, another module binding the same key conflicts
    // instead of replacing it.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper", new ProvideCVExperienceMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.domain.usecase.ObtainCvExperience", new ProvideObtainCvExperienceJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperience", new ProvideDeleteCvExperienceJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperience", new ProvideEditCvExperienceJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.domain.usecase.CvEditExperienceValidator", new ProvideCvEditExperienceValidatorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<EditCvExperienceMapper>} created from an {@code @Provides}-annotated method.
   */
  public static final class ProvideCVExperienceMapperProvidesAdapter extends ProvidesBinding<EditCvExperienceMapper>
       implements Provider<EditCvExperienceMapper> {
    private final EditCvExperienceDomainModule module;
    /**
     * Null until attach runs, so calling get() before linking fails.
     */
    private Binding<SimpleDateFormat> simpleDateFormat;
    private Binding<DictionaryDataSource> dictionaryDataSource;

    public ProvideCVExperienceMapperProvidesAdapter(EditCvExperienceDomainModule module) {
      // The false argument makes the binding non-singleton, so each get() builds a new mapper. The
      // last two arguments identify the module class and provider method this binding comes from.
      super("com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper", false, "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule", "provideCVExperienceMapper");
      this.module = module;
      // Library bindings are exempt from the graph's unused-binding check.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the @Named qualifier, so only a SimpleDateFormat bound under that exact
      // name satisfies it. An unqualified SimpleDateFormat binding would not match.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", EditCvExperienceDomainModule.class, getClass().getClassLoader());
      dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", EditCvExperienceDomainModule.class, getClass().getClassLoader());
    }

    /**
     * Both requested bindings go into getBindings so the linker resolves them before this one is
     * used. This binding adds nothing to injectMembersBindings.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
      getBindings.add(dictionaryDataSource);
    }

    @Override public EditCvExperienceMapper get() {
      // Both upstream get() calls happen on every request, in argument order.
      return module.provideCVExperienceMapper(simpleDateFormat.get(), dictionaryDataSource.get());
    }
  }

  /**
   * A {@code Binding<ObtainCvExperience>} created from an {@code @Provides}-annotated method.
   */
  public static final class ProvideObtainCvExperienceJobProvidesAdapter extends ProvidesBinding<ObtainCvExperience>
       implements Provider<ObtainCvExperience> {
    private final EditCvExperienceDomainModule module;
    /**
     * Requested under the concrete job class key, not the interface key, so that class must be
     * resolvable on its own. Requesting the interface here would loop back to this adapter.
     */
    private Binding<ObtainCvExperienceJob> obtainCvExperienceJob;

    public ProvideObtainCvExperienceJobProvidesAdapter(EditCvExperienceDomainModule module) {
      super("com.zaltafen.app.cvedit.experience.domain.usecase.ObtainCvExperience", false, "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule", "provideObtainCvExperienceJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      obtainCvExperienceJob = (Binding<ObtainCvExperienceJob>) linker.requestBinding("com.zaltafen.app.cvedit.experience.domain.usecase.impl.ObtainCvExperienceJob", EditCvExperienceDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainCvExperienceJob);
    }

    @Override public ObtainCvExperience get() {
      // The module returns the job unchanged, so ObtainCvExperience callers get whatever instance
      // the ObtainCvExperienceJob binding yields, with that binding's scoping.
      return module.provideObtainCvExperienceJob(obtainCvExperienceJob.get());
    }
  }

  /**
   * A {@code Binding<DeleteCvExperience>} created from an {@code @Provides}-annotated method.
   */
  public static final class ProvideDeleteCvExperienceJobProvidesAdapter extends ProvidesBinding<DeleteCvExperience>
       implements Provider<DeleteCvExperience> {
    private final EditCvExperienceDomainModule module;
    private Binding<DeleteCvExperienceJob> deleteCvExperienceJob;

    public ProvideDeleteCvExperienceJobProvidesAdapter(EditCvExperienceDomainModule module) {
      super("com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperience", false, "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule", "provideDeleteCvExperienceJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Concrete class key, as with the obtain job, to avoid resolving back to this adapter.
      deleteCvExperienceJob = (Binding<DeleteCvExperienceJob>) linker.requestBinding("com.zaltafen.app.cvedit.experience.domain.usecase.impl.DeleteCvExperienceJob", EditCvExperienceDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deleteCvExperienceJob);
    }

    @Override public DeleteCvExperience get() {
      // Passes the injected job straight through, typed as the DeleteCvExperience interface.
      return module.provideDeleteCvExperienceJob(deleteCvExperienceJob.get());
    }
  }

  /**
   * A {@code Binding<EditCvExperience>} created from an {@code @Provides}-annotated method.
   */
  public static final class ProvideEditCvExperienceJobProvidesAdapter extends ProvidesBinding<EditCvExperience>
       implements Provider<EditCvExperience> {
    private final EditCvExperienceDomainModule module;
    private Binding<EditCvExperienceJob> editCvExperienceJob;

    public ProvideEditCvExperienceJobProvidesAdapter(EditCvExperienceDomainModule module) {
      super("com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperience", false, "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule", "provideEditCvExperienceJob");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Concrete class key, so the interface binding never depends on itself.
      editCvExperienceJob = (Binding<EditCvExperienceJob>) linker.requestBinding("com.zaltafen.app.cvedit.experience.domain.usecase.impl.EditCvExperienceJob", EditCvExperienceDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(editCvExperienceJob);
    }

    @Override public EditCvExperience get() {
      // Same pass-through as the other job adapters, typed as EditCvExperience.
      return module.provideEditCvExperienceJob(editCvExperienceJob.get());
    }
  }

  /**
   * A {@code Binding<CvEditExperienceValidator>} created from an {@code @Provides}-annotated method.
   */
  public static final class ProvideCvEditExperienceValidatorProvidesAdapter extends ProvidesBinding<CvEditExperienceValidator>
       implements Provider<CvEditExperienceValidator> {
    private final EditCvExperienceDomainModule module;
    private Binding<Bus> bus;

    public ProvideCvEditExperienceValidatorProvidesAdapter(EditCvExperienceDomainModule module) {
      super("com.zaltafen.app.cvedit.experience.domain.usecase.CvEditExperienceValidator", false, "com.zaltafen.app.cvedit.experience.domain.EditCvExperienceDomainModule", "provideCvEditExperienceValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvExperienceDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override public CvEditExperienceValidator get() {
      // Builds a new validator on each request, wired to whatever Bus instance that binding
      // returns.
      return module.provideCvEditExperienceValidator(bus.get());
    }
  }
}
