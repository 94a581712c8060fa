package com.zaltafen.app.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtil {

    /** Blurring the drawer picture is left to phones with at least this many cores. */
    private static final int MIN_CORES_FOR_BLUR = 4;

    private BlurUtil() {
    }

    public static boolean isPhoneWithGoodCpuForBlur() {
        return Runtime.getRuntime().availableProcessors() >= MIN_CORES_FOR_BLUR;
    }

    /**
     * A new bitmap, blurred by shrinking the source by the radius and scaling it back with
     * filtering; the source is left as it is.
     */
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        // A radius of 0 or less acts as 1, so the division below never divides by zero.
        int factor = Math.max(1, radius);
        // Example: 1000x500 with radius 10 shrinks to 100x50; neither side drops below 1.
        int width = Math.max(1, source.getWidth() / factor);
        int height = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        // createScaledBitmap may return its input when no scaling is needed, so the intermediate
        // is recycled only when it is not the result.
        if (small != blurred) small.recycle();
        return blurred;
    }
}
