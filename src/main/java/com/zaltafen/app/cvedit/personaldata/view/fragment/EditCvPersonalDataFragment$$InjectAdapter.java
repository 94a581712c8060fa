/*
 * Creates EditCvPersonalDataFragment instances and fills their injected fields for the Dagger
 * object graph. attach looks up one binding for each injected field, plus the members binding of
 * BaseFragment. getDependencies reports all of these as members-injection dependencies.
 * injectMembers copies each binding's value into the fragment's package-visible fields and then
 * hands the same object to the supertype binding. get builds a fragment with its no-arg
 * constructor and injects it, so attach must have run before get or injectMembers is called.
 */
package com.zaltafen.app.cvedit.personaldata.view.fragment;

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.DateFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.cvedit.personaldata.view.controller.EditCvPersonalDataController;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each Binding field stays null until attach runs, and injectMembers reads them without any null
 * check.
 */
public final class EditCvPersonalDataFragment$$InjectAdapter extends Binding<EditCvPersonalDataFragment> implements MembersInjector<EditCvPersonalDataFragment>, Provider<EditCvPersonalDataFragment> {
  private Binding<Bus> bus;
  private Binding<EditCvPersonalDataController> controller;
  private Binding<DictionaryAdapterHelper> dictionaryAdapterHelper;
  private Binding<FieldErrorMessages> fieldErrorMessages;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<DateFormatter> dateFormatter;
  private Binding<BaseFragment> supertype;

  public EditCvPersonalDataFragment$$InjectAdapter() {
    // The first key is used when providing a fragment and the members/ key when only injecting
    // one; false marks the binding as not a singleton.
    super("com.zaltafen.app.cvedit.personaldata.view.fragment.EditCvPersonalDataFragment", "members/com.zaltafen.app.cvedit.personaldata.view.fragment.EditCvPersonalDataFragment", false, EditCvPersonalDataFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every dependency is requested by its fully qualified key string, with the fragment class
    // passed as the class that needs it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    controller = (Binding<EditCvPersonalDataController>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.view.controller.EditCvPersonalDataController", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    dictionaryAdapterHelper = (Binding<DictionaryAdapterHelper>) linker.requestBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    fieldErrorMessages = (Binding<FieldErrorMessages>) linker.requestBinding("com.zaltafen.app.base.domain.events.form.FieldErrorMessages", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.zaltafen.app.base.utils.DateFormatter", EditCvPersonalDataFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseFragment's field injection instead of a way to construct
    // it; the trailing false and true flags are passed on to the linker with that request.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", EditCvPersonalDataFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into the members-injection set and none into getBindings, because the
    // fragment takes nothing through its constructor.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(dictionaryAdapterHelper);
    injectMembersBindings.add(fieldErrorMessages);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(dateFormatter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditCvPersonalDataFragment get() {
    // The fragment is built with its no-arg constructor, so every dependency arrives through the
    // injectMembers call right after.
    EditCvPersonalDataFragment result = new EditCvPersonalDataFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditCvPersonalDataFragment object) {
    // The subclass fields are assigned first and BaseFragment's fields last; whether each get()
    // returns a new or a shared object depends on how that binding is scoped.
    object.bus = bus.get();
    object.controller = controller.get();
    object.dictionaryAdapterHelper = dictionaryAdapterHelper.get();
    object.fieldErrorMessages = fieldErrorMessages.get();
    object.analytics = analytics.get();
    object.dateFormatter = dateFormatter.get();
    supertype.injectMembers(object);
  }
}
