/*
 * Write-only storage for a notification's body, title and xiti value, one method each.
 */
package com.zaltafen.app.search.datasource;

public interface NotificationDatasource {
    void storeNotificationBody(String body);

    void storeNotificationTitle(String title);

    void storeNotificationXiti(String notificationXiti);
}
