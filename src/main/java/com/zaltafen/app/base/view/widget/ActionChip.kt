/*
 * A Material chip that applies the app's chip style through a theme overlay and starts out
 * activated and clickable.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import net.zaltafen.mobile.android.R

/**
 * Action Chip
 *
 * ```
 * <ActionChip
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content" />
 * ```
 */
class ActionChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_Chip
) : Chip(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

    /**
     * Runs after the Chip constructor has applied attributes, so these values override any
     * activated or clickable setting from XML or style.
     */
    init {
        isActivated = true
        isClickable = true
    }
}
