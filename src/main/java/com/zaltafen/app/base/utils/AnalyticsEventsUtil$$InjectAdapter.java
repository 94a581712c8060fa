/*
 * Supplies AnalyticsEventsUtil instances to the dependency-injection graph by resolving seven
 * collaborator bindings and passing their values to the injectable constructor. The linker first
 * calls attach, which looks up each collaborator by its key string and stores the binding in a
 * field. getDependencies then reports those same seven bindings so the graph can be linked.
 * Finally get reads each stored binding and constructs the object. get relies on attach having run
 * first, because the fields start out null.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;

import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AnalyticsEventsUtil>} that creates instances through the injectable constructor.
 */
public final class AnalyticsEventsUtil$$InjectAdapter
        extends Binding<AnalyticsEventsUtil> implements Provider<AnalyticsEventsUtil> {
    /**
     * Each field holds the binding the linker returned for one constructor parameter, and stays
     * null until attach runs.
     */
    private Binding<Context> context;
    private Binding<Swrve> swrve;
    private Binding<AppsFlyer> appsFlyer;
    private Binding<AnswersWrapper> answersWrapper;
    private Binding<Xiti> xiti;
    private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
    private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;

    public AnalyticsEventsUtil$$InjectAdapter() {
        // The arguments are the provide key, the members-injection key, false so this binding is
        // not treated as a singleton, and the class the binding belongs to.
        super("com.zaltafen.app.base.utils.AnalyticsEventsUtil", "members/com.zaltafen.app.base.utils.AnalyticsEventsUtil", false, AnalyticsEventsUtil.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The Context key puts the ForApplication qualifier in front of the type name, so only a
        // Context bound with that qualifier matches; the other six keys are plain class names.
        context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", AnalyticsEventsUtil.class, getClass().getClassLoader());
        swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", AnalyticsEventsUtil.class, getClass().getClassLoader());
        appsFlyer = (Binding<AppsFlyer>) linker.requestBinding("com.zaltafen.app.base.utils.AppsFlyer", AnalyticsEventsUtil.class, getClass().getClassLoader());
        answersWrapper = (Binding<AnswersWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.AnswersWrapper", AnalyticsEventsUtil.class, getClass().getClassLoader());
        xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", AnalyticsEventsUtil.class, getClass().getClassLoader());
        zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", AnalyticsEventsUtil.class, getClass().getClassLoader());
        zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", AnalyticsEventsUtil.class, getClass().getClassLoader());
    }

    /**
     * Returns the set of direct dependencies for this binding. Invoked
     * during binding creation after {@link #attach} is invoked
     * but before any other bindings are attached.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into getBindings and none into injectMembersBindings, because
        // every collaborator arrives through the constructor rather than through injected fields.
        getBindings.add(context);
        getBindings.add(swrve);
        getBindings.add(appsFlyer);
        getBindings.add(answersWrapper);
        getBindings.add(xiti);
        getBindings.add(zaltaFenScreenTracker);
        getBindings.add(zaltaFenClickTracker);
    }

    /**
     * Returns the instance of the class for this Provider.
     */
    @Override
    public AnalyticsEventsUtil get() {
        // The argument order must match the constructor: context, swrve, appsFlyer,
        // answersWrapper, xiti, screen tracker, click tracker. Each call builds a new instance and
        // asks every binding for its value again.
        AnalyticsEventsUtil result = new AnalyticsEventsUtil(context.get(), swrve.get(), appsFlyer.get(), answersWrapper.get(), xiti.get(), zaltaFenScreenTracker.get(), zaltaFenClickTracker.get());
        return result;
    }

}
