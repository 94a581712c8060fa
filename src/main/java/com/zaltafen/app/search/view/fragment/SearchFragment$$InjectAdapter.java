/*
 * Supplies and fills SearchFragment for Dagger's object graph. The linker first calls attach,
 * which looks up one binding per injected field plus the members binding of LocationAwareFragment.
 * getDependencies then reports all of them as members-injection dependencies. Later, get or
 * injectMembers reads each binding and assigns the package-visible fields, then lets the
 * superclass binding fill its own fields. attach must run before injectMembers, since every
 * binding field stays null until then.
 */
package com.zaltafen.app.search.view.fragment;

import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.search.view.controller.PrepareSearchController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchFragment$$InjectAdapter extends Binding<SearchFragment> implements Provider<SearchFragment>, MembersInjector<SearchFragment> {
  private Binding<PrepareSearchController> controller;
  private Binding<Swrve> swrve;
  private Binding<Xiti> xiti;
  private Binding<AnalyticsEventsUtil> analyticsEventsUtil;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  private Binding<LocationAwareFragment> supertype;

  public SearchFragment$$InjectAdapter() {
    // The first key is used when a SearchFragment is provided and the "members/" key when an
    // existing one is injected; false marks the binding as not a singleton.
    super("com.zaltafen.app.search.view.fragment.SearchFragment", "members/com.zaltafen.app.search.view.fragment.SearchFragment", false, SearchFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    controller = (Binding<PrepareSearchController>) linker.requestBinding("com.zaltafen.app.search.view.controller.PrepareSearchController", SearchFragment.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SearchFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SearchFragment.class, getClass().getClassLoader());
    analyticsEventsUtil = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SearchFragment.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", SearchFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", SearchFragment.class, getClass().getClassLoader());
    // Unlike the field bindings, this asks for the superclass's members binding, and false lets it
    // resolve even when LocationAwareFragment has no injected fields of its own.
    supertype = (Binding<LocationAwareFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.LocationAwareFragment", SearchFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are listed, because get builds the fragment with its
    // no-argument constructor and needs no constructor bindings.
    injectMembersBindings.add(controller);
    injectMembersBindings.add(swrve);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(analyticsEventsUtil);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchFragment get() {
    SearchFragment result = new SearchFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchFragment object) {
    // Each get asks its binding for an instance at injection time, so whether a type is shared or
    // fresh is decided by that type's own binding.
    object.controller = controller.get();
    object.swrve = swrve.get();
    object.xiti = xiti.get();
    object.analyticsEventsUtil = analyticsEventsUtil.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    // The superclass fields are filled last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
