/*
 * Builds ApplicationDetailFragment instances and fills their injected fields through Dagger's
 * runtime binding graph. attach must run first: it resolves each dependency by its key string
 * through the Linker and keeps the resulting bindings in fields. getDependencies reports those
 * same bindings to the graph as members-injection dependencies. get creates a fragment with its
 * no-arg constructor and passes it to injectMembers, which copies each binding's value into the
 * matching fragment field and then lets the BaseFragment members binding inject the superclass
 * fields. Calling get or injectMembers before attach would dereference null binding fields.
 */
package com.zaltafen.app.applicationdetail.view.fragment;

import com.zaltafen.app.applicationdetail.view.controller.ApplicationDetailController;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ApplicationDetailFragment>} implementation which satisfies
 * Dagger's required API, while delegating {@link MembersInjector#injectMembers}
 * to the supertype's binding.
 */
public final class ApplicationDetailFragment$$InjectAdapter extends Binding<ApplicationDetailFragment>
        implements MembersInjector<ApplicationDetailFragment>, Provider<ApplicationDetailFragment> {
    /**
     * Each of these binding fields stays null until attach fills it, and each one maps to the
     * fragment field of the same name.
     */
    private Binding<AnalyticsEventsUtil> analytics;
    private Binding<ApplicationDetailController> controller;
    private Binding<GCMComponent> gcmComponent;
    private Binding<SearchController> searchController;
    private Binding<Xiti> xiti;
    private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
    /**
     * A members-only binding, keyed with the "members/" prefix, that injects BaseFragment's own
     * fields into the same object rather than providing a new instance.
     */
    private Binding<BaseFragment> supertype;
    private Binding<PushVisualizationData> pushVisualizationData;

    public ApplicationDetailFragment$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix. The
        // false flag marks the binding as not singleton, so each get call builds a new fragment.
        super("com.zaltafen.app.applicationdetail.view.fragment.ApplicationDetailFragment", "members/com.zaltafen.app.applicationdetail.view.fragment.ApplicationDetailFragment", false, ApplicationDetailFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Every request passes the fragment class as the requiring object and loads through this
        // adapter's class loader.
        searchController = (Binding<SearchController>)linker.requestBinding("com.zaltafen.app.offerlist.view.controller.SearchController", ApplicationDetailFragment.class, getClass().getClassLoader());
        controller = (Binding<ApplicationDetailController>)linker.requestBinding("com.zaltafen.app.applicationdetail.view.controller.ApplicationDetailController", ApplicationDetailFragment.class, getClass().getClassLoader());
        gcmComponent = (Binding<GCMComponent>)linker.requestBinding("com.zaltafen.app.base.view.GCMComponent", ApplicationDetailFragment.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsEventsUtil>)linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", ApplicationDetailFragment.class, getClass().getClassLoader());
        xiti = (Binding<Xiti>)linker.requestBinding("com.zaltafen.app.base.utils.Xiti", ApplicationDetailFragment.class, getClass().getClassLoader());
        zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>)linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", ApplicationDetailFragment.class, getClass().getClassLoader());
        pushVisualizationData = (Binding<PushVisualizationData>)linker.requestBinding("com.zaltafen.app.base.datasource.api.model.PushVisualizationData", ApplicationDetailFragment.class, getClass().getClassLoader());
        // The supertype is requested by its members key with mustHaveInjections set to false, so
        // the request does not require BaseFragment to declare injectable fields.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", ApplicationDetailFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight bindings go into the members-injection set. getBindings is left empty because
        // construction takes no injected parameters.
        injectMembersBindings.add(searchController);
        injectMembersBindings.add(controller);
        injectMembersBindings.add(gcmComponent);
        injectMembersBindings.add(analytics);
        injectMembersBindings.add(xiti);
        injectMembersBindings.add(zaltaFenClickTracker);
        injectMembersBindings.add(pushVisualizationData);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of this binding.
     */
    @Override
    public ApplicationDetailFragment get() {
        // No constructor injection takes place; the fragment gets all of its dependencies as
        // fields afterwards.
        ApplicationDetailFragment result = new ApplicationDetailFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * delegating to the supertype.
     */
    @Override
    public void injectMembers(ApplicationDetailFragment object) {
        // Each binding's get supplies the value according to that binding's own scope, so one
        // instance may be shared or freshly created.
        object.searchController = searchController.get();
        object.controller = controller.get();
        object.gcmComponent = gcmComponent.get();
        object.analytics = analytics.get();
        object.xiti = xiti.get();
        object.zaltaFenClickTracker = zaltaFenClickTracker.get();
        object.pushVisualizationData = pushVisualizationData.get();
        // The supertype runs last, so BaseFragment's fields are set after this class's fields on
        // the same object.
        supertype.injectMembers(object);
    }
}
