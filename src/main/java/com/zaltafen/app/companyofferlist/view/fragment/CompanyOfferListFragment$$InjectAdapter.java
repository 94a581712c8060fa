package com.zaltafen.app.companyofferlist.view.fragment;

import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.companyofferlist.view.controller.CompanyOfferListController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CompanyOfferListFragment>} implementation which satisfies Dagger's
 * infrastructure requirements including: Providing instances as
 * {@link javax.inject.Inject @Inject}-annotated fields are injected. Static dependencies are
 * not injected.
 *
 */
public final class CompanyOfferListFragment$$InjectAdapter extends Binding<CompanyOfferListFragment> implements Provider<CompanyOfferListFragment>, MembersInjector<CompanyOfferListFragment> {
  /**
   * The fragment is built with its no-argument constructor, so every dependency goes in by field
   * injection.
   */
  private Binding<Bus> bus;
  private Binding<CompanyOfferListController> controller;
  private Binding<BaseFragment> supertype;

  public CompanyOfferListFragment$$InjectAdapter() {
    super("com.zaltafen.app.companyofferlist.view.fragment.CompanyOfferListFragment", "members/com.zaltafen.app.companyofferlist.view.fragment.CompanyOfferListFragment", false, CompanyOfferListFragment.class);
  }

  /**
   * Used internally link bindings/provides together at runtime.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", CompanyOfferListFragment.class, getClass().getClassLoader());
    controller = (Binding<CompanyOfferListController>)linker.requestBinding("com.zaltafen.app.companyofferlist.view.controller.CompanyOfferListController", CompanyOfferListFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", CompanyOfferListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All bindings are members bindings because get() calls only the no-argument constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@code CompanyOfferListFragment}.
   */
  @Override
  public CompanyOfferListFragment get() {
    CompanyOfferListFragment result = new CompanyOfferListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(CompanyOfferListFragment object) {
    // This writes the package-private fields directly, so bus and controller cannot be made
    // private while this adapter is used.
    object.bus = bus.get();
    object.controller = controller.get();
    // Supertype injection runs last so that BaseFragment's own @Inject fields are also filled.
    supertype.injectMembers(object);
  }

}
