package com.zaltafen.app.base.chat.notification;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

import com.zaltafen.app.R;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.notification.NotificationChannels;

import javax.inject.Inject;

/**
 * Builds the notification shown when a chat message from a company arrives by push.
 */
public class ChatNotificationFactory {

    /**
     * This is the application context, so the factory does not hold on to any screen.
     */
    private final Context context;

    @Inject
    public ChatNotificationFactory(@ForApplication final Context context) {
        this.context = context;
    }

    public Notification createChatReceivedNotification() {
        // The channel id must name a channel that already exists, or on API 26 and up the system
        // will not show the notification. Auto-cancel dismisses it when tapped. The text is a
        // fixed string, not the message itself.
        return new NotificationCompat.Builder(this.context, NotificationChannels.getApplicationsChannel().getId())
                .setSmallIcon(R.drawable.notification_small)
                .setColor(this.context.getResources().getColor(R.color.notification_color))
                .setAutoCancel(true)
                .setContentTitle(this.context.getString(R.string.app_name))
                .setContentText(this.context.getString(R.string.chatslist_push_notification))
                .build();
    }
}
