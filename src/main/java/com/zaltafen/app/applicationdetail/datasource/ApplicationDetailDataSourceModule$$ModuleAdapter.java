/*
 * Registers ApplicationDetailDataSourceModule with the Dagger 1 graph. getBindings contributes
 * four provides bindings, keyed by the interface names. Each binding is a nested adapter that
 * requests one implementation binding in attach, reports it in getDependencies and, in get, passes
 * that binding's value to the matching module method. All four adapters share the single module
 * instance handed to getBindings, and attach must run before any get.
 */
package com.zaltafen.app.applicationdetail.datasource;

import com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi;
import com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi;
import com.zaltafen.app.applicationdetail.datasource.api.retrofit.ApplicationDetailApiRetrofit;
import com.zaltafen.app.applicationdetail.datasource.api.retrofit.HideApplicationApiRetrofit;
import com.zaltafen.app.applicationdetail.datasource.impl.HideApplicationDataSourceFromApi;
import com.zaltafen.app.applicationdetail.datasource.impl.ObtainApplicationDetailDataSourceFromApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ModuleAdapter} which is used to resolve bindings and manage the graph.
 * 
 */
public final class ApplicationDetailDataSourceModule$$ModuleAdapter extends ModuleAdapter<ApplicationDetailDataSourceModule> {
    /**
     * The arrays are empty because the module names no injection entry points, static injections
     * or included modules, so everything it needs must come from other modules in the graph.
     */
    private static final String[] INJECTS = new String[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
    private static final Class<?>[] INCLUDES = new Class[0];

    public ApplicationDetailDataSourceModule$$ModuleAdapter() {
        // The flags after the arrays are overrides false, complete false and library true,
        // mirroring the @Module annotation. Incomplete lets the retrofit and impl types be
        // resolved by other modules, and library stops unused bindings from being reported.
        super(ApplicationDetailDataSourceModule.class, ApplicationDetailDataSourceModule$$ModuleAdapter.INJECTS, ApplicationDetailDataSourceModule$$ModuleAdapter.STATIC_INJECTIONS, false,
                ApplicationDetailDataSourceModule$$ModuleAdapter.INCLUDES, false, true);
    }

    @Override
    public ApplicationDetailDataSourceModule newModule() {
        // The graph calls this to get the instance whose provide methods the adapters invoke.
        return new ApplicationDetailDataSourceModule();
    }

    @Override
    public void getBindings(BindingsGroup bindings, ApplicationDetailDataSourceModule module) {
        // Each key is a fully qualified type name, so another module contributing the same key
        // without overrides would clash with this binding.
        bindings.contributeProvidesBinding("com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi",
                new ProvideApplicationDetailApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi", new ProvideHideApplicationApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.applicationdetail.datasource.ObtainApplicationDetailDataSource",
                new ProvideObtainApplicationDetailDataSourceProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.applicationdetail.datasource.HideApplicationDataSource",
                new ProvideHideApplicationDataSourceProvidesAdapter(module));
    }

    /**
     * A {@code Binding<ApplicationDetailApi>} which implements {@link Provider}.
     * 
     *
     */
    public static final class ProvideApplicationDetailApiProvidesAdapter extends ProvidesBinding<ApplicationDetailApi> implements Provider<ApplicationDetailApi> {
        /**
         * The module whose provideApplicationDetailApi runs on every get.
         */
        private final ApplicationDetailDataSourceModule module;

        /**
         * Set in attach and null until then, so calling get before linking throws
         * NullPointerException.
         */
        private Binding<ApplicationDetailApiRetrofit> applicationDetailApiRetrofit;

        public ProvideApplicationDetailApiProvidesAdapter(ApplicationDetailDataSourceModule module) {
            // false means not singleton: this adapter caches nothing, and each get asks the
            // retrofit binding again.
            super("com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi", false,
                    "com.zaltafen.app.applicationdetail.datasource.ApplicationDetailDataSourceModule", "provideApplicationDetailApi");
            this.module = module;
            // In library mode the graph does not complain if nothing injects this binding.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Looks up the binding under the concrete class's key; the module class is passed as
            // requiredBy for error reporting.
            applicationDetailApiRetrofit = (Binding<ApplicationDetailApiRetrofit>) linker.requestBinding("com.zaltafen.app.applicationdetail.datasource.api.retrofit.ApplicationDetailApiRetrofit",
                    ApplicationDetailDataSourceModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reporting the dependency lets the graph check, before first use, that the retrofit
            // type can be built.
            getBindings.add(applicationDetailApiRetrofit);
        }

        @Override
        public ApplicationDetailApi get() {
            // The module returns its argument unchanged, so ApplicationDetailApi resolves to the
            // retrofit object itself.
            return module.provideApplicationDetailApi(applicationDetailApiRetrofit.get());
        }
    }

    /**
     * A {@code Binding<HideApplicationApi>} which implements {@link Provider}.
     * 
     *
     */
    public static final class ProvideHideApplicationApiProvidesAdapter extends ProvidesBinding<HideApplicationApi> implements Provider<HideApplicationApi> {
        private final ApplicationDetailDataSourceModule module;

        private Binding<HideApplicationApiRetrofit> hideApplicationApiRetrofit;

        public ProvideHideApplicationApiProvidesAdapter(ApplicationDetailDataSourceModule module) {
            // Unscoped like the ApplicationDetailApi adapter, so the result is looked up again on
            // every get.
            super("com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi", false,
                    "com.zaltafen.app.applicationdetail.datasource.ApplicationDetailDataSourceModule", "provideHideApplicationApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            hideApplicationApiRetrofit = (Binding<HideApplicationApiRetrofit>) linker.requestBinding("com.zaltafen.app.applicationdetail.datasource.api.retrofit.HideApplicationApiRetrofit",
                    ApplicationDetailDataSourceModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(hideApplicationApiRetrofit);
        }

        @Override
        public HideApplicationApi get() {
            // Returns the HideApplicationApiRetrofit value typed as its interface.
            return module.provideHideApplicationApi(hideApplicationApiRetrofit.get());
        }
    }

    /**
     * A {@code Binding<ObtainApplicationDetailDataSource>} which implements {@link Provider}.
     * 
     *
     */
    public static final class ProvideObtainApplicationDetailDataSourceProvidesAdapter extends ProvidesBinding<ObtainApplicationDetailDataSource> implements Provider<ObtainApplicationDetailDataSource> {
        private final ApplicationDetailDataSourceModule module;

        private Binding<ObtainApplicationDetailDataSourceFromApi> obtainApplicationDetailDataSourceFromApi;

        public ProvideObtainApplicationDetailDataSourceProvidesAdapter(ApplicationDetailDataSourceModule module) {
            // true marks the binding singleton, so the graph keeps the first result and every
            // injection of ObtainApplicationDetailDataSource shares that one object.
            super("com.zaltafen.app.applicationdetail.datasource.ObtainApplicationDetailDataSource", true,
                    "com.zaltafen.app.applicationdetail.datasource.ApplicationDetailDataSourceModule", "provideObtainApplicationDetailDataSource");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The dependency is the concrete impl class, which must be bound somewhere else in the
            // graph.
            obtainApplicationDetailDataSourceFromApi = (Binding<ObtainApplicationDetailDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.applicationdetail.datasource.impl.ObtainApplicationDetailDataSourceFromApi",
                    ApplicationDetailDataSourceModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(obtainApplicationDetailDataSourceFromApi);
        }

        @Override
        public ObtainApplicationDetailDataSource get() {
            // Hands the impl to the module, which returns it as the interface.
            return module.provideObtainApplicationDetailDataSource(obtainApplicationDetailDataSourceFromApi.get());
        }
    }

    /**
     * A {@code Binding<HideApplicationDataSource>} which implements {@link Provider}.
     * 
     *
     */
    public static final class ProvideHideApplicationDataSourceProvidesAdapter extends ProvidesBinding<HideApplicationDataSource> implements Provider<HideApplicationDataSource> {
        private final ApplicationDetailDataSourceModule module;

        private Binding<HideApplicationDataSourceFromApi> hideApplicationDataSourceFromApi;

        public ProvideHideApplicationDataSourceProvidesAdapter(ApplicationDetailDataSourceModule module) {
            // Singleton like the detail data source adapter, so one
            // HideApplicationDataSourceFromApi serves every request.
            super("com.zaltafen.app.applicationdetail.datasource.HideApplicationDataSource", true,
                    "com.zaltafen.app.applicationdetail.datasource.ApplicationDetailDataSourceModule", "provideHideApplicationDataSource");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            hideApplicationDataSourceFromApi = (Binding<HideApplicationDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.applicationdetail.datasource.impl.HideApplicationDataSourceFromApi",
                    ApplicationDetailDataSourceModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // This is the only dependency; reporting it lets the graph validate the impl binding
            // before first use.
            getBindings.add(hideApplicationDataSourceFromApi);
        }

        @Override
        public HideApplicationDataSource get() {
            // The module returns the impl unchanged, typed as HideApplicationDataSource.
            return module.provideHideApplicationDataSource(hideApplicationDataSourceFromApi.get());
        }
    }
}
