/*
 * Lets a Dagger 1 object graph fill the fields of EditCvEducationFragment and create new instances
 * of it. attach looks up one Binding for each of the five injected fields, plus one for
 * BaseFragment's members, from the Linker by key. getDependencies reports all six as
 * members-injection dependencies. injectMembers copies a value from each binding into the fragment
 * and then hands the same object to the BaseFragment binding. get builds a fresh fragment and
 * injects it. The Binding fields stay null until attach has run, so attach must come before
 * injectMembers or get.
 */
package com.zaltafen.app.cvedit.education.view.fragment;

import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.cvedit.education.view.controller.EditCvEducationController;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify!
 */
public final class EditCvEducationFragment$$InjectAdapter extends Binding<EditCvEducationFragment> implements MembersInjector<EditCvEducationFragment>, Provider<EditCvEducationFragment> {
  /**
   * Each field holds the linked binding for the matching fragment field and is set only in attach.
   */
  private Binding<MonthFormatter> monthFormatter;
  private Binding<EditCvEducationController> controller;
  private Binding<Bus> bus;
  private Binding<DictionaryAdapterHelper> dictionaryAdapterHelper;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<BaseFragment> supertype;

  public EditCvEducationFragment$$InjectAdapter() {
    // The plain key lets the graph provide new instances and the "members/" key lets it inject
    // existing ones; false marks the binding as not a singleton.
    super("com.zaltafen.app.cvedit.education.view.fragment.EditCvEducationFragment", "members/com.zaltafen.app.cvedit.education.view.fragment.EditCvEducationFragment", false, EditCvEducationFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    monthFormatter = (Binding<MonthFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.MonthFormatter", EditCvEducationFragment.class, getClass().getClassLoader());
    controller = (Binding<EditCvEducationController>) linker.requestBinding("com.zaltafen.app.cvedit.education.view.controller.EditCvEducationController", EditCvEducationFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvEducationFragment.class, getClass().getClassLoader());
    dictionaryAdapterHelper = (Binding<DictionaryAdapterHelper>) linker.requestBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", EditCvEducationFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", EditCvEducationFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector rather than an instance, and the
    // false flag means linking does not fail if BaseFragment has no injectable members.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", EditCvEducationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into injectMembersBindings because the fragment gets only field injection and no
    // constructor arguments, so getBindings is left empty.
    injectMembersBindings.add(monthFormatter);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(dictionaryAdapterHelper);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditCvEducationFragment get() {
    // Uses the fragment's public no-argument constructor, then fills its fields exactly as for an
    // existing instance.
    EditCvEducationFragment result = new EditCvEducationFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditCvEducationFragment object) {
    // Subclass fields are assigned first and BaseFragment's members last.
    object.monthFormatter = monthFormatter.get();
    object.controller = controller.get();
    object.bus = bus.get();
    object.dictionaryAdapterHelper = dictionaryAdapterHelper.get();
    object.analytics = analytics.get();
    supertype.injectMembers(object);
  }
}
