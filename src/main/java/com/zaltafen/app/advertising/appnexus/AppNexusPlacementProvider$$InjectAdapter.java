/*
 * Lets the Dagger graph build AppNexusPlacementProvider through its constructor. attach looks up
 * bindings for the application-qualified Context and for PlacementConfiguration, getDependencies
 * reports both to the graph for validation, and get passes their current values to the
 * constructor. The linker must call attach before get, because both fields stay null until then.
 */
package com.zaltafen.app.advertising.appnexus;

import android.content.Context;

import com.renvivan.adplacementmanager.model.PlacementConfiguration;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AppNexusPlacementProvider>} which is also a {@code Provider<AppNexusPlacementProvider>}.
 * 
 */
public final class AppNexusPlacementProvider$$InjectAdapter extends Binding<AppNexusPlacementProvider> implements Provider<AppNexusPlacementProvider> {
    private Binding<Context> context;
    private Binding<PlacementConfiguration> configuration;

    public AppNexusPlacementProvider$$InjectAdapter() {
        // The first key is for provision and the second for members injection. false marks the
        // binding as not singleton, so each get builds a new provider.
        super("com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider", "members/com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider", false,
                AppNexusPlacementProvider.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the ForApplication qualifier, so only a Context bound under that
        // qualifier satisfies it.
        context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context",
                AppNexusPlacementProvider.class, getClass().getClassLoader());
        configuration = (Binding<PlacementConfiguration>) linker.requestBinding("com.renvivan.adplacementmanager.model.PlacementConfiguration",
                AppNexusPlacementProvider.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(configuration);
    }

    @Override
    public AppNexusPlacementProvider get() {
        AppNexusPlacementProvider result = new AppNexusPlacementProvider(context.get(), configuration.get());
        return result;
    }
}
