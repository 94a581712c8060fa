/*
 * Dagger module adapter for ApplicationsListDomainModule. It declares no injects, static
 * injections or includes, and it registers one provides binding, for ApplicationsListMapper. The
 * nested adapter requests the SimpleDateFormat qualified as general, reports it as a dependency,
 * and on get forwards it to the module's provideApplicationsListMapper.
 */
package com.zaltafen.app.applicationslist.domain;

import com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class ApplicationsListDomainModule$$ModuleAdapter extends ModuleAdapter<ApplicationsListDomainModule> {
  private static final String[] INJECTS = new String[] {

  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ApplicationsListDomainModule$$ModuleAdapter() {
    // The flags follow the annotation: false for overrides, false for complete and true for
    // library. An incomplete module may depend on bindings from other modules, and a library
    // module's unused bindings are not reported.
    super(ApplicationsListDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ApplicationsListDomainModule newModule() {
    return new ApplicationsListDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, ApplicationsListDomainModule module) {
    // The key is the mapper's fully qualified name, so that is the key consumers such as the data
    // source adapter must request.
    bindings.contributeProvidesBinding("com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper", new ProvideApplicationsListMapperProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ApplicationsListMapper>} which was declared by {@link com.zaltafen.app.applicationslist.domain.ApplicationsListDomainModule}'s method
   * {@link com.zaltafen.app.applicationslist.domain.ApplicationsListDomainModule#provideApplicationsListMapper(java.text.SimpleDateFormat)}.
   */
  public static final class ProvideApplicationsListMapperProvidesAdapter extends ProvidesBinding<ApplicationsListMapper> implements Provider<ApplicationsListMapper> {
    private final ApplicationsListDomainModule module;
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideApplicationsListMapperProvidesAdapter(ApplicationsListDomainModule module) {
      // false means not singleton, so each get calls the provider method again and returns a new
      // mapper.
      super("com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper", false, "com.zaltafen.app.applicationslist.domain.ApplicationsListDomainModule", "provideApplicationsListMapper");
      this.module = module;
      // Library mode keeps this binding from being flagged when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the Named qualifier, so only a SimpleDateFormat bound under the name
      // general satisfies it, and an unqualified one does not.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=general)/java.text.SimpleDateFormat", ApplicationsListDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
    }

    @Override
    public ApplicationsListMapper get() {
      // The module passed to the constructor supplies the provider method, and the resolved
      // formatter is fetched on each call.
      return module.provideApplicationsListMapper(simpleDateFormat.get());
    }
  }
}
