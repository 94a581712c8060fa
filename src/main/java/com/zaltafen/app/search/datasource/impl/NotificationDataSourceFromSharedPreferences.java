/*
 * Stores the title, body and tracking id of a notification as strings in the injected "HoraEmpleo"
 * SharedPreferences. Each store call writes a single key, replacing any earlier value. All three
 * calls go through one helper that commits the edit immediately.
 */
package com.zaltafen.app.search.datasource.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.search.datasource.NotificationDatasource;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationDataSourceFromSharedPreferences implements NotificationDatasource {

    /**
     * These keys identify the stored values. Any reader of the same preferences must use identical
     * strings.
     */
    public static final String PREF_NOTIFICATION_XITI = "pref_notification_xiti";
    public static String PREF_NOTIFICATION_TITLE = "pref_notification_title";
    public static String PREF_NOTIFICATION_BODY = "pref_notification_body";

    private final Context context;
    private final SharedPreferences horaEmpleoPreferences;

    @Inject
    public NotificationDataSourceFromSharedPreferences(@ForApplication Context context,
            @Named("HoraEmpleo") SharedPreferences horaEmpleoPreferences) {
        this.context = context;
        this.horaEmpleoPreferences = horaEmpleoPreferences;
    }

    @Override
    public void storeNotificationTitle(String title){
        saveSharedPreferences(PREF_NOTIFICATION_TITLE, title);
    }

    @Override
    public void storeNotificationBody(String body){
        saveSharedPreferences(PREF_NOTIFICATION_BODY, body);
    }

    @Override
    public void storeNotificationXiti(String notificationId){
        saveSharedPreferences(PREF_NOTIFICATION_XITI, notificationId);
    }

    private void saveSharedPreferences(String pref, String value) {
        SharedPreferences.Editor editor = horaEmpleoPreferences.edit();
        editor.putString(pref, value);
        // commit writes synchronously on the calling thread. Its boolean result is ignored, so a
        // failed write is not reported.
        editor.commit();
    }

}
