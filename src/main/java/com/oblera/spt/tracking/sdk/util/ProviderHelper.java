/*
 * Supplies the default product identifier for a Context, which is the
 * "<package>:<versionCode>:<encoded label>" string.
 */
package com.oblera.spt.tracking.sdk.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.shared.events.util.Preconditions;

public class ProviderHelper {

    @NonNull
    public static String getDefaultProduct(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        return ApplicationInfoHelper.getAppIdVersionName(context);
    }
}
