/*
 * Text view that animates its height open when its text goes from empty to non-empty and closed
 * when it goes back. setText records the previous and new text, and startAnimationIfNeeded picks
 * an animator from that pair. onSizeChanged keeps the largest height seen, which is the target of
 * the open animation.
 */
package com.zaltafen.app.baselegacy.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialErrorTextView extends AppCompatTextView implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Text before the latest setText call; null until setText has run twice.
     */
    private CharSequence lastValue;

    private CharSequence newValue;

    /**
     * Largest height seen so far; it stays zero until the view is first laid out, so an earlier
     * animation runs from 0 to 0.
     */
    private int maxHeight;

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
        ValueAnimator animator = null;

        // Emptiness is tested with equals(""), which matches only a String value, so an empty
        // non-String CharSequence counts as non-empty.
        if (
                (lastValue == null || lastValue.equals("")) &&
                newValue != null &&
                !newValue.equals("")
        ) {
            animator = getToMaxAnimator();
        } else if (
                lastValue != null &&
                !lastValue.equals("") &&
                (newValue == null || newValue.equals(""))
        ) {
            animator = getToMinAnimator();
        }

        if (animator != null) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void setError(CharSequence text) {
        // TextView.setText(CharSequence) passes through the overridden setText(text, type), so
        // setting an error runs the same height animation.
        super.setText(text);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        if (maxHeight < h) {
            maxHeight = h;
        }
    }

    private ObjectAnimator getToMaxAnimator() {
        // ObjectAnimator drives the "height" property by calling setHeight(int) on this view on
        // each frame.
        return ObjectAnimator.ofInt(this, "height", 0, maxHeight);
    }

    private ObjectAnimator getToMinAnimator() {
        return ObjectAnimator.ofInt(this, "height", maxHeight, 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Redraws on every animation frame.
        invalidate();
    }
}
