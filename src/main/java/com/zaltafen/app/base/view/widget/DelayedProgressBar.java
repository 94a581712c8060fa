package com.zaltafen.app.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DelayedProgressBar extends ProgressBar {

    // A view must be shown for a minimum of MIN_SHOW_TIME ms
    private static final long MIN_SHOW_TIME = 2000;

    /**
     * -1 means no show is being timed, so hide() removes the bar at once instead of waiting.
     */
    private long shownTimestamp = -1;
    /**
     * Set while a delayed hide is posted, so repeated hide() calls post only one runnable.
     */
    private boolean isHidePending = false;

    private final Runnable mDelayedHide = () -> {
        isHidePending = false;
        shownTimestamp = -1;
        setVisibility(GONE);
    };

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops any pending hide when attached to or detached from the window */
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
        long now = System.currentTimeMillis();
        long diff = now - shownTimestamp;

        // Example: shown at 1000 ms and hide() at 1500 ms gives diff 500, so the bar is hidden
        // 1500 ms later, at the 2000 ms mark.
        if (diff < MIN_SHOW_TIME && shownTimestamp != -1) {
            // The progress spinner has not been shown for enough time yet. wait a bit
            // before hiding it
            if (!isHidePending) {
                postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                isHidePending = true;
            }
        } else {
            setVisibility(GONE);
            isHidePending = false;
        }
    }

    /**
     * Restarts the minimum display window and cancels any delayed hide posted earlier.
     */
    public void show() {
        // reset the timer so progress spinner waits for MIN_SHOW_TIME from here
        removeCallbacks(mDelayedHide);
        isHidePending = false;
        shownTimestamp = System.currentTimeMillis();
        setVisibility(VISIBLE);
    }
}
