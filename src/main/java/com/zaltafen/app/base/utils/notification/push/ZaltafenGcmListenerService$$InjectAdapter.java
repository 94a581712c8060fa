/*
 * Lets Dagger inject a ZaltafenGcmListenerService. attach looks up seven field bindings plus a
 * members binding for FirebaseMessagingService, and getDependencies reports all eight as
 * member-injection dependencies. injectMembers sets the seven package-visible fields and then
 * hands the same object to the supertype binding. get builds an instance with the no-argument
 * constructor and runs injectMembers on it. attach must run first, because every binding field is
 * null until then.
 */
package com.zaltafen.app.base.utils.notification.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.chat.notification.ChatNotificationFactory;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.notification.push.application.ApplicationNotificationFactory;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.base.candidate.CandidateIdDataSource;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger compiler. Do not modify by hand.
 */
public final class ZaltafenGcmListenerService$$InjectAdapter extends Binding<ZaltafenGcmListenerService> implements MembersInjector<ZaltafenGcmListenerService>, Provider<ZaltafenGcmListenerService> {
  /**
   * Resolved bindings for the service's seven injected fields, in the order injectMembers assigns
   * them.
   */
  private Binding<CandidateIdDataSource> candidateDataSource;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<AnalyticsEventsUtil> analyticsEventsUtil;
  private Binding<ApplicationNotificationFactory> applicationNotificationFactory;
  private Binding<ApplicationsListController> applicationsListController;
  private Binding<ApplicationNotificationDataSource> applicationNotificationDataSource;
  private Binding<ChatNotificationFactory> chatNotificationFactory;
  /**
   * Members binding for the FirebaseMessagingService superclass; it is used only through
   * injectMembers, never through get.
   */
  private Binding<FirebaseMessagingService> supertype;

  public ZaltafenGcmListenerService$$InjectAdapter() {
    // The provide key is the class name and the members key is the members/ prefixed name; false
    // marks the binding as not a singleton.
    super("com.zaltafen.app.base.utils.notification.push.ZaltafenGcmListenerService", "members/com.zaltafen.app.base.utils.notification.push.ZaltafenGcmListenerService", false, ZaltafenGcmListenerService.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string must equal the fully qualified name of the field's type, or the Linker
    // cannot resolve it.
    candidateDataSource = (Binding<CandidateIdDataSource>) linker.requestBinding("com.zaltafen.base.candidate.CandidateIdDataSource", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    analyticsEventsUtil = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    applicationNotificationFactory = (Binding<ApplicationNotificationFactory>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.application.ApplicationNotificationFactory", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    applicationsListController = (Binding<ApplicationsListController>) linker.requestBinding("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    applicationNotificationDataSource = (Binding<ApplicationNotificationDataSource>) linker.requestBinding("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    chatNotificationFactory = (Binding<ChatNotificationFactory>) linker.requestBinding("com.zaltafen.app.base.chat.notification.ChatNotificationFactory", ZaltafenGcmListenerService.class, getClass().getClassLoader());
    // Unlike the other lookups, this one requests the members/ key of the superclass and passes
    // two extra flags to requestBinding.
    supertype = (Binding<FirebaseMessagingService>) linker.requestBinding("members/com.google.firebase.messaging.FirebaseMessagingService", ZaltafenGcmListenerService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty since construction takes no arguments; the supertype binding is
    // reported alongside the field bindings.
    injectMembersBindings.add(candidateDataSource);
    injectMembersBindings.add(notificationsSettingsDataSource);
    injectMembersBindings.add(analyticsEventsUtil);
    injectMembersBindings.add(applicationNotificationFactory);
    injectMembersBindings.add(applicationsListController);
    injectMembersBindings.add(applicationNotificationDataSource);
    injectMembersBindings.add(chatNotificationFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ZaltafenGcmListenerService get() {
    // Each call constructs a new service and injects it; no instance is cached.
    ZaltafenGcmListenerService result = new ZaltafenGcmListenerService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ZaltafenGcmListenerService object) {
    object.candidateDataSource = candidateDataSource.get();
    object.notificationsSettingsDataSource = notificationsSettingsDataSource.get();
    object.analyticsEventsUtil = analyticsEventsUtil.get();
    object.applicationNotificationFactory = applicationNotificationFactory.get();
    object.applicationsListController = applicationsListController.get();
    object.applicationNotificationDataSource = applicationNotificationDataSource.get();
    object.chatNotificationFactory = chatNotificationFactory.get();
    // The superclass is injected last, after all of this class's own fields are set.
    supertype.injectMembers(object);
  }
}
