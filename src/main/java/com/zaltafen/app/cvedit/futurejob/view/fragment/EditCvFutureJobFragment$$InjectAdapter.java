/*
 * Lets the dependency-injection graph create and fill an EditCvFutureJobFragment. attach asks the
 * Linker for one binding per injected field, plus the members binding of BaseFragment.
 * getDependencies reports those same six bindings as members-injection dependencies. injectMembers
 * copies each binding's current instance into the fragment's fields and then passes the object to
 * the BaseFragment binding, while get builds a fragment with the no-argument constructor and runs
 * injectMembers on it. attach must run before get or injectMembers, because until then every
 * binding field is null.
 */
package com.zaltafen.app.cvedit.futurejob.view.fragment;

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController;
import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter.
 * GENERATED CODE. Do not modify!
 */
public final class EditCvFutureJobFragment$$InjectAdapter extends Binding<EditCvFutureJobFragment> implements MembersInjector<EditCvFutureJobFragment>, Provider<EditCvFutureJobFragment> {

  private Binding<Bus> bus;
  private Binding<EditCvFutureJobController> controller;
  private Binding<FieldErrorMessages> fieldErrorMessages;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<DictionaryAdapterHelper> dictionaryAdapterHelper;
  private Binding<BaseFragment> supertype;

  public EditCvFutureJobFragment$$InjectAdapter() {
    // The first key names the provided type, the second, with the members/ prefix, names members
    // injection of that type, and false asks for no single shared instance.
    super("com.zaltafen.app.cvedit.futurejob.view.fragment.EditCvFutureJobFragment", "members/com.zaltafen.app.cvedit.futurejob.view.fragment.EditCvFutureJobFragment", false, EditCvFutureJobFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvFutureJobFragment.class, getClass().getClassLoader());
    controller = (Binding<EditCvFutureJobController>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController", EditCvFutureJobFragment.class, getClass().getClassLoader());
    fieldErrorMessages = (Binding<FieldErrorMessages>) linker.requestBinding("com.zaltafen.app.base.domain.events.form.FieldErrorMessages", EditCvFutureJobFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", EditCvFutureJobFragment.class, getClass().getClassLoader());
    dictionaryAdapterHelper = (Binding<DictionaryAdapterHelper>) linker.requestBinding("com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper", EditCvFutureJobFragment.class, getClass().getClassLoader());
    // The members/ key requests injection of BaseFragment's own fields rather than a way to
    // construct a BaseFragment, so only the superclass part is filled later.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", EditCvFutureJobFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(fieldErrorMessages);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(dictionaryAdapterHelper);
    // Everything is listed as a members-injection dependency because each value is assigned to a
    // field after construction, and nothing is passed to a constructor.
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditCvFutureJobFragment get() {
    EditCvFutureJobFragment result = new EditCvFutureJobFragment();
    // Without this call the new fragment's bus, controller and other injected fields would stay
    // null.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditCvFutureJobFragment object) {
    object.bus = bus.get();
    object.controller = controller.get();
    object.fieldErrorMessages = fieldErrorMessages.get();
    object.analytics = analytics.get();
    object.dictionaryAdapterHelper = dictionaryAdapterHelper.get();
    // This adapter only assigns the five fields declared on EditCvFutureJobFragment, so the fields
    // inherited from BaseFragment are filled through the superclass members binding.
    supertype.injectMembers(object);
  }

}
