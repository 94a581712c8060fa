package com.zaltafen.app.apply.view.controller;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class EditCoverLetterController$$InjectAdapter extends Binding<EditCoverLetterController>
        implements Provider<EditCoverLetterController> {
    private Binding<Context> context;

    public EditCoverLetterController$$InjectAdapter() {
        super("com.zaltafen.app.apply.view.controller.EditCoverLetterController",
                "members/com.zaltafen.app.apply.view.controller.EditCoverLetterController", false,
                EditCoverLetterController.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    public void attach(Linker linker) {
        // Unqualified Context key, unlike the module's @ForApplication provider.
        context = (Binding<Context>) linker.requestBinding("android.content.Context",
                EditCoverLetterController.class, getClass().getClassLoader());
    }

    /**
     * Returns the binding's transitive dependencies.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public EditCoverLetterController get() {
        // Built through the @Inject constructor with whatever Context the graph supplies.
        com.zaltafen.app.apply.view.controller.EditCoverLetterController result =
                new com.zaltafen.app.apply.view.controller.EditCoverLetterController(context.get());
        return result;
    }

}
