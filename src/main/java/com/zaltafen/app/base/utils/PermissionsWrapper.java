/*
 * Answers whether the application currently holds a given Android runtime permission, using the
 * Context supplied through injection.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zaltafen.app.base.daggerutils.ForApplication;

import javax.inject.Inject;

public class PermissionsWrapper {

    private final Context context;

    @Inject
    public PermissionsWrapper(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * Any result other than PERMISSION_GRANTED, including a denied or unknown permission string,
     * yields false.
     */
    public boolean checkPermission(@NonNull String permission) {
        int permissionResult = ContextCompat.checkSelfPermission(context, permission);
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }
}
