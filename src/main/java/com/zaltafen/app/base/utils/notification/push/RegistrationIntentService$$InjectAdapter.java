/*
 * Lets Dagger build and inject a RegistrationIntentService. attach looks up four bindings by
 * string key, and getDependencies lists them as member-injection dependencies. injectMembers
 * copies each binding's current value into the matching package-visible field of the service. get
 * builds a service with the no-argument constructor and then runs the same injectMembers.
 */
package com.zaltafen.app.base.utils.notification.push;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi;
import com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger compiler. Do not modify by hand.
 */
public final class RegistrationIntentService$$InjectAdapter extends Binding<RegistrationIntentService> implements MembersInjector<RegistrationIntentService>, Provider<RegistrationIntentService> {
  /**
   * Each field holds a resolved binding and stays null until attach runs, so get and injectMembers
   * require attach first.
   */
  private Binding<SendRegistrationIdApi> sendRegistrationIdApi;
  private Binding<DeleteRegistrationIdApi> deleteRegistrationIdApi;
  private Binding<GcmRegistrationDataSource> gcmRegistrationDataSource;
  private Binding<Session> session;

  public RegistrationIntentService$$InjectAdapter() {
    // The keys are plain strings: the provide key is the class name and the members key adds the
    // members/ prefix; false marks the binding as not a singleton.
    super("com.zaltafen.app.base.utils.notification.push.RegistrationIntentService", "members/com.zaltafen.app.base.utils.notification.push.RegistrationIntentService", false, RegistrationIntentService.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each requested key must equal the fully qualified name of the field's type, or the Linker
    // cannot find the matching binding.
    sendRegistrationIdApi = (Binding<SendRegistrationIdApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi", RegistrationIntentService.class, getClass().getClassLoader());
    deleteRegistrationIdApi = (Binding<DeleteRegistrationIdApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi", RegistrationIntentService.class, getClass().getClassLoader());
    gcmRegistrationDataSource = (Binding<GcmRegistrationDataSource>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource", RegistrationIntentService.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", RegistrationIntentService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because the no-argument constructor needs nothing injected.
    injectMembersBindings.add(sendRegistrationIdApi);
    injectMembersBindings.add(deleteRegistrationIdApi);
    injectMembersBindings.add(gcmRegistrationDataSource);
    injectMembersBindings.add(session);
  }

  @Override
  public RegistrationIntentService get() {
    RegistrationIntentService result = new RegistrationIntentService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegistrationIntentService object) {
    object.sendRegistrationIdApi = sendRegistrationIdApi.get();
    object.deleteRegistrationIdApi = deleteRegistrationIdApi.get();
    object.gcmRegistrationDataSource = gcmRegistrationDataSource.get();
    object.session = session.get();
  }
}
