/*
 * Converts between pixels and density-independent pixels using the screen's density, with 160 dpi
 * as the baseline where one dp equals one pixel.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;

public class UIUtils {

    public static float pxToDp(Context context, float px) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // For example, at densityDpi 480, 30 px becomes 30 × 160 / 480 = 10 dp.
        return px * 160f / dpi;
    }

    public static float dpToPX(Context context, float dp) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        return dp * dpi / 160f;
    }

}
