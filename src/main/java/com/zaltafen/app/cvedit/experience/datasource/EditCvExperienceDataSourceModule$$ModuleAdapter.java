/*
 * Registers the two provisions of the experience data-source module with Dagger's binding graph.
 * getBindings maps each interface key to a ProvidesBinding. During linking, each binding's attach
 * looks up the binding for its concrete argument, and getDependencies reports that binding for
 * validation. get then passes the resolved value to the module method. Requests for
 * CvExperienceApi thus resolve through the CvExperienceApiRetrofit binding, and requests for
 * CvExperienceDataSource through CvExperienceDataSourceFromApi.
 */
package com.zaltafen.app.cvedit.experience.datasource;

import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi;
import com.zaltafen.app.cvedit.experience.datasource.api.retrofit.CvExperienceApiRetrofit;
import com.zaltafen.app.cvedit.experience.datasource.impl.CvExperienceDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditCvExperienceDataSourceModule$$ModuleAdapter extends ModuleAdapter<EditCvExperienceDataSourceModule> {
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvExperienceDataSourceModule$$ModuleAdapter() {
    super(EditCvExperienceDataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EditCvExperienceDataSourceModule newModule() {
    return new EditCvExperienceDataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, EditCvExperienceDataSourceModule module) {
    // Keys are plain fully qualified type names with no qualifier. Both adapters share the module
    // instance passed in here.
    bindings.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi", new ProvideCVExperienceApiProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource", new ProvideCvExperienceDataSourceProvidesAdapter(module));
  }

  public static final class ProvideCVExperienceApiProvidesAdapter extends ProvidesBinding<CvExperienceApi>
      implements Provider<CvExperienceApi> {
    private final EditCvExperienceDataSourceModule module;

    /**
     * Stays null until attach runs, so get depends on the linker having called attach first.
     */
    private Binding<CvExperienceApiRetrofit> cvEducationApiRetrofit;

    public ProvideCVExperienceApiProvidesAdapter(EditCvExperienceDataSourceModule module) {
      // false marks the binding as not a singleton, so each get calls the module method again. The
      // last two arguments identify the providing module and method.
      super("com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi", false, "com.zaltafen.app.cvedit.experience.datasource.EditCvExperienceDataSourceModule", "provideCVExperienceApi");
      this.module = module;
      // Library mode stops graph validation from flagging this binding when nothing requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Passing the module class as the requester ties a missing CvExperienceApiRetrofit binding
      // to this module. The cast is unchecked because the linker returns a wildcard-typed binding.
      cvEducationApiRetrofit = (Binding<CvExperienceApiRetrofit>) linker.requestBinding("com.zaltafen.app.cvedit.experience.datasource.api.retrofit.CvExperienceApiRetrofit", EditCvExperienceDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only a provision dependency is added; the members-injection set stays untouched because
      // the argument is supplied as a whole value.
      getBindings.add(cvEducationApiRetrofit);
    }

    @Override
    public CvExperienceApi get() {
      // Gets the retrofit implementation from its binding and hands it to the module, which
      // returns it unchanged as the interface.
      return module.provideCVExperienceApi(cvEducationApiRetrofit.get());
    }
  }

  public static final class ProvideCvExperienceDataSourceProvidesAdapter extends ProvidesBinding<CvExperienceDataSource>
      implements Provider<CvExperienceDataSource> {
    private final EditCvExperienceDataSourceModule module;

    private Binding<CvExperienceDataSourceFromApi> dataSourceFromApi;

    public ProvideCvExperienceDataSourceProvidesAdapter(EditCvExperienceDataSourceModule module) {
      super("com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource", false, "com.zaltafen.app.cvedit.experience.datasource.EditCvExperienceDataSourceModule", "provideCvExperienceDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same lookup pattern as the API adapter. A missing CvExperienceDataSourceFromApi binding is
      // reported against this module.
      dataSourceFromApi = (Binding<CvExperienceDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.cvedit.experience.datasource.impl.CvExperienceDataSourceFromApi", EditCvExperienceDataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSourceFromApi);
    }

    @Override
    public CvExperienceDataSource get() {
      // Each call resolves a CvExperienceDataSourceFromApi and returns it as the interface type.
      return module.provideCvExperienceDataSource(dataSourceFromApi.get());
    }
  }
}
