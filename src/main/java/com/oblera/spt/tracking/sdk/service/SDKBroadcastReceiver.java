/*
 * A base receiver that runs the subclass's safeOnReceive and catches any exception it throws.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblera.spt.tracking.sdk.log.SPTLogger;

public abstract class SDKBroadcastReceiver extends BroadcastReceiver {

	public final static String TAG = SDKBroadcastReceiver.class.getName();

	/**
	 * Exceptions are reported with the concrete receiver's class name and then swallowed. The
	 * return value of errorReport is ignored, unlike in the services.
	 */
	@Override
	final public void onReceive(Context context, Intent intent) {
		try {
			safeOnReceive(context, intent);
		} catch (Exception e) {
			SPTLogger.errorReport(context, TAG, "Exception in broadcast receiver " + getClass().getName());
		}
	}

	abstract protected void safeOnReceive(Context context, Intent intent);
}
