/*
 * Supplies `RecommendationsController` instances to the Dagger object graph through constructor
 * injection. The linker first calls `attach`, which looks up one binding for each of the
 * controller's seven constructor dependencies by its fully qualified class-name key.
 * `getDependencies` then reports those bindings so the graph can resolve them. `get` finally asks
 * each binding for an instance and passes them positionally to the constructor. `attach` has to
 * run before `getDependencies` or `get`, because every binding field is null until it does.
 */
package com.zaltafen.app.recommendations.view.controller;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase;
import com.zaltafen.app.recommendations.domain.usecase.ObtainRecommendationsUseCase;
import com.zaltafen.app.recommendations.view.mapper.RecommendationsViewMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type factory used to inject an instance of {@link RecommendationsController}.
 */
public final class RecommendationsController$$InjectAdapter extends Binding<RecommendationsController>
        implements Provider<RecommendationsController> {
    /**
     * Each binding field is filled by `attach` and read by `getDependencies` and `get`; it is null
     * before `attach` runs.
     */
    private Binding<ObtainRecommendationsUseCase> recommendationsJob;
    private Binding<RecommendationsViewMapper> recommendationsViewMapper;
    private Binding<PushVisualizationData> pushVisualizationData;
    private Binding<OpenOfferUseCase> openOfferUseCase;
    private Binding<SPTEventTrackerWrapper> sptEventTrackerWrapper;
    private Binding<AnalyticsEventsUtil> analytics;
    private Binding<Session> session;

    public RecommendationsController$$InjectAdapter() {
        // The first key is the provide key and the second is the members-injection key. The
        // `false` argument marks the binding as not a singleton, and the class object names what
        // this binding is for.
        super("com.zaltafen.app.recommendations.view.controller.RecommendationsController", "members/com.zaltafen.app.recommendations.view.controller.RecommendationsController", false, RecommendationsController.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The key string has to match the dependency's fully qualified name exactly, so renaming
        // or moving a dependency class means updating its string here.
        // `RecommendationsController.class` is passed as the requester, and the adapter's own
        // class loader is used to find the binding. The cast is unchecked because `requestBinding`
        // returns a raw binding.
        recommendationsJob = (Binding<ObtainRecommendationsUseCase>) linker.requestBinding("com.zaltafen.app.recommendations.domain.usecase.ObtainRecommendationsUseCase", RecommendationsController.class, getClass().getClassLoader());
        recommendationsViewMapper = (Binding<RecommendationsViewMapper>) linker.requestBinding("com.zaltafen.app.recommendations.view.mapper.RecommendationsViewMapper", RecommendationsController.class, getClass().getClassLoader());
        pushVisualizationData = (Binding<PushVisualizationData>) linker.requestBinding("com.zaltafen.app.base.datasource.api.model.PushVisualizationData", RecommendationsController.class, getClass().getClassLoader());
        openOfferUseCase = (Binding<OpenOfferUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.OpenOfferUseCase", RecommendationsController.class, getClass().getClassLoader());
        sptEventTrackerWrapper = (Binding<SPTEventTrackerWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.SPTEventTrackerWrapper", RecommendationsController.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", RecommendationsController.class, getClass().getClassLoader());
        session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", RecommendationsController.class, getClass().getClassLoader());
    }

    /**
     * Used internally to collect dependencies for use by
     * {@link #attach(Linker)}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only `getBindings` is filled, with all seven constructor bindings.
        // `injectMembersBindings` stays untouched because the controller takes everything through
        // its constructor and has no injected fields.
        getBindings.add(recommendationsJob);
        getBindings.add(recommendationsViewMapper);
        getBindings.add(pushVisualizationData);
        getBindings.add(openOfferUseCase);
        getBindings.add(sptEventTrackerWrapper);
        getBindings.add(analytics);
        getBindings.add(session);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@link Provider#get()}.
     */
    @Override
    public RecommendationsController get() {
        // The argument order must match the constructor's parameter order: use case, view mapper,
        // push data, open-offer use case, tracker, analytics, session. Whether each call returns a
        // shared or a fresh object is up to that dependency's own binding.
        RecommendationsController result = new RecommendationsController(recommendationsJob.get(), recommendationsViewMapper.get(), pushVisualizationData.get(), openOfferUseCase.get(), sptEventTrackerWrapper.get(), analytics.get(), session.get());
        return result;
    }

}
