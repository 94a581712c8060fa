/*
 * Dagger 1 binding for ObtainApplicationDetailDataSourceFromApi, which needs two dependencies.
 * attach resolves the ApplicationDetailApi and ApplicationTimelineMapper bindings by key string,
 * and getDependencies adds both to the set that the graph checks. get passes their current
 * instances to the constructor, in the same order as the constructor's parameters.
 */
package com.zaltafen.app.applicationdetail.datasource.impl;

import com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi;
import com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection adapter
 */
public final class ObtainApplicationDetailDataSourceFromApi$$InjectAdapter
        extends Binding<ObtainApplicationDetailDataSourceFromApi>
        implements Provider<ObtainApplicationDetailDataSourceFromApi> {
    private Binding<ApplicationDetailApi> applicationDetailApi;
    private Binding<ApplicationTimelineMapper> applicationTimelineMapper;

    public ObtainApplicationDetailDataSourceFromApi$$InjectAdapter() {
        super("com.zaltafen.app.applicationdetail.datasource.impl.ObtainApplicationDetailDataSourceFromApi",
                "members/com.zaltafen.app.applicationdetail.datasource.impl.ObtainApplicationDetailDataSourceFromApi",
                false, ObtainApplicationDetailDataSourceFromApi.class);
    }

    @Override
    public void attach(Linker linker) {
        // Both bindings must be resolved here, because get calls each field directly and would
        // throw on a null binding.
        applicationDetailApi = (Binding<ApplicationDetailApi>) linker.requestBinding(
                "com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi",
                ObtainApplicationDetailDataSourceFromApi.class, getClass().getClassLoader());
        applicationTimelineMapper = (Binding<ApplicationTimelineMapper>) linker.requestBinding(
                "com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper",
                ObtainApplicationDetailDataSourceFromApi.class, getClass().getClassLoader());
    }

    /**
     * injectMembersBindings stays untouched because the class takes everything through its
     * constructor and has no injected fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(applicationDetailApi);
        getBindings.add(applicationTimelineMapper);
    }

    @Override
    public ObtainApplicationDetailDataSourceFromApi get() {
        // Each call builds a new data source; the API and mapper instances come from their own
        // bindings, which may or may not be shared.
        ObtainApplicationDetailDataSourceFromApi result =
                new ObtainApplicationDetailDataSourceFromApi(applicationDetailApi.get(),
                applicationTimelineMapper.get());
        return result;
    }

}
