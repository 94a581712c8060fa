/*
 * Fills the injected fields of NewsletterPolicyDialogFragment from the dependency graph. attach
 * looks up the Xiti and ZaltaFenScreenTracker bindings, and getDependencies reports them as member
 * dependencies for validation. injectMembers copies one instance from each binding into the
 * fragment's package-private fields, so it works only after attach. get builds a new fragment with
 * its no-argument constructor and then injects it.
 */
package com.zaltafen.app.signup.view.fragment;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NewsletterPolicyDialogFragment$$InjectAdapter extends Binding<NewsletterPolicyDialogFragment> implements Provider<NewsletterPolicyDialogFragment>, MembersInjector<NewsletterPolicyDialogFragment> {
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;

  public NewsletterPolicyDialogFragment$$InjectAdapter() {
    // Registered under both the plain type key and the members/ key, so it serves both
    // construction and field injection, and false means it is not a singleton.
    super("com.zaltafen.app.signup.view.fragment.NewsletterPolicyDialogFragment", "members/com.zaltafen.app.signup.view.fragment.NewsletterPolicyDialogFragment", false, NewsletterPolicyDialogFragment.class);
  }

  @Override public void attach(Linker linker) {
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", NewsletterPolicyDialogFragment.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", NewsletterPolicyDialogFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in the members set rather than getBindings because they are assigned to fields, not
    // passed to a constructor.
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenScreenTracker);
  }

  @Override public NewsletterPolicyDialogFragment get() {
    NewsletterPolicyDialogFragment result = new NewsletterPolicyDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NewsletterPolicyDialogFragment object) {
    object.xiti = xiti.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
  }
}
