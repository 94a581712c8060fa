/*
 * Static factories that build the schema objects for events from Android runtime values, the
 * context and the SDK build constants. EventBuilder uses prepareTracker once in its constructor
 * and createGeoCoordinatesFromLocation for each event that has a location. Every prepareProvider
 * overload ends in the four-argument form.
 */
package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.GeoCoordinates;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.spt.tracking.sdk.models.SDKLocation;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;
import com.oblera.spt.tracking.sdk.util.ProviderHelper;

/**
 * Builds PULSE event objects. All required objects to construct PULSE events are all accessible here.
 */
public class ObjectBuilder {

	public static Application prepareApplication(@Nullable String businessDomain, Context mainContext) {
		// Both the app name and the version are read from the context through
		// ApplicationInfoHelper.
		return new Application(businessDomain, ApplicationInfoHelper.getAppIdVersionName(mainContext), ApplicationInfoHelper.getAppVersion(mainContext));
	}

	public static Application prepareApplication(@Nullable String businessDomain, String appName, String appVersion) {
		return new Application(businessDomain, appName, appVersion);
	}

	@NonNull
	public static Application currentApplication(Context mainContext) {
		// The business domain is fixed to "oblera" for the current application.
		return ObjectBuilder.prepareApplication("oblera", mainContext);
	}

	public static GeoCoordinates createGeoCoordinatesFromLocation(@NonNull SDKLocation location) {
		GeoCoordinates geoCoordinates = new GeoCoordinates();
		// Longitude, latitude and accuracy are stored as decimal strings, so a longitude of 10.5
		// becomes "10.5". The time is copied unchanged.
		geoCoordinates.longitude = Double.toString(location.getLongitude());
		geoCoordinates.latitude = Double.toString(location.getLatitude());
		geoCoordinates.accuracy = Float.toString(location.getAccuracy());
		geoCoordinates.timestamp = location.getTime();
		return geoCoordinates;
	}

	public static Device getDeviceFromSystem(String environmentId) {
		Device device = new Device(environmentId);
		device.hardware = Build.HARDWARE;
		device.manufacturer = Build.MANUFACTURER;
		device.model = Build.MODEL;
		// The OS version comes from the JVM "os.version" system property, not from Build.
		device.osVersion = System.getProperty("os.version");
		device.product = Build.PRODUCT;
		device.release = Build.VERSION.RELEASE;
		// The SDK level is kept as a decimal string, so level 26 becomes "26".
		device.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);

		return device;
	}

	public static Tracker prepareTracker() {
		// The tracker version joins VERSION_NAME and VERSION_CODE with a hyphen, which gives
		// "5.1.0_playservices_11_0_1-1401" with the shown BuildConfig.
		Tracker tracker = new Tracker(Tracker.TrackerType.Android, BuildConfig.VERSION_NAME + "-" + BuildConfig.VERSION_CODE);
		tracker.name = "SPT Android Event Tracker";
		return tracker;
	}

	public static Provider prepareProvider(@NonNull String clientId, @NonNull String product) {
		// Passes an explicit product with no component.
		return prepareProvider(clientId, product, null);
	}

	public static Provider prepareProvider(@NonNull String clientId, @NonNull Context mainContext) {
		return prepareProvider(clientId, mainContext, null);
	}

	public static Provider prepareProvider(@NonNull String clientId, @NonNull Context mainContext, @NonNull String component) {
		// The product name is derived from the context by ProviderHelper.getDefaultProduct.
		return prepareProvider(clientId, ProviderHelper.getDefaultProduct(mainContext), component);
	}

	/**
	 * This is the final overload that all the others reach. It sets the client id, product and
	 * component, and always marks the product type as AndroidApp.
	 */
	public static Provider prepareProvider(@NonNull String clientId, @NonNull String product, @Nullable String component) {
		Provider provider = new Provider(clientId);
		provider.product = product;
		provider.component = component;
		provider.productType = Provider.ProductType.AndroidApp;
		return provider;
	}
}
