/*
 * A base receiver that passes identities announced by IdentityService's IDENTIFIED broadcast to a
 * subclass. Building an instance registers it with the app's LocalBroadcastManager. Each matching
 * broadcast then goes through safeOnReceive, which unpacks the EXTRA_IDENTITY parcelable and calls
 * onIdentityReceived.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

public abstract class IdentityBroadcastReceiver extends SDKBroadcastReceiver {
	public final static IntentFilter INTENT_FILTER = new IntentFilter(IdentityService.IDENTIFIED);

	private static final String TAG = IdentityBroadcastReceiver.class.getSimpleName();

	/**
	 * Every new instance registers itself here, using a fresh filter for the same action as
	 * INTENT_FILTER.
	 */
	public IdentityBroadcastReceiver(Context context) {
		LocalBroadcastManager.getInstance(context).registerReceiver(
				this,
				new IntentFilter(IdentityService.IDENTIFIED)
		);
	}

	@Override
	public void safeOnReceive(Context context, Intent intent) {
		if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) return;
		if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) return;

		switch (intent.getAction()) {
			case IdentityService.IDENTIFIED:
				Parcelable identityParcelable = intent.getParcelableExtra((IdentityService.EXTRA_IDENTITY));
				if (identityParcelable != null) {
					// The cast throws if the extra is some other Parcelable type;
					// SDKBroadcastReceiver.onReceive catches and reports that exception.
					IdentifyData identity = (IdentifyData) identityParcelable;
					onIdentityReceived(identity);
				} else {
					SPTLogContainer.logger.e(TAG, "Received null identity");
				}
				break;

			default:
				SPTLogContainer.logger.e(TAG, "Unexpected intent received; " + intent.getAction());
		}
	}

	public abstract  void onIdentityReceived(@NonNull IdentifyData id);
}
