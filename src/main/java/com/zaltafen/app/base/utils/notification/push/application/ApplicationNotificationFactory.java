/*
 * Turns a batch of stored application push models into one Android notification on the
 * applications channel. A one-item batch gets a big-text notification that opens the application's
 * detail screen. Any other size gets an inbox-style notification that lists every event and opens
 * the applications list. Both variants share the icon, colour, auto-cancel and a delete intent
 * that broadcasts to DeleteApplicationNotificationReceiver when the user dismisses the
 * notification.
 */
package com.zaltafen.app.base.utils.notification.push.application;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.common.base.Joiner;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.navigation.MyOffersIntentFactory;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.notification.ChannelConfig;
import com.zaltafen.app.base.utils.notification.NotificationChannels;
import com.zaltafen.app.base.utils.notification.push.DeleteApplicationNotificationReceiver;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.applications.ui.detail.ApplicationDetailActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ApplicationNotificationFactory {

    private final Context context;

    @Inject
    public ApplicationNotificationFactory(@ForApplication final Context context) {
        this.context = context;
    }

    /**
     * Only a size of exactly one takes the single path. An empty list goes to the grouped path,
     * where get(size - 1) throws IndexOutOfBoundsException.
     */
    public Notification createApplicationNotification(final List<ApplicationPushModel> applications) {
        final Notification notification;
        if (applications.size() == 1) {
            ApplicationPushModel singleApplication = applications.get(0);
            notification = createSingleApplicationNotification(singleApplication);
        } else {
            notification = createMultipleApplicationsNotification(applications);
        }
        return notification;
    }

    /**
     * The title is always the app name. The text is the event's string resource formatted with the
     * offer title and employer. BigTextStyle lets that text expand past one line.
     */
    private Notification createSingleApplicationNotification(final ApplicationPushModel application) {
        final String contentTitle = this.context.getString(R.string.app_name);
        final String contentText = application.getEvent().getFormattedDescription(this.context,
                application.getOfferTitle(), application.getEmployer());
        final NotificationCompat.Style style = new NotificationCompat.BigTextStyle().bigText(contentText);
        final PendingIntent contentIntent = getSingleNotificationIntent(application);
        final ChannelConfig channel = NotificationChannels.getApplicationsChannel();
        return new NotificationCompat.Builder(this.context, channel.getId())
                .setSmallIcon(R.drawable.notification_small)
                .setColor(this.context.getResources().getColor(R.color.notification_color))
                .setAutoCancel(true)
                .setContentText(contentText)
                .setContentTitle(contentTitle)
                .setStyle(style)
                .setContentIntent(contentIntent)
                .setDeleteIntent(getDeleteIntent())
                .build();
    }

    private Notification createMultipleApplicationsNotification(final List<ApplicationPushModel> applications) {
        // The last element is treated as the most recent, so this relies on callers appending in
        // arrival order. Only this element's event code reaches the tap intent.
        final ApplicationPushModel mostRecentApplication = applications.get(applications.size() - 1);
        // The title resource is formatted with the count, so a batch of 3 passes 3 into
        // notificationsGroupedContent.
        final String contentTitle = this.context.getString(R.string.notificationsGroupedContent,
                applications.size());
        final String contentText = generateGroupedSummaryString(applications);
        final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle()
                .setBigContentTitle(contentTitle)
                .setSummaryText(contentText);
        // One inbox line is added per model, in list order, each formatted the same way as the
        // single-notification text.
        for (ApplicationPushModel application : applications) {
            inboxStyle.addLine(application.getEvent().getFormattedDescription(this.context,
                    application.getOfferTitle(),
                    application.getEmployer()));
        }
        final PendingIntent contentIntent = getMultipleNotificationsIntent(mostRecentApplication);
        final ChannelConfig channel = NotificationChannels.getApplicationsChannel();
        return new NotificationCompat.Builder(this.context, channel.getId())
                .setSmallIcon(R.drawable.notification_small)
                .setColor(this.context.getResources().getColor(R.color.notification_color))
                .setAutoCancel(true)
                .setContentText(contentText)
                .setContentTitle(contentTitle)
                .setStyle(inboxStyle)
                .setContentIntent(contentIntent)
                .setDeleteIntent(getDeleteIntent())
                .build();
    }

    /**
     * The HashSet drops repeated employers, so the output order is unspecified. Employers A, B, A
     * give "A, B" or "B, A". Guava's Joiner throws NullPointerException if any employer is null.
     */
    private String generateGroupedSummaryString(final List<ApplicationPushModel> applications) {
        Set<String> summaries = new HashSet<>(applications.size());
        for (ApplicationPushModel notification : applications) {
            final String employer = notification.getEmployer();
            summaries.add(employer);
        }
        return Joiner.on(", ").join(summaries);
    }

    private PendingIntent getSingleNotificationIntent(final ApplicationPushModel singleNotification) {
        final Intent detailIntent = ApplicationDetailActivity.Companion.buildIntent(this.context, singleNotification.getApplicationId());
        final PendingIntent pendingIntent;
        // From Jelly Bean on, the detail screen opens with the applications list beneath it in the
        // back stack. Older versions open the detail activity on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pendingIntent = getApplicationDetailPendingIntentWithBackStack(detailIntent);
        } else {
            pendingIntent = getApplicationDetailPendingIntent(detailIntent);
        }
        return pendingIntent;

    }

    private PendingIntent getMultipleNotificationsIntent(final ApplicationPushModel mostRecentApplication) {
        final Intent intent = new MyOffersIntentFactory().createApplicationsIntent(this.context);
        // The extras tell the target screen that it was opened from a notification and which event
        // code triggered it.
        intent.putExtra("comesFromNotification", true);
        intent.putExtra("notification_type", mostRecentApplication.getEvent().getCode());
        // PendingIntents are matched by intent and request code, and extras are ignored in that
        // match. Using the current time, truncated to int, as the request code gives each call its
        // own PendingIntent, so earlier extras are not reused.
        return PendingIntent.getActivity(this.context, (int) System.currentTimeMillis(), intent, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private PendingIntent getApplicationDetailPendingIntentWithBackStack(final Intent detailIntent) {
        // The stack is the applications list followed by the detail intent, so Back from the
        // detail screen lands on the list. Request code 0 with FLAG_UPDATE_CURRENT means a later
        // matching stack overwrites the extras of an existing PendingIntent instead of creating a
        // new one.
        final PendingIntent resultPendingIntent = TaskStackBuilder.create(this.context)
                .addNextIntent(new MyOffersIntentFactory().createApplicationsIntent(this.context))
                .addNextIntent(detailIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        return resultPendingIntent;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private PendingIntent getApplicationDetailPendingIntent(final Intent detailIntent) {
        // This uses the same time-based request code as the grouped intent, so each notification
        // keeps a distinct PendingIntent.
        return PendingIntent.getActivity(this.context, (int) System.currentTimeMillis(), detailIntent, 0);
    }

    private PendingIntent getDeleteIntent() {
        final Intent deleteIntent = new Intent(this.context, DeleteApplicationNotificationReceiver.class);
        // FLAG_CANCEL_CURRENT cancels any matching broadcast PendingIntent before creating a new
        // one, and the time-based request code keeps each notification's delete intent separate.
        return PendingIntent.getBroadcast(this.context, (int) System.currentTimeMillis(), deleteIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
