/*
 * Keeps the pending application push models as one JSON string under a single key in the
 * "Notifications" SharedPreferences. Reads return the whole list, and writes replace or remove it
 * entirely, with no per-item updates. Gson turns the list into JSON and back, using
 * ApplicationPushModelList as the target type.
 */
package com.zaltafen.app.base.utils.notification.push.application.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModelList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class ApplicationNotificationDataSourceSharedPreferences implements ApplicationNotificationDataSource {

    /**
     * All models share this one key, so every write replaces the whole stored list.
     */
    private static final String NOTIFICATIONS_CONTENT = "NOTIFICATIONS_CONTENT";
    
    private final Gson gson;
    private final SharedPreferences notificationSharedPreferences;

    @Inject
    public ApplicationNotificationDataSourceSharedPreferences(final Gson gson,
                                                              @Named("Notifications") final SharedPreferences notificationSharedPreferences) {
        this.gson = gson;
        this.notificationSharedPreferences = notificationSharedPreferences;
    }
    
    @Override
    public List<ApplicationPushModel> obtainAllNotifications() {
        List<ApplicationPushModel> notifications;
        try {
            final String notificationPayload = this.notificationSharedPreferences.getString(NOTIFICATIONS_CONTENT, "");
            // A missing key yields the "" default, which becomes an empty list without calling
            // Gson.
            if (notificationPayload.isEmpty()) {
                notifications = new ArrayList<>();
            } else {
                // Deserializing into the concrete ArrayList subclass keeps the element type, which
                // a plain List.class would lose to erasure.
                notifications = this.gson.fromJson(notificationPayload, ApplicationPushModelList.class);
            }
        } catch (RuntimeException e) {
            Timber.e(e, "obtainAllNotifications failed");
            notifications = new ArrayList<>();
        }
        return notifications;
    }

    @Override
    public void removeAllNotifications() {
        SharedPreferences.Editor editor = this.notificationSharedPreferences.edit();
        editor.remove(NOTIFICATIONS_CONTENT);
        // apply writes asynchronously, and a read right after it still sees the removal because
        // the in-memory preferences update immediately.
        editor.apply();
    }

    @Override
    public void replaceApplications(final List<ApplicationPushModel> applications) {
        SharedPreferences.Editor editor = this.notificationSharedPreferences.edit();
        // The list is serialized with Gson's reflective mapping, so the stored JSON follows the
        // model's field names.
        editor.putString(NOTIFICATIONS_CONTENT, this.gson.toJson(applications));
        editor.apply();
    }

}
