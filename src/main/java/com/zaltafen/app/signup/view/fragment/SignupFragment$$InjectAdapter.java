/*
 * Injects SignupFragment's dependencies through the Dagger linker. attach looks up one binding per
 * injected field, plus the members-only binding of BaseFragment, by string key. getDependencies
 * reports those bindings so the graph can be checked. injectMembers copies each binding's instance
 * into the fragment's package-visible fields and then hands off to the supertype binding. get
 * builds a fresh fragment and injects it in the same way. attach must run before get or
 * injectMembers, because every binding field stays null until then.
 */
package com.zaltafen.app.signup.view.fragment;

import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.signup.domain.validator.PasswordValidator;
import com.zaltafen.app.signup.view.controller.SignupController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing the members injected in {@link SignupFragment}.
 */
public final class SignupFragment$$InjectAdapter extends Binding<SignupFragment> implements MembersInjector<SignupFragment>, Provider<SignupFragment> {

    private Binding<Bus> bus;
    private Binding<SignupController> controller;
    private Binding<PasswordValidator> passwordValidator;
    private Binding<SmartLockAssistant> smartLockAssistant;
    private Binding<Xiti> xiti;
    private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
    private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
    private Binding<SPTEventTrackerWrapper> sptEventTrackerWrapper;
    private Binding<BaseFragment> supertype;

    public SignupFragment$$InjectAdapter() {
        // The provide key and the members key both name SignupFragment. The false flag marks the
        // binding as not singleton, so each get call constructs a new fragment.
        super("com.zaltafen.app.signup.view.fragment.SignupFragment", "members/com.zaltafen.app.signup.view.fragment.SignupFragment", false, SignupFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Each lookup uses SignupFragment as the requiring class, so a missing binding is reported
        // against this fragment. The adapter's own class loader is used to resolve the key.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupFragment.class, getClass().getClassLoader());
        controller = (Binding<SignupController>) linker.requestBinding("com.zaltafen.app.signup.view.controller.SignupController", SignupFragment.class, getClass().getClassLoader());
        passwordValidator = (Binding<PasswordValidator>) linker.requestBinding("com.zaltafen.app.signup.domain.validator.PasswordValidator", SignupFragment.class, getClass().getClassLoader());
        smartLockAssistant = (Binding<SmartLockAssistant>) linker.requestBinding("com.zaltafen.app.login.SmartLockAssistant", SignupFragment.class, getClass().getClassLoader());
        xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SignupFragment.class, getClass().getClassLoader());
        zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", SignupFragment.class, getClass().getClassLoader());
        zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", SignupFragment.class, getClass().getClassLoader());
        sptEventTrackerWrapper = (Binding<SPTEventTrackerWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.SPTEventTrackerWrapper", SignupFragment.class, getClass().getClassLoader());
        // The members/ prefix asks only for BaseFragment's field injections, not for a way to
        // construct a BaseFragment. That is why injectMembers can reuse it on an existing
        // SignupFragment.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", SignupFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All nine bindings go into injectMembersBindings and none into getBindings. The fragment
        // is built with its no-argument constructor, so these are field dependencies rather than
        // constructor arguments.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(controller);
        injectMembersBindings.add(passwordValidator);
        injectMembersBindings.add(smartLockAssistant);
        injectMembersBindings.add(xiti);
        injectMembersBindings.add(zaltaFenScreenTracker);
        injectMembersBindings.add(zaltaFenClickTracker);
        injectMembersBindings.add(sptEventTrackerWrapper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Construction and injection are split so the same field-filling path serves both new
     * instances and fragments created by the platform.
     */
    @Override public SignupFragment get() {
        SignupFragment result = new SignupFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Each binding's get decides whether a shared or a new instance is returned. The subclass
     * fields are filled first, and the BaseFragment fields are filled last by the supertype
     * binding.
     */
    @Override public void injectMembers(SignupFragment object) {
        object.bus = bus.get();
        object.controller = controller.get();
        object.passwordValidator = passwordValidator.get();
        object.smartLockAssistant = smartLockAssistant.get();
        object.xiti = xiti.get();
        object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
        object.zaltaFenClickTracker = zaltaFenClickTracker.get();
        object.sptEventTrackerWrapper = sptEventTrackerWrapper.get();
        supertype.injectMembers(object);
    }

}
