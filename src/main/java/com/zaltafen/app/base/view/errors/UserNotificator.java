/*
 * Turns error events and controlled API exceptions into readable error notifications, and shows
 * notifications as Crouton banners. Both public buildNotificationForError overloads end in the
 * private String variant, which sets the type to ERROR. getErrorMessageFromEvent picks a string
 * resource by event class and hands API errors to getErrorMessageFromException. The show overloads
 * colour and inflate a layout by notification type, attach it to a parent view, and route taps
 * either to the notification's listener or to a plain hide. Every member is static, so no state is
 * kept between calls.
 */
package com.zaltafen.app.base.view.errors;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.apply.domain.events.InvalidAnswerEvent;
import com.zaltafen.app.apply.domain.events.MissingAnswerEvent;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.domain.events.ApiRuntimeErrorEvent;
import com.zaltafen.app.base.domain.events.ControlledErrorEvent;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.events.NoInternetConnectionErrorEvent;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import hugo.weaving.DebugLog;

import timber.log.Timber;

/**
 * This class emits user notifications using Crouton libray.
 */

public class UserNotificator {

    //Crouton duration when the notification has an action listener.
    public static final int CROUTON_DURATION_WHEN_AUTO_HIDDEN = 5000;

    /**
     * Shows user notification with Crouton, inside the view with R.id.container in given activity
     * if there is one.
     */
    @DebugLog
    public static void show(@NonNull Activity activity, @NonNull UserNotification notification) {
        // A null parent makes the three-argument overload look up R.id.container in the activity
        // instead.
        show(activity, notification, null);
    }

    /**
     * Shows user notification with Crouton, inside given parent ViewGroup, or else inside the view
     * with R.id.container in given activity if there is one.
     */
    @DebugLog
    public static void show(@NonNull Activity activity, @NonNull final UserNotification userNotification, ViewGroup parent) {

        // If either argument is null, the method returns without showing anything.
        if (activity != null && userNotification != null) {

            // Info colours are the default, so any type other than ERROR, WARN and GOODNEWS keeps
            // them.
            int backgoundColor = activity.getResources().getColor(R.color.notification_background_info);
            int textColor = activity.getResources().getColor(R.color.notification_text_info);
            switch (userNotification.getType()) {
                case ERROR:
                    backgoundColor = activity.getResources().getColor(R.color.notification_background_error);
                    textColor = activity.getResources().getColor(R.color.notification_text_error);
                    break;
                case WARN:
                    backgoundColor = activity.getResources().getColor(R.color.notification_background_warning);
                    textColor = activity.getResources().getColor(R.color.notification_text_warning);
                    break;
                case GOODNEWS:
                    backgoundColor = activity.getResources().getColor(R.color.notification_background_goodnews);
                    textColor = activity.getResources().getColor(R.color.notification_text_goodnews);
                    break;
            }

            LayoutInflater inflater = LayoutInflater.from(activity);
            // The view is inflated without a parent because it is handed to Crouton.make below,
            // which places it in the chosen parent or in the activity.
            View croutonView = inflater.inflate(R.layout.item_notification, null, false);
            croutonView.setBackgroundColor(backgoundColor);

            TextView messageText = (TextView) croutonView.findViewById(R.id.notification_message);
            messageText.setTextColor(textColor);

            ImageView cancelButton = (ImageView) croutonView.findViewById(R.id.notification_cancel);


            // Having a listener sets the whole interaction mode: the close button is shown, taps
            // go to the listener, and a fixed duration replaces the notification's own.
            boolean hasAction = userNotification.getListener() != null;

            //Message
            messageText.setText(userNotification.getMessage());

            Configuration.Builder configuration = new Configuration.Builder();

            // An explicit parent wins; otherwise R.id.container in the activity is used, and if
            // that is absent too, Crouton.make is called without a parent.
            if(parent == null){
                parent = (ViewGroup) activity.findViewById(R.id.container);
            }

            // Final so that the click listeners below can hide this exact crouton.
            final Crouton crouton;
            if (parent != null) {
                crouton = Crouton.make(activity, croutonView, parent);
            } else {
                crouton = Crouton.make(activity, croutonView);
            }

            if (hasAction) {
                cancelButton.setVisibility(View.VISIBLE);
                // Tapping the body hides the crouton first and then reports the action with null
                // data; the listener is fetched from the notification at tap time.
                croutonView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Crouton.hide(crouton);
                        userNotification.getListener().onUserNotificationAction(null);
                    }
                });

                // The close button sits inside croutonView and has its own click listener, so a
                // tap on it reports onUserNotificationClosed instead of the action.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Crouton.hide(crouton);
                        userNotification.getListener().onUserNotificationClosed();
                    }
                });

                // Always 5000 ms when a listener is set, whatever getDuration() returns.
                configuration.setDuration(CROUTON_DURATION_WHEN_AUTO_HIDDEN);
            } else {
                cancelButton.setVisibility(View.GONE);

                // Without a listener, the notification's own duration applies and a tap only
                // dismisses the banner.
                configuration.setDuration(userNotification.getDuration());

                croutonView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Crouton.hide(crouton);
                    }
                });
            }

            // The configuration is set before show() so that the chosen duration takes effect for
            // this display.
            crouton.setConfiguration(configuration.build()).show();

        }

    }

    /**
     * Builds an error notification with a user readable message for the given error event.
     */
    public static UserNotification buildNotificationForError(Context context, ErrorEvent errorEvent) {
        return buildNotificationForError(getErrorMessageFromEvent(context, errorEvent));
    }

    /**
     * Builds an error notification with a user readable message for the given exception.
     */
    public static UserNotification buildNotificationForError(Context context, ApiRuntimeControlledException e) {
        return buildNotificationForError(getErrorMessageFromException(context, e));
    }

    /**
     * Shared by both public builders; only the message and the ERROR type are set here, and no
     * listener is added.
     */
    private static UserNotification buildNotificationForError(String message) {
        UserNotification notification = new UserNotification();
        notification.setMessage(message);
        notification.setType(UserNotification.Type.ERROR);
        return notification;
    }

    /**
     * Converts ErrorEvent to a message user could understand of what is failing.
     * Tries hard to provide non exception-like messages.
     */
    private static String getErrorMessageFromEvent(Context context, ErrorEvent errorEvent) {
        // The first matching class in this order wins, so an event that passes several of these
        // checks gets the message of the earliest one.
        final String message;
        if (errorEvent instanceof NoInternetConnectionErrorEvent) {
            message = context.getString(R.string.error_internet_message);

        } else if (errorEvent instanceof ApiRuntimeErrorEvent) {
            final ApiRuntimeControlledException e = ((ApiRuntimeErrorEvent) errorEvent).getApiRuntimeControlledException();
            message = getErrorMessageFromException(context, e);

        } else if (errorEvent instanceof InvalidAnswerEvent) {
            message = context.getString(R.string.error_apply_invalid_question_message);

        } else if (errorEvent instanceof MissingAnswerEvent) {
            message = context.getString(R.string.error_apply_missing_question_message);

        } else if (errorEvent instanceof FormFieldErrorEvent) {
            message = context.getString(R.string.error_form_field_generic);

        } else if (errorEvent instanceof GeneralErrorEvent) {
            message = context.getString(R.string.error_generic_message);

        } else if (errorEvent instanceof ControlledErrorEvent) {
            // Only controlled events show their own message text to the user; the other branches
            // use fixed resources.
            message = errorEvent.getMessage();

        } else {
            // Unrecognised events fall back to the generic message and are logged together with
            // their exception.
            message = context.getString(R.string.error_generic_message);
            Timber.e(errorEvent.getException(), "Unknown ErrorEvent: %s", errorEvent);
        }
        return message;
    }

    @NonNull
    private static String getErrorMessageFromException(Context context, ApiRuntimeControlledException e) {
        String message;
        try {
            message = context.getString(e.getLocalizedMessageResource());
        } catch (Resources.NotFoundException ex) {
            Timber.e(ex, "getMessageView:resources for %s not found", e.getClass().getSimpleName());
            message = context.getString(R.string.error_generic_message);
        }
        return message;
    }

}
