package com.zaltafen.app.applicationslist.view.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can have members injected into it.
 */
public final class HiddenApplicationsListFragment$$InjectAdapter extends Binding<HiddenApplicationsListFragment> implements MembersInjector<HiddenApplicationsListFragment>, Provider<HiddenApplicationsListFragment> {
  /**
   * Bus binding for this class's own injected field; the parent's members come through the next
   * binding.
   */
  private Binding<Bus> bus;
  private Binding<ApplicationsListFragment> applicationsListFragment;

  public HiddenApplicationsListFragment$$InjectAdapter() {
    // Keys are the type name and a "members/" key, so it can be injected both as a provided
    // instance and as members only.
    super("com.zaltafen.app.applicationslist.view.fragment.HiddenApplicationsListFragment", "members/com.zaltafen.app.applicationslist.view.fragment.HiddenApplicationsListFragment", false, HiddenApplicationsListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HiddenApplicationsListFragment.class, getClass().getClassLoader());
    // Requests the parent's members binding so fields declared in ApplicationsListFragment are
    // injected too.
    applicationsListFragment = (Binding<ApplicationsListFragment>) linker.requestBinding("members/com.zaltafen.app.applicationslist.view.fragment.ApplicationsListFragment", HiddenApplicationsListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings for a type's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they are used for field injection, not constructor
    // arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(applicationsListFragment);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public HiddenApplicationsListFragment get() {
    HiddenApplicationsListFragment result = new HiddenApplicationsListFragment();
    // A new instance still needs its fields filled before it is handed out.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(HiddenApplicationsListFragment object) {
    object.bus = bus.get();
    // Parent members are injected after this class's own field, so every inherited injected field
    // is set as well.
    applicationsListFragment.injectMembers(object);
  }

}
