/*
 * Registers with the object graph a single provides-binding that builds an
 * ApplicationTimelineMapper through ApplicationDetailDomainModule. getBindings contributes that
 * binding under the mapper's class-name key. The linker then calls attach, which looks up the
 * SimpleDateFormat qualified as Named general, and only after that can get pass the resolved
 * format to the module's provide method. The format is not bound here, so the adapter declares the
 * module incomplete and leaves that binding to another module.
 */
package com.zaltafen.app.applicationdetail.domain;

import com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ApplicationDetailDomainModule.
 */
public final class ApplicationDetailDomainModule$$ModuleAdapter extends ModuleAdapter<ApplicationDetailDomainModule> {
  
  private static final String[] INJECTS = { };
  
  private static final Class<?>[] STATIC_INJECTIONS = { };
  
  private static final Class<?>[] INCLUDES = { };
  
  public ApplicationDetailDomainModule$$ModuleAdapter() {
    // The entry-point, static-injection and include lists are empty, so this module only
    // contributes bindings. Complete false lets the mapper depend on a SimpleDateFormat bound
    // elsewhere, and library true keeps its binding from being flagged when nothing consumes it.
    super(ApplicationDetailDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }
  
  @Override
  public ApplicationDetailDomainModule newModule() {
    return new ApplicationDetailDomainModule();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(BindingsGroup map, ApplicationDetailDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper", new ProvideApplicationsListMapperProvidesAdapter(module));
  }
  
  /**
   * A {@code Binding<ApplicationTimelineMapper>} implementation which satisfies
   * Dagger's requirements for binding ApplicationTimelineMapper instances in
   * the object graph.
   */
  public static final class ProvideApplicationsListMapperProvidesAdapter extends ProvidesBinding<ApplicationTimelineMapper> implements Provider<ApplicationTimelineMapper> {
    private final ApplicationDetailDomainModule module;
    
    private Binding<SimpleDateFormat> simpleDateFormat;
    
    public ProvideApplicationsListMapperProvidesAdapter(ApplicationDetailDomainModule module) {
      // The false argument marks the binding as not singleton, so each request calls the provide
      // method and yields a fresh mapper.
      super("com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper", false, "com.zaltafen.app.applicationdetail.domain.ApplicationDetailDomainModule", "provideApplicationsListMapper");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key string must match the Named general qualifier on the module's parameter exactly;
      // otherwise it names a different binding.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=general)/java.text.SimpleDateFormat", ApplicationDetailDomainModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
    }
    
    @Override
    public ApplicationTimelineMapper get() {
      // Relies on attach having run first, because before that simpleDateFormat is null.
      return module.provideApplicationsListMapper(simpleDateFormat.get());
    }
  }
}
