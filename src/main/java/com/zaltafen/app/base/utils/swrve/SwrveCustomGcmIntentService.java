/*
 * Builds Swrve push notifications on the engagement channel. createNotificationBuilder first takes
 * a default builder from createCustomNotificationBuilder, then overrides its large icon, small
 * icon and accent color from application manifest meta-data where present. The default builder
 * shows the app name and message text. If the payload carries an image URL it downloads that image
 * into a big-picture style; otherwise it uses expandable big text. Failures in either step are
 * logged, and the partly configured builder is still returned.
 */
package com.zaltafen.app.base.utils.swrve;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.notification.ChannelConfig;
import com.zaltafen.app.base.utils.notification.NotificationChannels;
import com.swrve.sdk.gcm.SwrveGcmIntentService;

import java.io.InputStream;
import java.net.URL;

import timber.log.Timber;

public class SwrveCustomGcmIntentService extends SwrveGcmIntentService {

    /**
     * Payload key whose presence switches the notification to big-picture style; its value is
     * fetched as a URL.
     */
    public static final String PARAM_IMAGE_URL = "imageURL";

    @Override
    public NotificationCompat.Builder createNotificationBuilder(String msgText, Bundle msg) {

        // Defaults are built first so the manifest values below replace them.
        NotificationCompat.Builder builder = createCustomNotificationBuilder(msgText, msg);

        // If we have custom icons defined in the manifest, set them
        try {
            final Context context = getApplicationContext();
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;

            // Set the large icon (PNG resource).
            int largeIconBitmapId = metaData.getInt("SWRVE_PUSH_ICON_LARGE", -1);

            // A missing key yields -1, so this check skips absent entries. A resource that fails
            // to decode leaves the launcher icon set by the defaults.
            if (largeIconBitmapId > 0) {
                Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIconBitmapId);
                if (largeIconBitmap != null) {
                    builder.setLargeIcon(largeIconBitmap);
                }
            }

            // Set the small icon.
            int iconMaterialId = metaData.getInt("SWRVE_PUSH_ICON_MATERIAL", -1);

            if (iconMaterialId > 0) {
                builder.setSmallIcon(iconMaterialId);
            }

            // Set the small icon background color.
            int accentColor = metaData.getInt("SWRVE_PUSH_ACCENT_COLOR", -1);

            if (accentColor > 0) {
                builder.setColor(accentColor);
            }

        } catch (Exception e) {
            // Any failure, such as the app having no meta-data bundle, stops the remaining
            // overrides but keeps whatever the builder already holds.
            Timber.e(e, "Swrve createNotificationBuilder failed");
        }

        return builder;
    }

    /**
     * Create a new notification by constructing a Notification Builder with
     * all required settings configured by default using bundle message sent by server.
     *
     * @param msgText The message text to be displayed as content text.
     * @return Android notification builder configured with default settings.
     */
    public NotificationCompat.Builder createCustomNotificationBuilder(String msgText, Bundle msg) {
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        final ChannelConfig channel = NotificationChannels.getEngagementChannel();
        // Notifications must name a channel to post on Android 8 and later, hence the engagement
        // channel ID.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channel.getId())
                .setSmallIcon(R.drawable.notification_small)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(msgText)
                .setAutoCancel(true)
                .setLargeIcon(largeIcon);

        try {

            if(msg.containsKey(PARAM_IMAGE_URL)) {

                NotificationCompat.BigPictureStyle notifStyle = new NotificationCompat.BigPictureStyle();
                notifStyle.setBigContentTitle(getString(R.string.app_name));
                notifStyle.setSummaryText(msgText);

                // Fetches the image synchronously over the network. A malformed URL or failed read
                // throws and is caught below, leaving the builder without a style.
                URL u = new URL(msg.getString(PARAM_IMAGE_URL));
                Bitmap remotePicture = BitmapFactory.decodeStream((InputStream) u.getContent());

                notifStyle.bigPicture(remotePicture);

                builder.setStyle(notifStyle);
            }

            else {

                // Without an image, BigTextStyle lets long messages expand past one line.
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msgText))
                        .setContentText(msgText)
                        .setAutoCancel(true);
            }
        } catch (Exception e) {
            // The builder still keeps the defaults set above when styling fails.
            Timber.e("Swrve createCustomNotificationBuilder failed");
        }

        return builder;
    }
}
