/*
 * Lets Dagger create and fill a DeleteApplicationNotificationReceiver. attach resolves its single
 * dependency by string key through the Linker, and getDependencies reports that dependency as a
 * member-injection one. get and injectMembers then copy the binding's current value into the
 * receiver's field. attach must run before get or injectMembers, because the binding field is null
 * until then.
 */
package com.zaltafen.app.base.utils.notification.push;

import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger compiler. Do not modify by hand.
 */
public final class DeleteApplicationNotificationReceiver$$InjectAdapter extends Binding<DeleteApplicationNotificationReceiver> implements MembersInjector<DeleteApplicationNotificationReceiver>, Provider<DeleteApplicationNotificationReceiver> {
  /**
   * Resolved binding for the receiver's data source field; it stays null until attach runs.
   */
  private Binding<ApplicationNotificationDataSource> applicationNotificationDataSource;

  public DeleteApplicationNotificationReceiver$$InjectAdapter() {
    // The provide key is the plain class name and the members key adds the members/ prefix; false
    // marks the binding as not a singleton.
    super("com.zaltafen.app.base.utils.notification.push.DeleteApplicationNotificationReceiver", "members/com.zaltafen.app.base.utils.notification.push.DeleteApplicationNotificationReceiver", false, DeleteApplicationNotificationReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    applicationNotificationDataSource = (Binding<ApplicationNotificationDataSource>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource", DeleteApplicationNotificationReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the receiver is built with its no-argument
    // constructor.
    injectMembersBindings.add(applicationNotificationDataSource);
  }

  @Override
  public DeleteApplicationNotificationReceiver get() {
    DeleteApplicationNotificationReceiver result = new DeleteApplicationNotificationReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteApplicationNotificationReceiver object) {
    object.applicationNotificationDataSource = applicationNotificationDataSource.get();
  }
}
