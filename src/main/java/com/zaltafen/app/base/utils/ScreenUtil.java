package com.zaltafen.app.base.utils;

import android.app.Activity;

public final class ScreenUtil {

    /** Screens shorter than this many dp count as small. */
    private static final int SMALL_SCREEN_HEIGHT_DP = 600;

    private ScreenUtil() {
    }

    public static boolean isSmallScreen(Activity activity) {
        // screenHeightDp follows the current orientation, so rotating can change the answer.
        return activity.getResources().getConfiguration().screenHeightDp < SMALL_SCREEN_HEIGHT_DP;
    }
}
