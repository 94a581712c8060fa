/*
 * Turns a 1-based month number into its localized name. It indexes a table of string resources
 * held in calendar order and resolves the entry through the held Context.
 */
package com.zaltafen.base.formatter;

import android.content.Context;

import com.zaltafen.base.R;

public class MonthFormatter {

    private static final int[] MONTH_STRING_RESOURCES = new int[]{R.string.month_january,
            R.string.month_february,
            R.string.month_march,
            R.string.month_april,
            R.string.month_may,
            R.string.month_june,
            R.string.month_july,
            R.string.month_august,
            R.string.month_september,
            R.string.month_october,
            R.string.month_november,
            R.string.month_december};

    private final Context context;

    public MonthFormatter(Context context) {
        this.context = context;
    }

    public String getMonthName(int month) {
        // Values outside 1..12 are rejected before indexing, so callers get an
        // IllegalArgumentException rather than an array index error.
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException(String.format("Month parameter must be between 1 and 12, but was %d", month));
        }
        // Month 1 maps to index 0 (January) and month 12 maps to index 11.
        return context.getString(MONTH_STRING_RESOURCES[month - 1]);
    }
}
