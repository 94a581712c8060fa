package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class OfferApplyApiRetrofit$$InjectAdapter extends Binding<OfferApplyApiRetrofit>
        implements Provider<OfferApplyApiRetrofit> {
    private Binding<RestApi> restApi;

    /**
     * Binding keys for this class; false means each get() creates a new instance.
     */
    public OfferApplyApiRetrofit$$InjectAdapter() {
        super("com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit",
                "members/com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit", false,
                OfferApplyApiRetrofit.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    public void attach(Linker linker) {
        // Looks up RestApi at link time; get() depends on this having run first.
        restApi = (Binding<RestApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi",
                OfferApplyApiRetrofit.class, getClass().getClassLoader());
    }

    /**
     * Returns the binding's transitive dependencies.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Reports RestApi so graph validation sees the dependency.
        getBindings.add(restApi);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public OfferApplyApiRetrofit get() {
        // A new instance per request, wired with the linked RestApi.
        com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit result = new com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApiRetrofit(
                restApi.get());
        return result;
    }

}
