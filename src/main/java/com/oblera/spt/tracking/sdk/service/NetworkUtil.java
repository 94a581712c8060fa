/*
 * Network checks used before dispatching events. One check asks ConnectivityManager whether a
 * network is connected, and only below Android O. The other probes a URL over HTTP and treats a
 * 403 or 405 answer as proof the internet is reachable. isConnectedOrRecentAndroid combines the
 * two.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkUtil {

    private static final String TAG = NetworkUtil.class.getSimpleName();

    /**
     * From O onward this returns true without checking. Below O it is true only when an active
     * network exists and reports itself connected.
     */
    public static boolean isConnectedOrRecentAndroidNoProbe(Context context) {
        boolean isConnected = true; // default to the best situation

        // The connectivity check is skipped for Android O and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo;
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Lacking permission to read the network state is treated as having no network.
                networkInfo = null;
            }
            isConnected = networkInfo != null && networkInfo.isConnected();
        }
        return isConnected;
    }

    public static boolean isConnectedOrRecentAndroid(Context context) {
        // The probe runs only if the first check passes, because && short-circuits.
        return isConnectedOrRecentAndroidNoProbe(context) && internetIsReachableAndSafe();
    }

    // probe the default config url
    public static boolean internetIsReachableAndSafe() {
        return internetIsReachableAndSafe("https://sdk-config.example/android-config.json");
    }

    // probe the given url; a 403 or 405 answer counts as reachable
    public static boolean internetIsReachableAndSafe(String urlString) {
        boolean isReachable = false;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            // A DELETE request is sent, and only a 403 or 405 reply counts as reachable. Any other
            // status, such as 200 or 404, yields false.
            urlConnection.setRequestMethod("DELETE");
            urlConnection.connect();

            isReachable = urlConnection.getResponseCode() == 403
                    || urlConnection.getResponseCode() == 405;
        } catch (MalformedURLException e) {
            // A bad URL string is rethrown unchecked, while I/O and permission errors just return
            // false.
            throw new RuntimeException(e);
        } catch (IOException e) {
            isReachable = false;
        } catch (SecurityException e) {
            isReachable = false;
        } finally {
            if (urlConnection != null) {
                // The connection is released on every path, including failed connects.
                urlConnection.disconnect();
            }
        }
        return isReachable;
    }
}
