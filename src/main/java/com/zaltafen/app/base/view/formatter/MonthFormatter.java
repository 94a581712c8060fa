package com.zaltafen.app.base.view.formatter;

import android.content.Context;

/**
 * The month names of the base layer's formatter, under the name the Java screens use.
 */
public class MonthFormatter extends com.zaltafen.base.formatter.MonthFormatter {
    /**
     * Adds nothing; all month names come from the base formatter with this context.
     */
    public MonthFormatter(Context context) {
        super(context);
    }
}
