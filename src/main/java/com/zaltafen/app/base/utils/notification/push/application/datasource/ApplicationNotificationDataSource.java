/*
 * Storage contract for pending application push models: read the whole list, clear it, or
 * overwrite it with a new list.
 */
package com.zaltafen.app.base.utils.notification.push.application.datasource;

import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;

import java.util.List;

public interface ApplicationNotificationDataSource {

    List<ApplicationPushModel> obtainAllNotifications();

    void removeAllNotifications();

    void replaceApplications(List<ApplicationPushModel> applications);
}
