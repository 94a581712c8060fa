/*
 * Receives Firebase push messages and routes each non-empty data payload to one of three handlers.
 * Swrve pushes are forwarded to SwrveCustomGcmIntentService, Layer chat pushes show a
 * per-conversation chat notification, and all others are treated as application updates.
 * Application updates are parsed into ApplicationPushModel and added to the list stored in
 * ApplicationNotificationDataSource unless already present. They are then shown as one
 * notification built from the whole list. Fields are injected in onCreate, before any message is
 * handled.
 */
package com.zaltafen.app.base.utils.notification.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.chat.notification.ChatNotificationFactory;
import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.notification.push.application.ApplicationNotificationFactory;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModelMapper;
import com.zaltafen.app.base.utils.swrve.SwrveCustomGcmIntentService;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.base.candidate.CandidateIdDataSource;
import com.layer.sdk.services.LayerFcmService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.MapUtils;

import timber.log.Timber;

public class ZaltafenGcmListenerService extends FirebaseMessagingService  {

    /**
     * All application notifications share this id, so each new one replaces the previous one on
     * screen with a summary built from the whole stored list.
     */
    public static final int NOTIFICATION_ID = 1;
    public static final String NOTIFICATION_TYPE = "notification_type";

    @Inject CandidateIdDataSource candidateDataSource;

    @Inject NotificationsSettingsDataSource notificationsSettingsDataSource;

    @Inject AnalyticsEventsUtil analyticsEventsUtil;

    @Inject ApplicationNotificationFactory applicationNotificationFactory;

    @Inject ApplicationsListController applicationsListController;

    @Inject ApplicationNotificationDataSource applicationNotificationDataSource;

    @Inject ChatNotificationFactory chatNotificationFactory;

    @Override
    public void onCreate() {
        super.onCreate();

        Injector.inject((Object) this);
    }

    /**
     * Called when message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {

        Map<String, String> data = message.getData();

        // MapUtils.isNotEmpty is false for both a null and an empty map, so messages without data
        // are ignored.
        if (MapUtils.isNotEmpty(data)) {

            // Order matters: a payload with the _p key goes to Swrve even if Layer would also
            // claim it. Only messages that neither check recognises become application
            // notifications.
            if (isSwrveMessage(data)) {
                onSwrveNotificationReceived(data);
            } else if (LayerFcmService.isLayerMessage(message)) {
                onLayerNotificationReceived(data);
            } else {
                onApplicationNotificationReceived(data);
            }

        }

    }

    private boolean isSwrveMessage(Map<String, String> messageData) {
        return (messageData.get("_p") != null);
    }

    private void onSwrveNotificationReceived(Map<String, String> data) {
        // When generic pushes are disabled in settings, the Swrve message is silently dropped.
        if (notificationsSettingsDataSource.isGenericPushNotificationsEnabled()) {
            ComponentName comp = new ComponentName(getPackageName(), SwrveCustomGcmIntentService.class.getName());

            Intent intent = new Intent();
            // The data is re-sent as extras on an explicit intent with the C2DM receive action,
            // addressed by component to SwrveCustomGcmIntentService in this package.
            intent.setAction("com.google.android.c2dm.intent.RECEIVE");
            intent.setComponent(comp);
            intent.putExtras(mapToBundle(data));
            startService(intent);
        }
    }

    private void onLayerNotificationReceived(Map<String, String> extras) {
        final String conversationId = extras.get("CONVERSATION_ID");
        // Layer payloads without a conversation id show nothing; the notification content comes
        // only from the factory, not from the payload.
        if (conversationId != null) {
            Notification notification = chatNotificationFactory.createChatReceivedNotification();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // One notification id per conversation
            notificationManager.notify(conversationId.hashCode(), notification);
        }
    }

    private Bundle mapToBundle(Map<String, String> data) {
        Bundle dataBundle = new Bundle();
        // Every value is copied as a String extra under its own key.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            dataBundle.putString(entry.getKey(), entry.getValue());
        }
        return dataBundle;
    }

    private void onApplicationNotificationReceived(Map<String, String> extras) {
        // This flag is set for every application message, even when the user is logged out or has
        // candidate notifications disabled and nothing is shown.
        enableInAppNotificationsFlag();

        if (isCandidateLoggedIn() && isCandidateNotificationsEnabled()) {
            try {
                Notification notification = buildNotification(extras);
                showNotification(notification);
            } catch (RuntimeException unknownException) {
                // Any runtime failure while parsing, storing, tracking or building clears the
                // whole stored list, so the next message builds its notification from an empty
                // list.
                Timber.e(unknownException, "Something failed when showing an application notification. We will clear the stored ones, just in case.");
                deleteAllNotificationsFromDataSource();
            }
        }
    }

    private void deleteAllNotificationsFromDataSource() {
        applicationNotificationDataSource.removeAllNotifications();
    }

    private void showNotification(Notification notification) {
        // A null result from the factory means nothing is posted.
        if (notification != null) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
        }
    }

    private boolean isCandidateLoggedIn() {
        return candidateDataSource.obtainCandidateId() != null;
    }

    private Notification buildNotification(Map<String, String> parameters) {
        Timber.d("Trying to show new notification with parameters: %s", parameters);
        // Example: with A stored and a new message B, the list becomes A, B and one notification
        // is built from both. A repeat of A leaves the list at A, B, but analytics still tracks
        // it.
        ApplicationPushModel application = ApplicationPushModelMapper.fromMap(parameters);
        saveNotification(application);
        analyticsEventsUtil.trackApplicationNotificationShown(application);

        // The list is reloaded after saving so it includes the new entry.
        List<ApplicationPushModel> notifications = loadApplicationNotifications();
        Timber.d("Showing %d notifications: %s", notifications.size(), notifications);

        return applicationNotificationFactory.createApplicationNotification(notifications);
    }

    private void saveNotification(ApplicationPushModel newApplicationNotification) {
        List<ApplicationPushModel> currentApplicationNotifications = loadApplicationNotifications();

        // Duplicates are found through List.contains, which uses the model's equals; when one is
        // found, nothing is written back.
        if (!applicationExistsInList(newApplicationNotification, currentApplicationNotifications)) {
            currentApplicationNotifications.add(newApplicationNotification);
            applicationNotificationDataSource.replaceApplications(currentApplicationNotifications);
        }
    }

    private boolean applicationExistsInList(ApplicationPushModel application, List<ApplicationPushModel> applications) {
        return applications.contains(application);
    }

    private List<ApplicationPushModel> loadApplicationNotifications() {
        return this.applicationNotificationDataSource.obtainAllNotifications();
    }

    private boolean isCandidateNotificationsEnabled() {
        return notificationsSettingsDataSource.isCandidatePushNotificationsEnabled();
    }

    private void enableInAppNotificationsFlag() {
        applicationsListController.setShouldCheckApplicationEvents(true);
    }

}
