/*
 * Dagger 1 binding that creates and field-injects SignupPreferencesFragment. The linker first
 * calls attach to resolve one binding per injected field plus a members-only binding for
 * LocationAwareFragment. getDependencies then reports all of them as members-injection
 * dependencies. After that, get or injectMembers can fill a fragment's fields from those bindings.
 * Each field is written directly on the fragment, so those fields must stay package-visible and
 * keep these names.
 */
package com.zaltafen.app.signuppreferences.view.fragment;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignupPreferencesFragment$$InjectAdapter extends Binding<SignupPreferencesFragment> implements MembersInjector<SignupPreferencesFragment>, Provider<SignupPreferencesFragment> {
  private Binding<Bus> bus;
  private Binding<SignupPreferencesController> controller;
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  private Binding<ZaltaFenEventTracker> zaltaFenEventTracker;
  /**
   * Binding for the superclass's own injected members, which injectMembers runs after this class's
   * fields.
   */
  private Binding<LocationAwareFragment> supertype;

  public SignupPreferencesFragment$$InjectAdapter() {
    // The first key is the provider key and the second is the members key. false marks the binding
    // as not a singleton, so each get returns a new fragment.
    super("com.zaltafen.app.signuppreferences.view.fragment.SignupPreferencesFragment", "members/com.zaltafen.app.signuppreferences.view.fragment.SignupPreferencesFragment", false, SignupPreferencesFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name. A request stays unresolved until the linker has a
    // binding for it, and the get calls below depend on that.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupPreferencesFragment.class, getClass().getClassLoader());
    controller = (Binding<SignupPreferencesController>) linker.requestBinding("com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController", SignupPreferencesFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SignupPreferencesFragment.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", SignupPreferencesFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", SignupPreferencesFragment.class, getClass().getClassLoader());
    zaltaFenEventTracker = (Binding<ZaltaFenEventTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker", SignupPreferencesFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass, not for a way to
    // construct it.
    supertype = (Binding<LocationAwareFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.LocationAwareFragment", SignupPreferencesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because this class
    // only needs its fields filled and takes no constructor arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(zaltaFenEventTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SignupPreferencesFragment get() {
    // The fragment is built with its no-arg constructor and then field-injected, the same as
    // injecting an instance the framework created.
    SignupPreferencesFragment result = new SignupPreferencesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignupPreferencesFragment object) {
    // Each get() asks the linked binding for an instance. A non-singleton binding such as the
    // controller's yields a new instance here.
    object.bus = bus.get();
    object.controller = controller.get();
    object.xiti = xiti.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    object.zaltaFenEventTracker = zaltaFenEventTracker.get();
    // Superclass injection comes last, after every field declared on the fragment has been set.
    supertype.injectMembers(object);
  }
}
