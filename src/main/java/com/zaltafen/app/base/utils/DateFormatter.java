package com.zaltafen.app.base.utils;

import com.zaltafen.base.date.CustomDateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Formats dates through the injected CustomDateFormat, so the pattern and locale come from that
 * instance.
 */
public class DateFormatter {

    private final CustomDateFormat dateFormat;

    public DateFormatter(CustomDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Both overloads end here, so they share the formatter's pattern, locale and zone.
     */
    public String getDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Uses only the calendar's instant; its time zone is not passed on to the formatter.
     */
    public String getDate(Calendar calendar) {
        return getDate(new Date(calendar.getTimeInMillis()));
    }
}
