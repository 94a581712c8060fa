/*
 * Shows a progress bar that, once shown, stays visible for at least 2000 ms. show records the time
 * and makes the bar visible. hide either hides the bar at once or posts mDelayedHide for the rest
 * of the interval. show, attach and detach each cancel any pending hide.
 */
package com.zaltafen.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DelayedProgressBar extends ProgressBar {
    private long shownTimestamp = -1;
    private boolean isHidePending = false;
    private final Runnable mDelayedHide = () -> {
        isHidePending = false;
        shownTimestamp = -1;
        setVisibility(GONE);
    };

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removePendingHide();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removePendingHide();
    }

    private void removePendingHide() {
        removeCallbacks(mDelayedHide);
        isHidePending = false;
    }

    public void hide() {
        long elapsed = System.currentTimeMillis() - shownTimestamp;

        // If the bar was shown 500 ms ago, the hide is posted for 1500 ms later. A shownTimestamp
        // of -1 means the bar was not shown through show, so it hides at once.
        if (elapsed < 2000 && shownTimestamp != -1) {
            // Repeated hide calls while a hide is pending post nothing more.
            if (!isHidePending) {
                postDelayed(mDelayedHide, 2000 - elapsed);
                isHidePending = true;
            }
        } else {
            setVisibility(GONE);
            isHidePending = false;
        }
    }

    public void show() {
        removeCallbacks(mDelayedHide);
        isHidePending = false;
        shownTimestamp = System.currentTimeMillis();
        setVisibility(VISIBLE);
    }
}
