/*
 * Dagger 1 binding that builds ApplicationDetailApiRetrofit. attach asks the linker for the
 * RestApi binding by its key string, getDependencies reports that binding, and get constructs an
 * instance from it. attach must run before get, because until then restApi is null and get fails.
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
public final class ApplicationDetailApiRetrofit$$InjectAdapter extends Binding<ApplicationDetailApiRetrofit>
        implements Provider<ApplicationDetailApiRetrofit> {
    private Binding<RestApi> restApi;

    public ApplicationDetailApiRetrofit$$InjectAdapter() {
        // Passes the provide key, the members key, a singleton flag of false, and the class that
        // requires the binding, so get yields a fresh instance on each call.
        super("com.zaltafen.app.applicationdetail.datasource.api.retrofit.ApplicationDetailApiRetrofit",
                "members/com.zaltafen.app.applicationdetail.datasource.api.retrofit.ApplicationDetailApiRetrofit", false,
                ApplicationDetailApiRetrofit.class);
    }

    @Override
    public void attach(Linker linker) {
        restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi",
                ApplicationDetailApiRetrofit.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(restApi);
    }

    @Override
    public ApplicationDetailApiRetrofit get() {
        ApplicationDetailApiRetrofit result = new ApplicationDetailApiRetrofit(restApi.get());
        return result;
    }

}
