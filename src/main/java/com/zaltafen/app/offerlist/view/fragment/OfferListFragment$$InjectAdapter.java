/*
 * Wires dependencies into OfferListFragment for Dagger 1, which creates the fragment with its
 * no-arg constructor and fills its injected fields. The Linker calls attach first, which looks up
 * one binding per injected field plus one for the superclass's members. getDependencies then
 * reports those bindings so graph validation can check them. get and injectMembers read from the
 * same fields, so they can only run after attach has filled them.
 */
package com.zaltafen.app.offerlist.view.fragment;

import com.zaltafen.app.advertising.AdvertisingSdkFactory;
import com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.PermissionsWrapper;
import com.zaltafen.app.base.utils.UrlParser;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.Navigation;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.offerlist.view.controller.PresetSearchController;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.search.view.controller.PrepareSearchController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A java file has been generated for OfferListFragment
 *     to map the dependencies between the constructor's arguments.
 */
public final class OfferListFragment$$InjectAdapter extends Binding<OfferListFragment> implements MembersInjector<OfferListFragment>, Provider<OfferListFragment> {
  /**
   * Each field holds the binding for one injected field of the fragment, looked up by type name,
   * and stays null until attach runs.
   */
  private Binding<SearchController> controller;
  private Binding<Bus> bus;
  private Binding<PrepareSearchController> prepareSearchController;
  private Binding<PresetSearchController> presetSearchController;
  private Binding<ApplicationsListController> applicationsListController;
  private Binding<UrlParser> urlParser;
  private Binding<Session> session;
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  private Binding<Picasso> picasso;
  private Binding<Navigation> navigation;
  private Binding<AnalyticsEventsUtil> analyticsEventsUtil;
  private Binding<PermissionsWrapper> permissionsWrapper;
  private Binding<AppNexusPlacementProvider> appNexusPlacementProvider;
  private Binding<HomeExperiment> homeExperiment;
  private Binding<AdvertisingSdkFactory> advertisingSdkFactory;
  /**
   * A members-only binding for the superclass, which is used to inject the fields
   * LocationAwareFragment declares itself.
   */
  private Binding<LocationAwareFragment> supertype;

  public OfferListFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the "members/" prefix;
    // false marks the binding as not a singleton, and OfferListFragment.class is given as the
    // class that requires it.
    super("com.zaltafen.app.offerlist.view.fragment.OfferListFragment", "members/com.zaltafen.app.offerlist.view.fragment.OfferListFragment", false, OfferListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every request names OfferListFragment.class as the requirer, so a failed lookup is reported
    // against this fragment, and it uses this adapter's class loader to load the requested type.
    controller = (Binding<SearchController>) linker.requestBinding("com.zaltafen.app.offerlist.view.controller.SearchController", OfferListFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OfferListFragment.class, getClass().getClassLoader());
    prepareSearchController = (Binding<PrepareSearchController>) linker.requestBinding("com.zaltafen.app.search.view.controller.PrepareSearchController", OfferListFragment.class, getClass().getClassLoader());
    presetSearchController = (Binding<PresetSearchController>) linker.requestBinding("com.zaltafen.app.offerlist.view.controller.PresetSearchController", OfferListFragment.class, getClass().getClassLoader());
    applicationsListController = (Binding<ApplicationsListController>) linker.requestBinding("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", OfferListFragment.class, getClass().getClassLoader());
    urlParser = (Binding<UrlParser>) linker.requestBinding("com.zaltafen.app.base.utils.UrlParser", OfferListFragment.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", OfferListFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", OfferListFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", OfferListFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", OfferListFragment.class, getClass().getClassLoader());
    navigation = (Binding<Navigation>) linker.requestBinding("com.zaltafen.app.base.view.Navigation", OfferListFragment.class, getClass().getClassLoader());
    analyticsEventsUtil = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", OfferListFragment.class, getClass().getClassLoader());
    permissionsWrapper = (Binding<PermissionsWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.PermissionsWrapper", OfferListFragment.class, getClass().getClassLoader());
    appNexusPlacementProvider = (Binding<AppNexusPlacementProvider>) linker.requestBinding("com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider", OfferListFragment.class, getClass().getClassLoader());
    homeExperiment = (Binding<HomeExperiment>) linker.requestBinding("com.zaltafen.app.home.HomeExperiment", OfferListFragment.class, getClass().getClassLoader());
    advertisingSdkFactory = (Binding<AdvertisingSdkFactory>) linker.requestBinding("com.zaltafen.app.advertising.AdvertisingSdkFactory", OfferListFragment.class, getClass().getClassLoader());
    // The two extra flags allow the superclass binding to resolve even when it declares no
    // injected members, and mark it as a library binding.
    supertype = (Binding<LocationAwareFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.LocationAwareFragment", OfferListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for member-injections.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled and getBindings is left untouched, because the fragment has
    // no injected constructor and all of its dependencies are field injections. Adding supertype
    // brings the superclass's fields into validation too.
    injectMembersBindings.add(controller);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(prepareSearchController);
    injectMembersBindings.add(presetSearchController);
    injectMembersBindings.add(applicationsListController);
    injectMembersBindings.add(urlParser);
    injectMembersBindings.add(session);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(navigation);
    injectMembersBindings.add(analyticsEventsUtil);
    injectMembersBindings.add(permissionsWrapper);
    injectMembersBindings.add(appNexusPlacementProvider);
    injectMembersBindings.add(homeExperiment);
    injectMembersBindings.add(advertisingSdkFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfferListFragment get() {
    // A fresh fragment is built on every call, and its fields are filled before it is returned.
    OfferListFragment result = new OfferListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OfferListFragment object) {
    // Fields are assigned straight from each binding's get(), in declaration order; whether a
    // value is new or shared depends on how that binding is scoped.
    object.controller = controller.get();
    object.bus = bus.get();
    object.prepareSearchController = prepareSearchController.get();
    object.presetSearchController = presetSearchController.get();
    object.applicationsListController = applicationsListController.get();
    object.urlParser = urlParser.get();
    object.session = session.get();
    object.xiti = xiti.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    object.picasso = picasso.get();
    object.navigation = navigation.get();
    object.analyticsEventsUtil = analyticsEventsUtil.get();
    object.permissionsWrapper = permissionsWrapper.get();
    object.appNexusPlacementProvider = appNexusPlacementProvider.get();
    object.homeExperiment = homeExperiment.get();
    object.advertisingSdkFactory = advertisingSdkFactory.get();
    // The superclass's injected fields are filled last, after all of this class's fields have been
    // set.
    supertype.injectMembers(object);
  }

}
