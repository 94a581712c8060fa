package com.zaltafen.base.ui.widget.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's material edit text: an edit text whose floating label is shown as its hint.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    /**
     * No separate label is stored: the hint is the label, so setHint and setFloatingLabelText
     * overwrite each other.
     */
    public CharSequence getFloatingLabelText() {
        return getHint();
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        setHint(floatingLabelText);
    }
}
