/*
 * Tells the Dagger 1 object graph how to build and fill a SignupExperiencesFragment. attach asks
 * the Linker for one binding per injected field, plus a members-only binding for BaseFragment.
 * getDependencies reports those bindings so the graph can be validated. get and injectMembers then
 * use them to assign the fragment's fields and run the superclass's own field injection. attach
 * must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.zaltafen.app.signupexperiences.view.fragment;

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment SignupExperiencesFragment} instances, to
 * inject members, and to invoke its constructor.
 */
public final class SignupExperiencesFragment$$InjectAdapter extends Binding<SignupExperiencesFragment> implements MembersInjector<SignupExperiencesFragment>,
    Provider<SignupExperiencesFragment> {
  private Binding<MonthFormatter> monthFormatter;
  private Binding<Bus> bus;
  private Binding<SignupExperiencesController> controller;
  private Binding<FieldErrorMessages> fieldErrorMessages;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<BaseFragment> supertype;

  /**
   * The first key provides whole instances and the members/ key serves field injection only; false
   * marks the binding as not a singleton, so each get builds a new fragment.
   */
  public SignupExperiencesFragment$$InjectAdapter() {
    super("com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment", "members/com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment", false, SignupExperiencesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    monthFormatter = (Binding<MonthFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.MonthFormatter", SignupExperiencesFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupExperiencesFragment.class, getClass().getClassLoader());
    controller = (Binding<SignupExperiencesController>) linker.requestBinding("com.zaltafen.app.signupexperiences.view.controller.SignupExperiencesController", SignupExperiencesFragment.class, getClass().getClassLoader());
    fieldErrorMessages = (Binding<FieldErrorMessages>) linker.requestBinding("com.zaltafen.app.base.domain.events.form.FieldErrorMessages", SignupExperiencesFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SignupExperiencesFragment.class, getClass().getClassLoader());
    // The members/ key means BaseFragment's fields are injected into the existing object instead
    // of a new BaseFragment being built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", SignupExperiencesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members set because they are used for field injection, not as
    // constructor arguments; getBindings stays untouched since the constructor takes none.
    injectMembersBindings.add(monthFormatter);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(fieldErrorMessages);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SignupExperiencesFragment get() {
    SignupExperiencesFragment result = new SignupExperiencesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignupExperiencesFragment object) {
    object.monthFormatter = monthFormatter.get();
    object.bus = bus.get();
    object.controller = controller.get();
    object.fieldErrorMessages = fieldErrorMessages.get();
    object.analytics = analytics.get();
    // Runs after this class's own fields are set, so the superclass injection comes last; dropping
    // it would leave BaseFragment's injected fields null.
    supertype.injectMembers(object);
  }
}
