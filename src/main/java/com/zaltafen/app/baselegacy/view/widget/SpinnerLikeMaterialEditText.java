/*
 * Edit text that behaves like a spinner: it hides the soft keyboard when it gains focus, and it
 * turns each touch into a click instead of text editing.
 */
package com.zaltafen.app.baselegacy.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;

public class SpinnerLikeMaterialEditText extends MaterialEditText {

    public SpinnerLikeMaterialEditText(Context context, AttributeSet attibutes) {
        super(context, attibutes);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            SoftKeyboardUtil.hideKeyboard(getContext(), this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Consuming ACTION_DOWN keeps the gesture coming to this view so its ACTION_UP arrives;
        // returning true also skips the edit text's own touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }

        // Other actions, such as move or cancel, are reported as unhandled.
        return false;
    }
}
