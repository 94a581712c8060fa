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
public final class VisibleApplicationsListFragment$$InjectAdapter extends Binding<VisibleApplicationsListFragment> implements MembersInjector<VisibleApplicationsListFragment>, Provider<VisibleApplicationsListFragment> {
  /**
   * Bus binding for this class's own field; the parent's members are injected through the next
   * binding.
   */
  private Binding<Bus> bus;
  private Binding<ApplicationsListFragment> applicationsListFragment;

  public VisibleApplicationsListFragment$$InjectAdapter() {
    // Registered both as a provided type and under a "members/" key for members-only injection.
    super("com.zaltafen.app.applicationslist.view.fragment.VisibleApplicationsListFragment", "members/com.zaltafen.app.applicationslist.view.fragment.VisibleApplicationsListFragment", false, VisibleApplicationsListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VisibleApplicationsListFragment.class, getClass().getClassLoader());
    // Links the parent's members binding so inherited injected fields are set as well.
    applicationsListFragment = (Binding<ApplicationsListFragment>) linker.requestBinding("members/com.zaltafen.app.applicationslist.view.fragment.ApplicationsListFragment", VisibleApplicationsListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings for a type's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members dependencies because injection happens by field, not through a constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(applicationsListFragment);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public VisibleApplicationsListFragment get() {
    VisibleApplicationsListFragment result = new VisibleApplicationsListFragment();
    // The new instance has its fields filled before it is returned.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(VisibleApplicationsListFragment object) {
    object.bus = bus.get();
    // Injects this class's field first, then the fields inherited from the parent.
    applicationsListFragment.injectMembers(object);
  }

}
