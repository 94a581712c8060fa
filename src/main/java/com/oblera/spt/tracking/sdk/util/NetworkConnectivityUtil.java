/*
 * Reports which kinds of network the device is currently connected over. getNetworkConnectivity
 * asks getConnectivityManager for the system service, which requires the ACCESS_NETWORK_STATE
 * permission. getNetworkInfos keeps only networks in the CONNECTED state, and
 * getNetworkDescription maps each to a type and state. Any failure along the way, including the
 * missing permission, is swallowed, and the caller gets null.
 */
package com.oblera.spt.tracking.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.oblera.shared.events.schema.objects.NetworkConnectivity;

import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NetworkConnectivityUtil {

    @Nullable
    public static NetworkConnectivity getNetworkConnectivity(Context context) {

        // Null is returned in two different cases: no mapped connected network was found, or
        // something threw inside the try block.
        NetworkConnectivity ret= null;
        try {
            Set<NetworkInfo> networkInfos = getNetworkInfos(context);
            Set<NetworkConnectivity.NetworkDescription> networkDescriptions= new HashSet<>();
            for (NetworkInfo networkInfo : networkInfos) {

                NetworkConnectivity.NetworkDescription descr= getNetworkDescription(networkInfo);
                if (descr!= null) {
                    networkDescriptions.add(descr);
                }
            }

            // An empty set leaves the result null rather than producing an empty
            // NetworkConnectivity.
            if (networkDescriptions.size()> 0) {
                // Copies the set into an ArrayList, so the list order follows HashSet iteration
                // and is not stable.
                ArrayList<NetworkConnectivity.NetworkDescription> networkDescriptionArrayList= new ArrayList(Arrays.asList(networkDescriptions.toArray(
                        new NetworkConnectivity.NetworkDescription[networkDescriptions.size()])));
                ret= new NetworkConnectivity(networkDescriptionArrayList);
            }

        } catch (Throwable t) {
            // do nothing
        }

        return ret;
    }

    @NonNull
    private static Set<NetworkInfo> getNetworkInfos(Context context) throws Exception {

        ConnectivityManager connectivityManager= getConnectivityManager(context);
        Set<NetworkInfo> ret;
        // Reached only if the system service lookup returns null; an empty set then leads to a
        // null result upstream.
        if (connectivityManager== null) {
            ret= Collections.emptySet();
        } else {

            ret= new HashSet<>();
            for (NetworkInfo net : connectivityManager.getAllNetworkInfo()) {
                // Only connected networks pass this filter, so in this flow getNetworkDescription
                // always takes its CONNECTED branch.
                if (net.getState()== NetworkInfo.State.CONNECTED) {
                    ret.add(net);
                }
            }
        }
        return ret;
    }

    @Nullable
    private static ConnectivityManager getConnectivityManager(Context context) throws Exception {

        // The AccessControlException thrown here is caught by the Throwable handler in
        // getNetworkConnectivity, so a missing permission shows up only as a null result.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            // if permission is not granted, callee must request the users permission to allow us access to the data
            throw new AccessControlException("Permission not granted: " + Manifest.permission.ACCESS_NETWORK_STATE);
        } else {
            return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }

    @Nullable
    private static NetworkConnectivity.NetworkDescription getNetworkDescription(NetworkInfo networkInfo) {

        NetworkConnectivity.NetworkType type= null;
        // Legacy network types that are not listed here leave type null, and the network is then
        // dropped from the result.
        switch(networkInfo.getType()) {
            case ConnectivityManager.TYPE_BLUETOOTH:
                type= NetworkConnectivity.NetworkType.BLUETOOTH;
                break;
            case ConnectivityManager.TYPE_WIFI:
                type= NetworkConnectivity.NetworkType.WIFI;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                type= NetworkConnectivity.NetworkType.ETHERNET;
                break;
            case ConnectivityManager.TYPE_VPN:
                type= NetworkConnectivity.NetworkType.VPN;
                break;
            case ConnectivityManager.TYPE_WIMAX:
                type= NetworkConnectivity.NetworkType.WIMAX;
                break;
            // All five mobile sub-types collapse to one MOBILE value.
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                type= NetworkConnectivity.NetworkType.MOBILE;
                break;
        }

        if (type == null) {
            return null;
        }

        // BOUND is the fallback for states that are not listed below.
        NetworkConnectivity.NetworkState state= NetworkConnectivity.NetworkState.BOUND;
        switch (networkInfo.getState()) {
            case CONNECTED:
            case CONNECTING:
                state= NetworkConnectivity.NetworkState.CONNECTED;
                break;
            case DISCONNECTED:
            case DISCONNECTING:
                // Disconnected or disconnecting networks are reported as AVAILABLE rather than
                // absent.
                state= NetworkConnectivity.NetworkState.AVAILABLE;
                break;
        }

        return new NetworkConnectivity.NetworkDescription(type, state);
    }

}
