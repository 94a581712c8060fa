/*
 * Registers ApplyViewModule with Dagger's runtime graph without reflection. The adapter lists the
 * classes the module may inject, creates the module instance, and contributes one provides binding
 * for EditCoverLetterController. That binding first links to the application-qualified Context in
 * attach, and then builds a controller from it on each get.
 */
package com.zaltafen.app.apply.view;

import android.content.Context;

import com.zaltafen.app.apply.view.controller.EditCoverLetterController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code com.zaltafen.app.apply.view.ApplyViewModule}.
 */
public final class ApplyViewModule$$ModuleAdapter extends ModuleAdapter<ApplyViewModule> {
    /**
     * Member-injection keys, one for each activity, fragment or dialog named in the module's
     * injects list; the members/ prefix marks field injection rather than construction.
     */
    private static final String[] INJECTS = {
            "members/com.zaltafen.app.apply.view.activity.phone.ApplyActivity",
            "members/com.zaltafen.app.apply.view.fragment.ApplyViewPagerFragment",
            "members/com.zaltafen.app.apply.view.fragment.KillerQuestionFragment",
            "members/com.zaltafen.app.apply.view.fragment.OpenQuestionFragment",
            "members/com.zaltafen.app.apply.view.fragment.ApplyLastPageFragment",
            "members/com.zaltafen.app.apply.view.activity.phone.EditCoverLetterActivity",
            "members/com.zaltafen.app.apply.view.fragment.EditCoverLetterFragment",
            "members/com.zaltafen.app.apply.view.fragment.ConfirmCancelDialogWithLinkFragment",
            "members/com.zaltafen.app.apply.view.fragment.SaveCoverLetterDialogFragment",
    };

    /**
     * The module has no static injections and includes no other modules, so both arrays stay
     * empty.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public ApplyViewModule$$ModuleAdapter() {
        // These flags mirror the annotation: the module does not override, it is incomplete
        // because its Context comes from another module, and it is a library, so unused bindings
        // are not reported.
        super(ApplyViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES,
                false /*complete*/, true /*library*/);
    }

    @Override
    public ApplyViewModule newModule() {
        return new ApplyViewModule();
    }

    /**
     * A bindings method for {@code com.zaltafen.app.apply.view.ApplyViewModule}.
     */
    @Override
    public void getBindings(BindingsGroup bindings, ApplyViewModule module) {
        // Binds the controller's key to the provides adapter, which holds this module instance.
        bindings.contributeProvidesBinding("com.zaltafen.app.apply.view.controller.EditCoverLetterController",
                new ProvideEditConverLetterControllerProvidesAdapter(module));
    }

    /**
     * A provides adapter from {@link ApplyViewModule#provideEditConverLetterController(Context)}.
     */
    public static final class ProvideEditConverLetterControllerProvidesAdapter
            extends ProvidesBinding<EditCoverLetterController> implements Provider<EditCoverLetterController> {
        private final ApplyViewModule module;
        private Binding<Context> context;

        public ProvideEditConverLetterControllerProvidesAdapter(ApplyViewModule module) {
            // Passing false marks the binding as unscoped, so every get builds a new controller,
            // and setLibrary matches the module's flag.
            super("com.zaltafen.app.apply.view.controller.EditCoverLetterController", false,
                    "com.zaltafen.app.apply.view.ApplyViewModule", "provideEditConverLetterController");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The key includes the ForApplication qualifier, so only a Context bound with that
            // annotation satisfies it; get depends on this field having been set here first.
            context = (Binding<Context>) linker.requestBinding(
                    "@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context",
                    ApplyViewModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
        }

        @Override
        public EditCoverLetterController get() {
            return module.provideEditConverLetterController(context.get());
        }
    }
}
