package com.zaltafen.app.base.utils.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltafen.app.base.daggerutils.ForApplication;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Daily alarms that wake a receiver; an alarm is told apart by its receiver and request code.
 */
public class AlarmManagerWrapper {

    private final Context context;

    @Inject
    public AlarmManagerWrapper(@ForApplication Context context) {
        this.context = context;
    }

    public boolean isAlreadySet(Class<? extends BroadcastReceiver> receiver, int requestCode) {
        // FLAG_NO_CREATE gives null instead of creating, so this only checks for a matching
        // existing intent.
        return PendingIntent.getBroadcast(context, requestCode, new Intent(context, receiver),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    /** Wakes the receiver every day at the given time, starting at its next occurrence. */
    public void setRepeatingDaily(Class<? extends BroadcastReceiver> receiver, int requestCode, TimeOfDay timeOfDay) {
        // FLAG_UPDATE_CURRENT reuses the matching PendingIntent, so setting the same receiver and
        // code again replaces the earlier alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, requestCode, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar trigger = Calendar.getInstance();
        trigger.set(Calendar.HOUR_OF_DAY, timeOfDay.getHour());
        trigger.set(Calendar.MINUTE, timeOfDay.getMinute());
        // Milliseconds are left as they are now, so the first trigger lands within a second after
        // the minute.
        trigger.set(Calendar.SECOND, 0);
        // Example: at 10:30 a 09:00 time has passed, so the first alarm is tomorrow at 09:00.
        if (trigger.before(Calendar.getInstance())) {
            trigger.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact: the system may shift each trigger to batch it with other alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, operation);
    }
}
