package com.zaltafen.base.ui.widget.materialedittext;

import android.graphics.Color;

public class Colors {

    /**
     * Estimates the perceived brightness of a color.
     *
     * @return true if the color is light
     */
    public static boolean isLight(int color) {
        // Weighted RGB length on a 0 to 255 scale. For example, pure white gives about 255 and
        // counts as light, while pure red gives sqrt(255²·0.241) ≈ 125, which is not above 130, so
        // it counts as dark.
        return Math.sqrt(
                Color.red(color) * Color.red(color) * .241 +
                        Color.green(color) * Color.green(color) * .691 +
                        Color.blue(color) * Color.blue(color) * .068)
                > 130;
    }
}
