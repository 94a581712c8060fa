/*
 * Closes a tooltip popup only when it exists and is showing, logging rather than crashing when the
 * dismissal fails.
 */
package com.zaltafen.app.base.utils;

import android.widget.PopupWindow;

import timber.log.Timber;

public class TooltipHelper {

    public static void tryDismiss(PopupWindow tooltip) {
        if (tooltip != null && tooltip.isShowing()) {
            try {
                tooltip.dismiss();
            } catch (IllegalArgumentException e) {
                Timber.w(e, "Failed trying to dismiss a tooltip");
            }
        }
    }

}
