package com.zaltafen.app.base.view.fragment;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

/**
 * A fragment connected to the location services while it is started; subclasses read the location
 * once onConnected is called.
 */
public abstract class LocationAwareFragment extends BaseFragment
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    protected GoogleApiClient googleApiClient;

    /** The last known location through the connected client. */
    protected final LocationClient mLocationClient = new LocationClient();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance. requireContext works here because onCreate runs after
        // attach.
        googleApiClient = new GoogleApiClient.Builder(requireContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connected only between onStart and onStop. onConnected signals when the location can be
        // read.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        // Disconnects before super.onStop, mirroring the connect that follows super.onStart.
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onConnected(@Nullable Bundle dataBundle) {
        Timber.d("Location services connected");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Timber.d("Location services suspended: %d", cause);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.w("Location services not available: %s", connectionResult);
    }

    protected class LocationClient {
        @SuppressWarnings("MissingPermission")
        public Location getLastLocation() {
            // Call only once connected. The result is null when no location is known, and without
            // a granted location permission the call throws SecurityException.
            return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
    }
}
