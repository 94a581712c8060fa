/*
 * Text view that animates its own height open when its text goes from empty to non-empty and
 * closed when it goes back to empty. Each setText shifts the previous value into lastValue and
 * compares the pair; setError goes through the same path, so errors slide in and out too.
 */
package com.zaltafen.app.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class MaterialErrorTextView extends AppCompatTextView implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Largest height seen in onSizeChanged; it stays 0 until the view is first laid out, so an
     * animation before that runs from 0 to 0.
     */
    private int maxHeight;
    private CharSequence newValue;
    private CharSequence lastValue;

    public MaterialErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        lastValue = newValue;
        newValue = text;
        startAnimationIfNeeded();
    }

    private void startAnimationIfNeeded() {
        ObjectAnimator objectAnimator = null;
        // Null or "" counts as empty, for both the previous and the current value.
        if (lastValue == null || lastValue.equals("")) {
            if (newValue != null && !newValue.equals("")) {
                objectAnimator = getToMaxAnimator();
            }
        } else if (newValue == null || newValue.equals("")) {
            objectAnimator = getToMinAnimator();
        }
        if (objectAnimator != null) {
            // The listener invalidates on every frame so each new height is redrawn.
            objectAnimator.addUpdateListener(this);
            objectAnimator.start();
        }
    }

    @Override
    public void setError(CharSequence error) {
        super.setText(error);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (maxHeight < h) {
            maxHeight = h;
        }
    }

    private ObjectAnimator getToMaxAnimator() {
        // The "height" property is driven through setHeight, which fixes the view's height in
        // pixels.
        return ObjectAnimator.ofInt(this, "height", 0, maxHeight);
    }

    private ObjectAnimator getToMinAnimator() {
        return ObjectAnimator.ofInt(this, "height", maxHeight, 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        invalidate();
    }
}
