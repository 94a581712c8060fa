package com.zaltafen.app.base.view.formatter;

import android.content.Context;

import com.zaltafen.app.R;

/**
 * Turns a nullable Boolean into the localized yes/no text for display.
 */
public class BooleanFormatter {

    private final Context context;

    public BooleanFormatter(Context context) {
        this.context = context;
    }

    public String format(Boolean aBooleanToFormat){
        // Null yields an empty string, so an unanswered field shows blank rather than "no".
        if (aBooleanToFormat == null){
            return "";
        }
        // equals compares by value, so any true Boolean shows the yes text and every false shows
        // the no text.
        return aBooleanToFormat.equals(Boolean.TRUE) ? context.getString(R.string.global_yes) : context.getString(R.string.global_no);
    }

}
