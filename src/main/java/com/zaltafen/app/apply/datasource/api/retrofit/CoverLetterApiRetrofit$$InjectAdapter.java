package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class CoverLetterApiRetrofit$$InjectAdapter extends Binding<CoverLetterApiRetrofit>
        implements Provider<CoverLetterApiRetrofit> {
    private Binding<RestApi> restApi;

    /**
     * Registers this binding under the class's provider key and members key; false marks it as not
     * a singleton.
     */
    public CoverLetterApiRetrofit$$InjectAdapter() {
        super("com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit",
                "members/com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit", false,
                CoverLetterApiRetrofit.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    public void attach(Linker linker) {
        // The RestApi binding must be resolved here before get() runs, or restApi.get() fails on a
        // null field.
        restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi",
                CoverLetterApiRetrofit.class, getClass().getClassLoader());
    }

    /**
     * Returns the binding's transitive dependencies.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Declares RestApi as a dependency so the graph can validate and link it.
        getBindings.add(restApi);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public CoverLetterApiRetrofit get() {
        // A fresh instance is built on every call, because the binding is not a singleton.
        com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit result = new com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApiRetrofit(
                restApi.get());
        return result;
    }

}
