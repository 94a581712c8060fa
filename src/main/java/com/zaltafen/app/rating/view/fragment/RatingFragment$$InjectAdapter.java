/*
 * Dagger binding that builds RatingFragment instances and fills their injected fields. attach must
 * run first: it asks the linker, by class-name key, for the bindings of Xiti, the two trackers,
 * the controller and BaseFragment's members injector. getDependencies reports all five as
 * members-injection dependencies. get creates a fragment with the no-argument constructor and then
 * calls injectMembers, which assigns the four subclass fields before delegating to the
 * BaseFragment binding for the inherited ones.
 */
package com.zaltafen.app.rating.view.fragment;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.rating.controller.RatingController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link Binding} for constructing {@link RatingFragment} instances.
 */
public final class RatingFragment$$InjectAdapter extends Binding<RatingFragment> implements MembersInjector<RatingFragment>, Provider<RatingFragment> {
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  private Binding<RatingController> controller;
  private Binding<BaseFragment> supertype;

  public RatingFragment$$InjectAdapter() {
    // The first key is used for providing instances and the second for members injection; false
    // marks the binding as not a singleton, so each get call yields a new fragment.
    super("com.zaltafen.app.rating.view.fragment.RatingFragment", "members/com.zaltafen.app.rating.view.fragment.RatingFragment", false, RatingFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", RatingFragment.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", RatingFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", RatingFragment.class, getClass().getClassLoader());
    controller = (Binding<RatingController>) linker.requestBinding("com.zaltafen.app.rating.controller.RatingController", RatingFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseFragment's field injector rather than a provider, so
    // injectMembers can fill inherited fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", RatingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather a complete list of the transitive dependencies
   * of this binding. The passed-in set should be populated with all non-linked
   * bindings from all of the optional, required, and injected members of the type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is listed as a members dependency and none as a get dependency, because the
    // fragment is built with a no-argument constructor.
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RatingFragment get() {
    // Only valid after attach, since injectMembers calls get on the bindings that attach assigned.
    RatingFragment result = new RatingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingFragment object) {
    object.xiti = xiti.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    object.controller = controller.get();
    // Inherited fields are filled last, after this class's own four.
    supertype.injectMembers(object);
  }

}
