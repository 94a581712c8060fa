package com.zaltafen.base.ui.widget.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's material edit text: the MaterialEditText library view under the name its layouts use.
 */
public class MaterialEditText extends com.rengwuxian.materialedittext.MaterialEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }
}
