/*
 * Supplies SignupPersonalDataFragment instances to the Dagger 1 object graph and fills their
 * injected fields. The linker first calls attach, which looks up one binding per injected field
 * plus a members binding for LocationAwareFragment. getDependencies then reports those bindings.
 * get builds the fragment with its no-argument constructor and hands it to injectMembers, which
 * copies each binding's value into the fragment's fields and finally lets the parent binding
 * inject the inherited fields. attach must run before get or injectMembers, because every binding
 * field stays null until it does.
 */
package com.zaltafen.app.signuppersonaldata.view.fragment;

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignupPersonalDataFragment$$InjectAdapter extends Binding<SignupPersonalDataFragment> implements MembersInjector<SignupPersonalDataFragment>, Provider<SignupPersonalDataFragment> {
  private Binding<Bus> bus;
  private Binding<SignupPersonalDataController> controller;
  private Binding<DictionaryAdapterHelper> dictionaryAdapterHelper;
  private Binding<FieldErrorMessages> fieldErrorMessages;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<LocationAwareFragment> supertype;

  public SignupPersonalDataFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key (the class name with the "members/"
    // prefix), false so that no single instance is shared, and the class that requires the
    // binding.
    super("com.zaltafen.app.signuppersonaldata.view.fragment.SignupPersonalDataFragment", "members/com.zaltafen.app.signuppersonaldata.view.fragment.SignupPersonalDataFragment", false, SignupPersonalDataFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, which Dagger 1 uses to look up the binding.
    // Passing the fragment class records who asked for it in linking errors.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupPersonalDataFragment.class, getClass().getClassLoader());
    controller = (Binding<SignupPersonalDataController>) linker.requestBinding("com.zaltafen.app.signuppersonaldata.view.controller.SignupPersonalDataController", SignupPersonalDataFragment.class, getClass().getClassLoader());
    dictionaryAdapterHelper = (Binding<DictionaryAdapterHelper>) linker.requestBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", SignupPersonalDataFragment.class, getClass().getClassLoader());
    fieldErrorMessages = (Binding<FieldErrorMessages>) linker.requestBinding("com.zaltafen.app.base.domain.events.form.FieldErrorMessages", SignupPersonalDataFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SignupPersonalDataFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for the parent's field injection, not for a way to construct
    // it. The trailing false and true let this binding link even when the parent declares no
    // injected fields.
    supertype = (Binding<LocationAwareFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.LocationAwareFragment", SignupPersonalDataFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members set and none into getBindings, because the fragment takes no
    // constructor arguments and everything arrives through fields.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(dictionaryAdapterHelper);
    injectMembersBindings.add(fieldErrorMessages);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SignupPersonalDataFragment get() {
    SignupPersonalDataFragment result = new SignupPersonalDataFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SignupPersonalDataFragment object) {
    object.bus = bus.get();
    object.controller = controller.get();
    object.dictionaryAdapterHelper = dictionaryAdapterHelper.get();
    object.fieldErrorMessages = fieldErrorMessages.get();
    object.analytics = analytics.get();
    // Parent fields are injected last, after this class's own five fields are set.
    supertype.injectMembers(object);
  }
}
