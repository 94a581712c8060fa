package com.zaltafen.app.recommendations.view.mapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type factory used to inject an instance of {@link RecommendationsViewMapper}.
 */
public final class RecommendationsViewMapper$$InjectAdapter extends Binding<RecommendationsViewMapper>
        implements Provider<RecommendationsViewMapper> {
    /**
     * Set by attach; null until the linker links this adapter.
     */
    private Binding<OfferRecommendationViewMapper> offerRecommendationViewMapper;

    public RecommendationsViewMapper$$InjectAdapter() {
        // Not a singleton: each get returns a new mapper wrapping the provided offer mapper.
        super("com.zaltafen.app.recommendations.view.mapper.RecommendationsViewMapper", "members/com.zaltafen.app.recommendations.view.mapper.RecommendationsViewMapper", false, RecommendationsViewMapper.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        offerRecommendationViewMapper = (Binding<OfferRecommendationViewMapper>) linker.requestBinding("com.zaltafen.app.recommendations.view.mapper.OfferRecommendationViewMapper", RecommendationsViewMapper.class, getClass().getClassLoader());
    }

    /**
     * Used internally to collect dependencies for use by
     * {@link #attach(Linker)}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The single constructor dependency; nothing is field-injected.
        getBindings.add(offerRecommendationViewMapper);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@link Provider#get()}.
     */
    @Override
    public RecommendationsViewMapper get() {
        // The offer mapper comes from its own binding, so it follows that binding's scope.
        RecommendationsViewMapper result = new RecommendationsViewMapper(offerRecommendationViewMapper.get());
        return result;
    }

}
