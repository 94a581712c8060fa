/*
 * Supplies identity data built from persisted values plus the advertising id. get assembles a
 * fresh IdentifyData on each call, and isIdentified decides from persisted values alone whether
 * identification has already happened.
 */
package com.oblera.spt.tracking.sdk.service;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

public class PersistenceIdentityProvider implements Supplier<IdentifyData> {

	private Persistence persistence;
	private Supplier<AdvertisingIdClient.Info> aaidSupplier;
	private static final String TAG = PersistenceIdentityProvider.class.getSimpleName();

	public PersistenceIdentityProvider(Persistence persistence, Supplier<AdvertisingIdClient.Info> aaidSupplier) {
		this.persistence = persistence;
		this.aaidSupplier = aaidSupplier;
	}

	@Override
	public IdentifyData get() {
		// A new object is returned on every call and never null, even when nothing is persisted.
		IdentifyData id = new IdentifyData();
		id.environmentId = persistence.readEnvironmentId();
		id.jwe = persistence.readJweToken();
		id.userId = persistence.readUserId();
		AdvertisingIdClient.Info info = aaidSupplier.get();
		// The advertising id fills both deviceId and adId, and only when info exists and
		// limit-ad-tracking is off. Otherwise both fields stay unset.
		if (info != null && !info.isLimitAdTrackingEnabled()) {
			id.deviceId = info.getId();
			id.adId = info.getId();
		}
		return id;
	}

	public boolean isIdentified() {
		boolean identified;
		String environmentId = persistence.readEnvironmentId();
		String jweToken = persistence.readJweToken();

		// Either value alone is enough. Example: an empty environment id with a non-empty JWE
		// token gives true, and the log shows "[hidden]" in place of the token.
		if (!TextUtils.isEmpty(environmentId) || !TextUtils.isEmpty(jweToken)) {
			identified = true;
		} else {
			identified = false;
		}

		// the token itself is never logged
		SPTLogContainer.logger.d(
				TAG, "identified=" + identified + "(" +
				"jweToken=" + (TextUtils.isEmpty(jweToken) ? jweToken : "[hidden]") + ", " +
				"environmentId=" + environmentId);
		return identified;
	}
}
