/*
 * Dagger binding that builds GcmBroadcastReceiver instances and fills their three injected fields.
 * The linker calls attach first to resolve a binding for each field type. getDependencies then
 * reports those bindings for graph checks, and get and injectMembers read them, so neither works
 * before attach has run. get uses the no-argument constructor and then injects the fields.
 */
package com.zaltafen.app.base.utils.notification.push;

import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GcmBroadcastReceiver>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating GcmBroadcastReceiver instances via {@code get()}
 * <li>Injecting linked Binding&lt;T> instances.
 * </ul>
 */
public final class GcmBroadcastReceiver$$InjectAdapter extends Binding<GcmBroadcastReceiver>
    implements Provider<GcmBroadcastReceiver>, MembersInjector<GcmBroadcastReceiver> {
  private Binding<GCMComponent> gcmComponent;
  private Binding<ApplicationsListController> applicationsListController;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;

  public GcmBroadcastReceiver$$InjectAdapter() {
    // Passes the provide key and the members-injection key. The false flag marks the binding as
    // not a singleton, and the class is recorded as the type that requires it.
    super("com.zaltafen.app.base.utils.notification.push.GcmBroadcastReceiver", "members/com.zaltafen.app.base.utils.notification.push.GcmBroadcastReceiver", false, GcmBroadcastReceiver.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each lookup names the dependency by its fully qualified type, records the receiver class as
    // the requester, and passes this adapter's class loader.
    gcmComponent = (Binding<GCMComponent>) linker.requestBinding("com.zaltafen.app.base.view.GCMComponent", GcmBroadcastReceiver.class, getClass().getClassLoader());
    applicationsListController = (Binding<ApplicationsListController>) linker.requestBinding("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", GcmBroadcastReceiver.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", GcmBroadcastReceiver.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field dependencies, so they go only into the members-injection set.
    // getBindings stays empty because the constructor takes no injected arguments.
    injectMembersBindings.add(gcmComponent);
    injectMembersBindings.add(applicationsListController);
    injectMembersBindings.add(notificationsSettingsDataSource);
  }

  @Override
  public GcmBroadcastReceiver get() {
    GcmBroadcastReceiver result = new GcmBroadcastReceiver();
    // Fields are set only after construction, so the receiver's constructor cannot use the
    // injected values.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GcmBroadcastReceiver object) {
    object.gcmComponent = gcmComponent.get();
    object.applicationsListController = applicationsListController.get();
    object.notificationsSettingsDataSource = notificationsSettingsDataSource.get();
  }

}
