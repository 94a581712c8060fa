/*
 * Sets up a daily repeating alarm that fires SwrveUpdatePropertiesReceiver, at a time of day read
 * from the notification settings data source.
 */
package com.zaltafen.app.base.utils.swrve;

import com.zaltafen.app.base.utils.notification.AlarmManagerWrapper;
import com.zaltafen.app.base.utils.notification.TimeOfDay;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import javax.inject.Inject;

public class SwrveUpdatePropertiesScheduler {

    private final static int REQUEST_CODE = 1574598412;

    private final AlarmManagerWrapper alarmManager;
    private final NotificationsSettingsDataSource notificationsSettingsDataSource;

    @Inject
    public SwrveUpdatePropertiesScheduler(AlarmManagerWrapper alarmManager, NotificationsSettingsDataSource notificationsSettingsDataSource) {
        this.alarmManager = alarmManager;
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }


    public void schedule() {
        // Skipped when an alarm for this receiver and request code already exists, so repeated
        // calls leave the first schedule and its time unchanged.
        if (!alarmManager.isAlreadySet(SwrveUpdatePropertiesReceiver.class, REQUEST_CODE)) {
            alarmManager.setRepeatingDaily(SwrveUpdatePropertiesReceiver.class, REQUEST_CODE, getTriggerTime());
        }
    }

    private TimeOfDay getTriggerTime() {
        // The bounds 0 and 24 are passed to the data source, which picks the hour returned.
        return notificationsSettingsDataSource.getSwrveServiceHour(0, 24);
    }

}
