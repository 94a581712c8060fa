/*
 * Dagger 1 binding that builds HideApplicationDataSourceFromApi from whatever the graph binds to
 * the HideApplicationApi interface. attach looks up that binding by the interface's key string,
 * getDependencies reports it so the graph can check it, and get creates a new data source on each
 * call.
 */
package com.zaltafen.app.applicationdetail.datasource.impl;

import com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter
 */
public final class HideApplicationDataSourceFromApi$$InjectAdapter extends Binding<HideApplicationDataSourceFromApi>
        implements Provider<HideApplicationDataSourceFromApi> {
    private Binding<HideApplicationApi> hideApplicationApi;

    public HideApplicationDataSourceFromApi$$InjectAdapter() {
        super("com.zaltafen.app.applicationdetail.datasource.impl.HideApplicationDataSourceFromApi",
                "members/com.zaltafen.app.applicationdetail.datasource.impl.HideApplicationDataSourceFromApi", false,
                HideApplicationDataSourceFromApi.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key names the interface, not HideApplicationApiRetrofit, so the concrete class
        // depends on which module binds it.
        hideApplicationApi = (Binding<HideApplicationApi>) linker.requestBinding("com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi",
                HideApplicationDataSourceFromApi.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(hideApplicationApi);
    }

    @Override
    public HideApplicationDataSourceFromApi get() {
        // Calling get before attach leaves hideApplicationApi null and throws.
        HideApplicationDataSourceFromApi result = new HideApplicationDataSourceFromApi(hideApplicationApi.get());
        return result;
    }
}
