/*
 * Supplies ObtainDictionaryApiRetrofit to a Dagger 1 graph. The linker calls attach to resolve the
 * RestApi binding, then getDependencies to report it, and only then get, which reads that binding.
 */
package com.zaltafen.app.dictionary.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds {@link ObtainDictionaryApiRetrofit} from its {@link RestApi} dependency.
 */
public final class ObtainDictionaryApiRetrofit$$InjectAdapter extends Binding<ObtainDictionaryApiRetrofit> implements Provider<ObtainDictionaryApiRetrofit> {
    private Binding<RestApi> restApi;

    public ObtainDictionaryApiRetrofit$$InjectAdapter() {
        // The false flag marks this binding as not singleton, so each get call builds a fresh
        // instance.
        super("com.zaltafen.app.dictionary.datasource.api.retrofit.ObtainDictionaryApiRetrofit", "members/com.zaltafen.app.dictionary.datasource.api.retrofit.ObtainDictionaryApiRetrofit", false, ObtainDictionaryApiRetrofit.class);
    }

    @Override
    public void attach(Linker linker) {
        restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", ObtainDictionaryApiRetrofit.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(restApi);
    }

    @Override
    public ObtainDictionaryApiRetrofit get() {
        // A RestApi is taken from its binding on every call and passed to the constructor.
        ObtainDictionaryApiRetrofit result = new ObtainDictionaryApiRetrofit(restApi.get());
        return result;
    }

}
