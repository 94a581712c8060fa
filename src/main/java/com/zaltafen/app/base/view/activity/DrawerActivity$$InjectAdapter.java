package com.zaltafen.app.base.view.activity;

import com.zaltafen.app.avatar.PhotoUriProvider;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.controller.DrawerController;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InjectableClass>} implementation which satisfies JIT
 * bindings for the class it is injecting.
 */
public final class DrawerActivity$$InjectAdapter extends Binding<DrawerActivity> implements MembersInjector<DrawerActivity> {
    private  Binding<Picasso> picasso;
    private  Binding<Xiti> xiti;
    private  Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
    private  Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
    private  Binding<AnalyticsEventsUtil> analytics;
    private  Binding<DrawerController> drawerController;
    private  Binding<CandidateDataSource> candidateDataSource;
    private  Binding<PhotoUriProvider> photoUriProvider;
    private  Binding<HomeExperiment> homeExperiment;
    private  Binding<BaseActivity> supertype;
    
    /**
     * Creates a binding for the methods and fields
     * to be injected for {@link DrawerActivity}.
     * We must include all information from the possible @Inject sources.
     */
    public DrawerActivity$$InjectAdapter() {
        // Registered under the members key of DrawerActivity. It offers no provider binding
        // (null), which is why the third argument is false.
        super(null, "members/com.zaltafen.app.base.view.activity.DrawerActivity", false,
            DrawerActivity.class);
    }

    /**
     * Since we don't directly inject any of the items returned by the
     * DrawerActivity, we don't have to allow the linker to create
     * bindings for them but we STILL have to allow the linker to
     * find the parent's dependencies (using "true").
     */
    @Override
    public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding(
            "com.squareup.picasso.Picasso", DrawerActivity.class,
            getClass().getClassLoader());
        xiti = (Binding<Xiti>) linker.requestBinding(
            "com.zaltafen.app.base.utils.Xiti", DrawerActivity.class,
            getClass().getClassLoader());
        zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding(
            "com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker",
            DrawerActivity.class, getClass().getClassLoader());
        zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding(
            "com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker",
            DrawerActivity.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding(
            "com.zaltafen.app.base.utils.AnalyticsEventsUtil", DrawerActivity.class,
            getClass().getClassLoader());
        drawerController = (Binding<DrawerController>) linker.requestBinding(
            "com.zaltafen.app.base.view.controller.DrawerController", DrawerActivity.class,
            getClass().getClassLoader());
        candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding(
            "com.zaltafen.app.candidate.datasource.CandidateDataSource",
            DrawerActivity.class, getClass().getClassLoader());
        photoUriProvider = (Binding<PhotoUriProvider>) linker.requestBinding(
            "com.zaltafen.app.avatar.PhotoUriProvider", DrawerActivity.class,
            getClass().getClassLoader());
        homeExperiment = (Binding<HomeExperiment>) linker.requestBinding(
            "com.zaltafen.app.home.HomeExperiment", DrawerActivity.class,
            getClass().getClassLoader());
        // Requests the members binding of BaseActivity so its own @Inject fields get filled as
        // well. The final true marks it as a library binding, so it does not need to be used on
        // its own.
        supertype = (Binding<BaseActivity>) linker.requestBinding(
            "members/com.zaltafen.app.base.view.activity.BaseActivity", DrawerActivity.class,
            getClass().getClassLoader(), false, true);
    }

    /**
     * Return the requested dependencies for this Binding.
     * Note that we have to return all injections requested by the
     * class AND the parent class.  In this case, any @Inject items
     * in DrawerActivity or BaseActivity.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // All bindings, including supertype, are members-injection dependencies. The graph has to
        // link them before injectMembers runs.
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(xiti);
        injectMembersBindings.add(zaltaFenScreenTracker);
        injectMembersBindings.add(zaltaFenClickTracker);
        injectMembersBindings.add(analytics);
        injectMembersBindings.add(drawerController);
        injectMembersBindings.add(candidateDataSource);
        injectMembersBindings.add(photoUriProvider);
        injectMembersBindings.add(homeExperiment);
        injectMembersBindings.add(supertype);
    }

    /**
     * Inject the fields into the isntance.  We set the fields directly on
     * the instance (do not call an @Inject-annotated constructor), and then
     * also perform any additional injections on the parent class itself.
     */
    @Override
    public void injectMembers(DrawerActivity object) {
        object.picasso = picasso.get();
        object.xiti = xiti.get();
        object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
        object.zaltaFenClickTracker = zaltaFenClickTracker.get();
        object.analytics = analytics.get();
        object.drawerController = drawerController.get();
        object.candidateDataSource = candidateDataSource.get();
        object.photoUriProvider = photoUriProvider.get();
        object.homeExperiment = homeExperiment.get();
        // The parent's injection runs after this class's fields are set. Keep this order so
        // BaseActivity's fields come from its own binding.
        supertype.injectMembers(object);
    }
}
