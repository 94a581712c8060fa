/*
 * Keeps the push registration ID under a single key in the Notifications-qualified
 * SharedPreferences, writing and removing it with apply.
 */
package com.zaltafen.app.base.utils.notification.push.registration.datasource;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SharedPreferencesGcmRegistrationDataSource implements GcmRegistrationDataSource {

    /**
     * The same key is used by store, get and remove, so changing it leaves IDs stored under the
     * old key unreadable.
     */
    private static final String PROPERTY_REG_ID = "registration_id";

    private SharedPreferences notificationsSharedPreferences;

    @Inject public SharedPreferencesGcmRegistrationDataSource(@Named("Notifications") SharedPreferences notificationsSharedPreferences) {
        this.notificationsSharedPreferences = notificationsSharedPreferences;
    }


    @Override
    public void storeRegistrationId(String regid) {
        SharedPreferences.Editor editor = notificationsSharedPreferences.edit();
        editor.putString(PROPERTY_REG_ID, regid);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // following getRegistrationId already sees the new value.
        editor.apply();
    }

    @Override
    public String getRegistrationId() {
        // Yields the empty-string default rather than null when nothing was stored or after
        // removal.
        return notificationsSharedPreferences.getString(PROPERTY_REG_ID, "");
    }

    @Override
    public void removeSharedPreferencesRegistrationId() {
        SharedPreferences.Editor editor = notificationsSharedPreferences.edit();
        editor.remove(PROPERTY_REG_ID);
        editor.apply();
    }
}
