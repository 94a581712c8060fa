/*
 * Counts whole hours from dt1 to dt2, truncated toward zero: 90 minutes gives 1, and minus 90
 * minutes gives -1.
 */
package com.zaltafen.app.base.utils;

import java.util.Date;

public class DateUtil {

    public static int hoursBetween(Date dt1, Date dt2) {
        long secs = (dt2.getTime() - dt1.getTime()) / 1000;
        long mins = secs / 60;
        long hours = mins / 60;
        return Long.valueOf(hours).intValue();
    }
}
