/*
 * Compound widget that inflates a layout holding an icon and a text view into itself and styles
 * both from XML attributes at construction. The constructor inflates the layout, finds the two
 * children and only then reads the attributes, so both child fields are set before any styling
 * runs. After that, the public setters forward straight to one child or the other; setTextColor
 * tints both the text and the icon, while setIconColor tints only the icon.
 */
package com.zaltafen.app.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zaltafen.mobile.android.R;

/**
 * View that draws an icon + a text on the same line.
 */
@Deprecated
public class LegacyIconTextView extends LinearLayout {

    private ImageView iconView;
    private TextView textView;

    public LegacyIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout,
        // so the returned view is this and the lookups search its children.
        View containerView = LinearLayout.inflate(getContext(), R.layout.widget_icon_text_view, this);
        iconView = (ImageView) containerView.findViewById(R.id.iv_icon_text_icon);
        textView = (TextView) containerView.findViewById(R.id.tv_icon_text_text);
        loadStateFromAttrs(attrs);
    }

    private void loadStateFromAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = null;
        try {
            // Attributes are read by index into the styleable array, so each number below must
            // match its attribute's position in the styleable declaration; reordering that
            // declaration changes which value each call gets.
            typedArray = getContext().obtainStyledAttributes(attrs, com.zaltafen.app.R.styleable.LegacyIconTextView);
            Drawable icon = typedArray.getDrawable(0);
            int textColor = typedArray.getColor(7,
                    getResources().getColor(R.color.font_color_normal));
            int iconColor = typedArray.getColor(2,
                    getResources().getColor(R.color.icons));
            String text = typedArray.getString(6);
            iconView.setImageDrawable(icon);
            textView.setTextColor(textColor);
            // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(8,
                    getResources().getDimension(R.dimen.font_size_normal)));
            // With no attribute, Integer.MAX_VALUE leaves the line count unbounded.
            textView.setMaxLines(typedArray.getInt(5,
                    Integer.MAX_VALUE));
            if (typedArray.getBoolean(1, false)) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            iconView.setColorFilter(iconColor);

            float iconSize = typedArray.getDimension(4,
                    getResources().getDimension(R.dimen.font_size_normal));
            // The cast requires the icon's layout params to be margin params; width, height and
            // right margin are changed in place, before any layout pass uses them.
            ViewGroup.MarginLayoutParams iconLayoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            iconLayoutParams.rightMargin = (int) typedArray.getDimension(3, 0);
            iconLayoutParams.width = iconLayoutParams.height = (int) iconSize;
            // A missing text attribute leaves the text the inflated layout already set.
            if (text != null) {
                textView.setText(text);
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(int resourceId) {
        textView.setText(resourceId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
        iconView.setColorFilter(color);
    }

    public void setIconColor(int color) {
        iconView.setColorFilter(color);
    }

    public void setIcon(int resourceId) {
        // Resource id 0 makes the icon INVISIBLE rather than GONE, so it keeps its space and the
        // text does not shift.
        if (resourceId == 0) {
            iconView.setVisibility(INVISIBLE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resourceId);
        }
    }
}
