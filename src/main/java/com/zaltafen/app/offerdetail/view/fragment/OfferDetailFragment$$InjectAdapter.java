/*
 * Supplies OfferDetailFragment instances to Dagger and fills their injected fields. attach asks
 * the Linker for one Binding per injected field, plus a members-only binding for BaseFragment.
 * getDependencies reports all of them as member-injection dependencies. get builds a fragment with
 * the no-argument constructor and passes it to injectMembers, which copies each binding's value
 * into the matching field and then lets the BaseFragment binding fill the inherited fields. attach
 * must run before get or injectMembers, because every binding field stays null until then.
 */
package com.zaltafen.app.offerdetail.view.fragment;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.ShareUrlFactory;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.nfc.AndroidBeamHelper;
import com.zaltafen.app.offerdetail.view.controller.OfferDetailController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} inject adapter OfferDetailFragment.
 *
 */
public final class OfferDetailFragment$$InjectAdapter extends Binding<OfferDetailFragment> implements MembersInjector<OfferDetailFragment>, Provider<OfferDetailFragment> {
  /**
   * Each field holds the binding that attach resolves for the same-named field of
   * OfferDetailFragment; all of them are null until attach runs.
   */
  private Binding<Picasso> picasso;
  private Binding<HasFullCvMemoryCache> hasFullCvMemoryCache;
  private Binding<Swrve> swrve;
  private Binding<Session> session;
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  private Binding<OfferDetailController> controller;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<ShareUrlFactory> shareUrlFactory;
  private Binding<AndroidBeamHelper> androidBeamHelper;
  /**
   * Members-only binding for BaseFragment, used only to inject the fields the fragment inherits,
   * never to construct anything.
   */
  private Binding<BaseFragment> supertype;

  public OfferDetailFragment$$InjectAdapter() {
    // The first key is used when the fragment is requested as a dependency and the members/ key
    // when only field injection is wanted; false marks the binding as not a singleton, so each get
    // call builds a new fragment.
    super("com.zaltafen.app.offerdetail.view.fragment.OfferDetailFragment", "members/com.zaltafen.app.offerdetail.view.fragment.OfferDetailFragment", false, OfferDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", OfferDetailFragment.class, getClass().getClassLoader());
    hasFullCvMemoryCache = (Binding<HasFullCvMemoryCache>) linker.requestBinding("com.zaltafen.app.base.domain.model.HasFullCvMemoryCache", OfferDetailFragment.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", OfferDetailFragment.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", OfferDetailFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", OfferDetailFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", OfferDetailFragment.class, getClass().getClassLoader());
    controller = (Binding<OfferDetailController>) linker.requestBinding("com.zaltafen.app.offerdetail.view.controller.OfferDetailController", OfferDetailFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", OfferDetailFragment.class, getClass().getClassLoader());
    shareUrlFactory = (Binding<ShareUrlFactory>) linker.requestBinding("com.zaltafen.app.base.utils.ShareUrlFactory", OfferDetailFragment.class, getClass().getClassLoader());
    androidBeamHelper = (Binding<AndroidBeamHelper>) linker.requestBinding("com.zaltafen.app.nfc.AndroidBeamHelper", OfferDetailFragment.class, getClass().getClassLoader());
    // Unlike the other requests, this one asks for the superclass by its members/ key, so the
    // binding injects fields into an existing object instead of providing a BaseFragment; the two
    // extra flags relax the checks Dagger applies to that binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", OfferDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eleven bindings go into the members set and none into the get set, because the
    // constructor takes no arguments and every dependency is a field.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(hasFullCvMemoryCache);
    injectMembersBindings.add(swrve);
    injectMembersBindings.add(session);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(shareUrlFactory);
    injectMembersBindings.add(androidBeamHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfferDetailFragment get() {
    OfferDetailFragment result = new OfferDetailFragment();
    // Construction and injection are separate steps, so injectMembers can also be used on a
    // fragment instance created somewhere else.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OfferDetailFragment object) {
    // The subclass fields are set first; supertype.injectMembers then fills BaseFragment's fields
    // on the same object, so both levels are ready when this method returns.
    object.picasso = picasso.get();
    object.hasFullCvMemoryCache = hasFullCvMemoryCache.get();
    object.swrve = swrve.get();
    object.session = session.get();
    object.xiti = xiti.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    object.controller = controller.get();
    object.analytics = analytics.get();
    object.shareUrlFactory = shareUrlFactory.get();
    object.androidBeamHelper = androidBeamHelper.get();
    supertype.injectMembers(object);
  }

}
