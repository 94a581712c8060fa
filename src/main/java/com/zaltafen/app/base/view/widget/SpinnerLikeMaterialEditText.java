/*
 * Edit text that behaves like a spinner: it hides the soft keyboard whenever it gains focus and
 * turns a tap into a click, leaving what a tap does to the click listener.
 */
package com.zaltafen.app.base.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;

public class SpinnerLikeMaterialEditText extends MaterialEditText {
    public SpinnerLikeMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            SoftKeyboardUtil.hideKeyboard(getContext(), this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN must be consumed so the UP of the same gesture is delivered; no event
        // reaches the superclass, so touches never place a cursor or select text.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }
        return false;
    }
}
