package com.zaltafen.app.base.utils.notification.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.zaltafen.app.R;
import com.zaltafen.app.applicationdetail.view.activity.phone.ApplicationDetailActivity;
import com.zaltafen.app.applicationslist.view.activity.phone.ApplicationsListActivity;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.notification.StringList;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.app.base.utils.notification.push.model.ApplicationPushModelList;

/**
 * This {@link IntentService} does the notification stuff. The {@link GcmBroadcastReceiver} (a WakefulBroadcastReceiver) 
 * starts this service to do a quick job and keep the device awake while it is running. Called from there using startWakefulService(Context, Intent)
 * 
 */
public class GcmIntentService extends IntentService {
	
	/**
	 * Extra keys read by the activities opened from the notification.
	 */
	public final static String COMES_FROM_NOTIFICATION = "comesFromNotification";
	public final static String NOTIFICATION_TYPE = "notification_type";
	/**
	 * These codes must match the codes of ApplicationEventsEnum for the tracking branches to fire.
	 */
	public final static String NOTIFICATION_CV_READ = "3";
	public final static String NOTIFICATION_CV_DISCARDED = "6";
	public final static String DELETE_NOTIFICATIONS = "ijDeleteNotifications";
	/**
	 * A single fixed ID makes each new push replace the previous notification instead of adding
	 * another.
	 */
	public final static int NOTIFICATION_ID = 1;
	public static final String SHARED_PREFERENCES_NOTIFICATIONS_CONTENT = "NOTIFICATIONS_CONTENT";
	public static final String SHARED_PREFERENCES_GROUPED_SUMMARY = "GROUPED_NOTIFICATIONS_SUMMARY";
	
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;

	/** Log */
	private static final String LOGTAG = "GcmIntentService";

	public GcmIntentService() {
		super("GcmIntentService");
	}

	/**
	 * Does the stuff and notify the user with the message.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		// Calling isEmpty forces the Bundle to unparcel before it is read.
		if (extras != null && !extras.isEmpty()) { // has effect of unparcelling Bundle
			/**
			 * Filter messages based on message type. Since it is likely that
			 * GCM will be extended in the future with new message types, just
			 * ignore any message types you're not interested in, or that you
			 * don't recognize.
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				Log.d(LOGTAG, "Error");
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				Log.d(LOGTAG, "Message deleted on server");
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				// If it's a regular GCM message, do some work.
				String candidateId = ((BaseApplication) this.getApplication()).getCandidateId();
				// Pushes arriving while no candidate is logged in are dropped, but the wake lock
				// is still released below.
				if ( candidateId != null && !candidateId.isEmpty()) {
					sendNotification(extras);
				}
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * Put the message into a notification and post it. This is just one
	 * simple example of what we might do.
	 * 
	 * @param extras
	 */
	private void sendNotification(Bundle extras) {
		Notification notification = buildNotification(extras);
		if (notification != null){
			mNotificationManager = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);

			mNotificationManager.notify(NOTIFICATION_ID, notification);
		} 
	}

	/**
	 * Builds the notification to display
	 * @param parameters Parameters veing sent
	 * @return The Notification to display, null when we don't need nor want to display a notification
	 */
	private Notification buildNotification(Bundle parameters){
		/*
		 * According to ApplicationPushModel
		 */
		ApplicationPushModel application = new ApplicationPushModel();
		application.setEventCode(parameters.getString(ApplicationEventNotification.EVENT_CODE.toString()));
		application.setEmployer(parameters.getString(ApplicationEventNotification.EMPLOYER.toString()));
		application.setUrl(parameters.getString(ApplicationEventNotification.APPLICATION_LINK.toString()));
		application.setOfferTitle(parameters.getString(ApplicationEventNotification.OFFER_TITLE.toString()));
		application.setOfferCity(parameters.getString(ApplicationEventNotification.OFFER_CITY.toString()));
		
		ApplicationEventsEnum evt = ApplicationEventsEnum.getCandidateEventByCode(application.getEventCode());
		if (evt == null){
			return null; // Unknown event code, nothing to display
		}
		
		String contentTitle = null;
		String contentText = null;

		// evt is never null here, as an unknown event code has already returned above.
		Bitmap icon = BitmapFactory.decodeResource(this.getResources(), evt.getIcon());
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.icon_statusbar).setLargeIcon(icon).setAutoCancel(true);
		

		// Never null: the loader falls back to an empty list on a missing value or a parse
		// failure.
		ApplicationPushModelList notifications = loadApplicationNotifications();
		
		if (!notifications.isEmpty()){
			for (ApplicationPushModel notification: notifications){
				// A duplicate is an entry with the same application ID and event code; it is not
				// saved again and no notification is posted.
				if (notification.getApplicationId().equals(application.getApplicationId()) && notification.getEventCode().equals(application.getEventCode())){
					return null; // Don't want to display it two times
				}
			}
			
			notifications.add(application);
			
			// The count includes the new push, for example two stored plus one new gives three.
			contentTitle = getString(R.string.notificationsGroupedContent, notifications.size());
			
			builder.setContentTitle(contentTitle)
			.setContentText(loadGroupedSummaryString());
			
			// Build a grouped version of the notification
			NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
			inboxStyle.setBigContentTitle(contentTitle);
			inboxStyle.setSummaryText(loadGroupedSummaryString());
			
			// One inbox line per stored push, ending with the new one.
			for (ApplicationPushModel app: notifications){
				evt = ApplicationEventsEnum.getCandidateEventByCode(app.getEventCode());

				inboxStyle.addLine(evt.getTitle(this.getApplicationContext(), app.getEmployer()));
			}
			
			builder.setStyle(inboxStyle);

		} else {
			contentTitle = evt.getTitle(this, application.getEmployer());
			contentText = getString(R.string.candidatePushNotificationDescription, application.getOfferTitle(), application.getOfferCity());

			builder.setContentText(contentText)
			.setContentTitle(contentTitle);
		}
		
		// Saved after the title is built, so the stored list also feeds bindEventsToNotification
		// below.
		saveNotification(application);
		
		// Tracking for self-promotion in push notifications
		if (GcmIntentService.NOTIFICATION_CV_READ.equals(application.getEventCode())){
			Xiti.tagSelfPromotionImpression("2", "[push-notification]");
		} else if (GcmIntentService.NOTIFICATION_CV_DISCARDED.equals(application.getEventCode())){
			Xiti.tagSelfPromotionImpression("3", "[push-notification]");
		}
				
		bindEventsToNotification(this, builder, application.getEventCode());
		
		Notification notification = builder.build();
		notification.flags |= Notification.FLAG_AUTO_CANCEL; // Set auto cancel
		return notification;
	}

	/**
	 * Persists the notification to read on opening the notification
	 * @param applicationParam The application related to the notification
	 */
	private void saveNotification(ApplicationPushModel applicationParam){
		// Reads the list again rather than reusing the caller's copy, which already had the new
		// entry added.
		ApplicationPushModelList applications = loadApplicationNotifications();
		if (applications == null){
			applications = new ApplicationPushModelList();
		} 
		applications.add(applicationParam);

		StringList notificationGroupedSummary = loadGroupedSummary();
		if (notificationGroupedSummary != null){
			// The summary keeps each employer name once, in arrival order.
			if (!notificationGroupedSummary.contains(applicationParam.getEmployer())){
				notificationGroupedSummary.add(applicationParam.getEmployer());
			}
		} else {
			notificationGroupedSummary = new StringList();
			notificationGroupedSummary.add(applicationParam.getEmployer());
		}

		Gson gson = new Gson();
		SharedPreferences.Editor editor = 
				this.getSharedPreferences("NOTIFICATIONS_SHARED_PREFERENCES", 0).edit();
		editor.putString(SHARED_PREFERENCES_NOTIFICATIONS_CONTENT, gson.toJson(applications));
		editor.putString(SHARED_PREFERENCES_GROUPED_SUMMARY, gson.toJson(notificationGroupedSummary));
		// commit writes synchronously, so the lists are on disk before the notification links are
		// built.
		editor.commit();
	}
	
	/**
	 * Binds the events for the notification manager
	 * @param context
	 * @param builder
	 * @param evtCode
	 */
	private void bindEventsToNotification(Context context, NotificationCompat.Builder builder, String evtCode){
		
		// By default, we lead the user to the ApplicationsList
		Intent resultIntent = null;
		
		// True when every stored push has the same application ID, including when only one is
		// stored.
		boolean onlyShowsOneApplicationId = true;
		String applicationId = null;
		ApplicationPushModelList applications = loadApplicationNotifications();
		for (ApplicationPushModel app: applications){
			if (applicationId == null){
				applicationId = app.getApplicationId();
			} else if (!applicationId.equals(app.getApplicationId())){
				onlyShowsOneApplicationId = false;
			}
		}
		
		// Since only the applications of one work offer are shown in this Android notification, open the Application Detail directly
		if (onlyShowsOneApplicationId){
			// The list is never empty here because saveNotification ran first.
			ApplicationPushModel application = applications.get(0);
			resultIntent = ApplicationDetailActivity.buildIntent(context, null, applicationId, application.getOfferTitle(), application.getEmployer());
		} else {			
			resultIntent = new Intent(this, ApplicationsListActivity.class);
		}
		
		resultIntent.putExtra(COMES_FROM_NOTIFICATION, true);
		resultIntent.putExtra(NOTIFICATION_TYPE, evtCode);

		PendingIntent resultPendingIntent = 
				PendingIntent.getActivity(
						this,
						(int) System.currentTimeMillis(),
						resultIntent,
						0
						);

		builder.setContentIntent(resultPendingIntent);

		Intent destroyIntent = new Intent(this, GcmBroadcastReceiver.class);
		destroyIntent.setAction(DELETE_NOTIFICATIONS);
		// Dismissing the notification sends DELETE_NOTIFICATIONS to the receiver, which clears the
		// stored pushes.
		PendingIntent destroyPendingIntent = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), destroyIntent,PendingIntent.FLAG_CANCEL_CURRENT);
		builder.setDeleteIntent(destroyPendingIntent);

	}

	/**
	 * Reads the {@link ApplicationPushModel} from {@link SharedPreferences}, if it exists
	 * @return The {@link ApplicationPushModel} saved into the {@link SharedPreferences}, or an empty {@link ApplicationPushModelList} when not existing stored values
	 */
	private ApplicationPushModelList loadApplicationNotifications(){
		ApplicationPushModelList applications = null;
		try {
			Gson gson = new Gson(); 
			
			// All preferences go to an unique SharedPreferences 
			String jsonApplications = this.getSharedPreferences("NOTIFICATIONS_SHARED_PREFERENCES", 0).
					getString(SHARED_PREFERENCES_NOTIFICATIONS_CONTENT, null);

			if (jsonApplications == null){
				applications = new ApplicationPushModelList();
			} else {
				applications = gson.fromJson(jsonApplications, ApplicationPushModelList.class);
			}

		} catch (Exception e){
			Crashlytics.logException(e);
			applications = new ApplicationPushModelList();
		}
		return applications;
	}
	
	/**
	 * Returns null when nothing is stored, and an empty list when the stored JSON cannot be
	 * parsed.
	 */
	private StringList loadGroupedSummary(){
		StringList notificationsSummary = null;
		Gson gson = new Gson(); 
		
		String jsonNotificationSummary = this.getSharedPreferences("NOTIFICATIONS_SHARED_PREFERENCES", 0).
				getString(SHARED_PREFERENCES_GROUPED_SUMMARY, null);
		if (jsonNotificationSummary != null){
			try {
				notificationsSummary = gson.fromJson(jsonNotificationSummary, StringList.class);
			} catch (Exception e){
				notificationsSummary = new StringList();
			}
		}
		
		return notificationsSummary;
	}
	
	/**
	 * Joins employer names with a comma and a space, for example a list of two names gives "A, B";
	 * an empty or missing list gives "".
	 */
	private String loadGroupedSummaryString(){
		StringBuilder result = new StringBuilder();
		
		StringList notificationsSummary = loadGroupedSummary();
		
		if (notificationsSummary != null){
			for (int counter = 0; counter<notificationsSummary.size(); counter++){
				result.append(notificationsSummary.get(counter));
				if (counter+1 < notificationsSummary.size()){
					result.append(", ");
				}
			}
		}
				
		return result.toString();
	}

}
