/*
 * Contract for storing, reading and clearing one push registration ID, independent of where it is
 * kept.
 */
package com.zaltafen.app.base.utils.notification.push.registration.datasource;

public interface GcmRegistrationDataSource {

    public void storeRegistrationId(String regid);

    public String getRegistrationId();

    public void removeSharedPreferencesRegistrationId();
}
