/*
 * Supplies the device's last known location as an SDKLocation, read from the Google Play services
 * fused location API through the given GoogleApiClient. getLocation hands off to getLastLocation.
 * That method first asks hasGetLocationPermission whether fine or coarse location is granted, and
 * only then queries the client. Without either permission the result is null and a debug line is
 * logged, so the client is never queried without a permission.
 */
package com.oblera.spt.tracking.sdk.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

public class DefaultLocationProvider implements LocationProvider {

    public static final String TAG = DefaultLocationProvider.class.getSimpleName();

    private Context context;
    GoogleApiClient googleApiClient;

    public DefaultLocationProvider(Context context, GoogleApiClient googleApiClient) {
        this.context = context;
        this.googleApiClient = googleApiClient;
    }

    @Nullable
    @Override
    public SDKLocation getLocation() {
        return getLastLocation();
    }

    @Nullable
    private SDKLocation getLastLocation() {
        SDKLocation sdkLocation = null;
        if (hasGetLocationPermission()) {
            // Returns the last known fix without asking for a new one; when none is known this is
            // null, and the method then returns null as well.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                sdkLocation = new SDKLocation(lastLocation);
            }
        } else {
            SPTLogContainer.logger.d(TAG, "No location permission");
        }
        return sdkLocation;
    }

    private boolean hasGetLocationPermission() {
        // Both values start at -1, which is PackageManager.PERMISSION_DENIED, so a check that
        // throws counts as not granted.
        int locationPermissionFine = -1;
        int locationPermissionCoarse = -1;
        try {
            locationPermissionFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (Throwable t) {
            SPTLogContainer.logger.e(TAG, "Exception when checking fine location permission");
        }
        try {
            locationPermissionCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        } catch (Throwable t) {
            SPTLogContainer.logger.e(TAG, "Exception when checking coarse location permission");
        }

        SPTLogContainer.logger.d(TAG, "FineLocationPermission=" + locationPermissionFine);
        SPTLogContainer.logger.d(TAG, "CoarseLocationPermission=" + locationPermissionCoarse);

        // Either permission is enough: fine denied with coarse granted still gives true.
        return PackageManager.PERMISSION_GRANTED == locationPermissionFine || PackageManager.PERMISSION_GRANTED == locationPermissionCoarse;
    }
}
