package com.zaltafen.app.base.utils.notification.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import javax.inject.Inject;

/**
 * 
 * This BroadcastReceiver captures Google Cloud Messaging notifications, filters them and shows them in the notifications bar. 
 * 
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

	/**
	 * These fields stay null until inject runs at the start of onReceive.
	 */
	@Inject GCMComponent gcmComponent;
	@Inject ApplicationsListController applicationsListController;
	@Inject NotificationsSettingsDataSource notificationsSettingsDataSource;

	@Override
	public void onReceive(Context context, Intent intent) {	
		((BaseApplication) context.getApplicationContext()).inject(this);
		// Set before the action check, so a dismissal also forces application events to be
		// rechecked.
		this.applicationsListController.setShouldCheckApplicationEvents(true);  // Force
																				// check
																				// of
																				// new
																				// application
																				// events
		if (intent.getAction().equals(GcmIntentService.DELETE_NOTIFICATIONS)){
			// A dismissed notification clears the stored list so the next push starts a fresh,
			// ungrouped notification.
			gcmComponent.removeSharedPreferencesNotifications(context);
		} else {
			// Inject dependencies
			((BaseApplication) context.getApplicationContext()).inject(this);

			// With candidate pushes disabled the intent is dropped and no service is started, so
			// no wake lock is taken.
			if (candidateNotificationsEnabled()){

				// Explicitly specify that GcmIntentService will handle the intent
				ComponentName comp = 
						new ComponentName(context.getPackageName(),
								GcmIntentService.class.getName());
				// Start the service, keeping the device awake while it is launching
				startWakefulService(context, (intent.setComponent(comp)));
				// Only reached when the service was started; other paths leave the result code
				// unchanged.
				setResultCode(Activity.RESULT_OK);
			}
		}

	}

	/** Determine if we should show the notification regarding user's settings*/
	private boolean candidateNotificationsEnabled(){
		return notificationsSettingsDataSource.getCandidatePushNotificationsConfiguration(); 
	}

}
