/*
 * Decides whether a date falls in a holiday window from December 24 through January 6, inclusive
 * at both ends, reading month and day through Joda-Time in the default time zone.
 */
package com.zaltafen.app.base.utils.notification.push.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class ChristmasDate {

    public static boolean isChristmasDate(Date date) {
        DateTime dateTime = new DateTime(date);
        // December 24 to 31 return true and December 1 to 23 return false.
        if (dateTime.getMonthOfYear() == DateTimeConstants.DECEMBER) {
            if (dateTime.getDayOfMonth() < 24) {
                return false;
            } else {
                return true;
            }
        } else {
            // January 1 to 6 return true and January 7 onward return false; every other month
            // reaches the final false.
            if (dateTime.getMonthOfYear() == DateTimeConstants.JANUARY) {
                if (dateTime.getDayOfMonth() <= 6) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
}
