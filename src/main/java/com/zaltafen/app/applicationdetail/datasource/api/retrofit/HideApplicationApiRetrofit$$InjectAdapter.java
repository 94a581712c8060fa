/*
 * Dagger 1 binding for HideApplicationApiRetrofit. attach resolves RestApi through the linker by
 * its key string, getDependencies exposes that binding to the graph, and get builds the instance
 * from it.
 */
package com.zaltafen.app.applicationdetail.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter
 */
public final class HideApplicationApiRetrofit$$InjectAdapter extends Binding<HideApplicationApiRetrofit> implements Provider<HideApplicationApiRetrofit> {
    private Binding<RestApi> restApi;

    public HideApplicationApiRetrofit$$InjectAdapter() {
        super("com.zaltafen.app.applicationdetail.datasource.api.retrofit.HideApplicationApiRetrofit",
                "members/com.zaltafen.app.applicationdetail.datasource.api.retrofit.HideApplicationApiRetrofit", false,
                HideApplicationApiRetrofit.class);
    }

    /**
     * Must be called before get, because until then restApi is null.
     */
    @Override
    public void attach(Linker linker) {
        restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi",
                HideApplicationApiRetrofit.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(restApi);
    }

    @Override
    public HideApplicationApiRetrofit get() {
        // Not a singleton, so each call makes a new HideApplicationApiRetrofit around the RestApi
        // that the binding supplies.
        HideApplicationApiRetrofit result = new HideApplicationApiRetrofit(restApi.get());
        return result;
    }
}
