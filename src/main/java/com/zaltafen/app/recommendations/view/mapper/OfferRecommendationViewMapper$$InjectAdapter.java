/*
 * Supplies `OfferRecommendationViewMapper` instances to the Dagger object graph through
 * constructor injection. `attach` looks up bindings for the label creator, the publication-date
 * formatter and the salary formatter by their fully qualified class names. `getDependencies`
 * reports the three bindings. `get` builds a mapper from one instance of each. `attach` must run
 * first, since the fields are null until then.
 */
package com.zaltafen.app.recommendations.view.mapper;

import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type factory used to inject an instance of {@link OfferRecommendationViewMapper}.
 */
public final class OfferRecommendationViewMapper$$InjectAdapter extends Binding<OfferRecommendationViewMapper>
        implements Provider<OfferRecommendationViewMapper> {
    private Binding<OfferDetailLabelCreator> labelCreator;
    private Binding<PublicationDateFormatter> publicationDateFormatter;
    private Binding<SalaryFormatter> salaryFormatter;

    public OfferRecommendationViewMapper$$InjectAdapter() {
        // Provide key, members-injection key, a `false` non-singleton flag, and the class this
        // binding is for.
        super("com.zaltafen.app.recommendations.view.mapper.OfferRecommendationViewMapper", "members/com.zaltafen.app.recommendations.view.mapper.OfferRecommendationViewMapper", false, OfferRecommendationViewMapper.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each key string must equal the dependency's fully qualified class name, so a renamed
        // class needs its string changed here too.
        labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", OfferRecommendationViewMapper.class, getClass().getClassLoader());
        publicationDateFormatter = (Binding<PublicationDateFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.PublicationDateFormatter", OfferRecommendationViewMapper.class, getClass().getClassLoader());
        salaryFormatter = (Binding<SalaryFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.SalaryFormatter", OfferRecommendationViewMapper.class, getClass().getClassLoader());
    }

    /**
     * Used internally to collect dependencies for use by
     * {@link #attach(Linker)}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // No field-injection bindings are added, because the mapper takes its three collaborators
        // only through its constructor.
        getBindings.add(labelCreator);
        getBindings.add(publicationDateFormatter);
        getBindings.add(salaryFormatter);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@link Provider#get()}.
     */
    @Override
    public OfferRecommendationViewMapper get() {
        // Arguments follow the constructor's order: label creator, date formatter, salary
        // formatter.
        OfferRecommendationViewMapper result = new OfferRecommendationViewMapper(labelCreator.get(), publicationDateFormatter.get(), salaryFormatter.get());
        return result;
    }

}
