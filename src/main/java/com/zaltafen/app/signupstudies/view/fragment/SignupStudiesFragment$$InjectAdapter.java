/*
 * Fills a SignupStudiesFragment's dependency fields through Dagger's runtime `Binding`/`Linker`
 * API. `attach` looks up one binding per dependency by its string key. `getDependencies` reports
 * all of them as members-injection dependencies. `injectMembers` copies each binding's value into
 * the fragment and then lets the `BaseFragment` binding fill the inherited fields. `get` builds a
 * fragment with the no-argument constructor and injects it. `attach` must run before `get` or
 * `injectMembers`, because every binding field stays null until it does.
 */
package com.zaltafen.app.signupstudies.view.fragment;

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signupstudies.view.controller.SignupStudiesController;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignupStudiesFragment$$InjectAdapter extends Binding<SignupStudiesFragment> implements MembersInjector<SignupStudiesFragment>, Provider<SignupStudiesFragment> {
  private Binding<MonthFormatter> monthFormatter;
  private Binding<Bus> bus;
  private Binding<SignupStudiesController> controller;
  private Binding<DictionaryAdapterHelper> dictionaryAdapterHelper;
  private Binding<FieldErrorMessages> fieldErrorMessages;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<ZaltaFenEventTracker> zaltaFenEventTracker;
  private Binding<BaseFragment> supertype;

  public SignupStudiesFragment$$InjectAdapter() {
    // The first key is the one used to provide the fragment and the second, with the "members/"
    // prefix, the one used to inject an existing instance; false marks the binding as not a
    // singleton.
    super("com.zaltafen.app.signupstudies.view.fragment.SignupStudiesFragment", "members/com.zaltafen.app.signupstudies.view.fragment.SignupStudiesFragment", false, SignupStudiesFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request uses the dependency's fully qualified class name as its key and names the
    // fragment as the class that needs it.
    monthFormatter = (Binding<MonthFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.MonthFormatter", SignupStudiesFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupStudiesFragment.class, getClass().getClassLoader());
    controller = (Binding<SignupStudiesController>) linker.requestBinding("com.zaltafen.app.signupstudies.view.controller.SignupStudiesController", SignupStudiesFragment.class, getClass().getClassLoader());
    dictionaryAdapterHelper = (Binding<DictionaryAdapterHelper>) linker.requestBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", SignupStudiesFragment.class, getClass().getClassLoader());
    fieldErrorMessages = (Binding<FieldErrorMessages>) linker.requestBinding("com.zaltafen.app.base.domain.events.form.FieldErrorMessages", SignupStudiesFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SignupStudiesFragment.class, getClass().getClassLoader());
    zaltaFenEventTracker = (Binding<ZaltaFenEventTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker", SignupStudiesFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for `BaseFragment`'s field injection into an already built
    // object, not for a way to construct a `BaseFragment`.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", SignupStudiesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings, the supertype included, go into the members set and none into the get
    // set, because construction needs nothing injected.
    injectMembersBindings.add(monthFormatter);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(dictionaryAdapterHelper);
    injectMembersBindings.add(fieldErrorMessages);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(zaltaFenEventTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SignupStudiesFragment get() {
    // The fragment is built with no arguments and only then has its fields assigned, so the fields
    // are still null inside its constructor.
    SignupStudiesFragment result = new SignupStudiesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignupStudiesFragment object) {
    // The fragment's own fields are assigned in declaration order, each from the value its binding
    // returns at this moment.
    object.monthFormatter = monthFormatter.get();
    object.bus = bus.get();
    object.controller = controller.get();
    object.dictionaryAdapterHelper = dictionaryAdapterHelper.get();
    object.fieldErrorMessages = fieldErrorMessages.get();
    object.analytics = analytics.get();
    object.zaltaFenEventTracker = zaltaFenEventTracker.get();
    // The inherited fields are filled last, after all of this class's own fields.
    supertype.injectMembers(object);
  }
}
