/*
 * Reports, as a static check on the calling activity, whether Google Play services are available
 * on the device.
 */
package com.zaltafen.app.base.view;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class PlayComponent {

    public static boolean checkPlayServices(Activity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

        // Any status other than SUCCESS, including ones the user could resolve by updating, yields
        // false.
        return resultCode == ConnectionResult.SUCCESS;
    }

}
