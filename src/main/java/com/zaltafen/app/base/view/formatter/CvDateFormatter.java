package com.zaltafen.app.base.view.formatter;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.base.formatter.MonthFormatter;
import com.squareup.phrase.Phrase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Formatter which formats dates from the CV and prepare the info so then is presented in the UI
 */
public class CvDateFormatter {

    private final Context context;
    private final MonthFormatter monthFormatter;

    public CvDateFormatter(Context context, MonthFormatter monthFormatter) {
        this.context = context;
        this.monthFormatter = monthFormatter;
        // Joda-Time must be initialised before any DateTime or LocalDate is built in this class.
        JodaTimeAndroid.init(context);
    }

    /**
     * Formats a date as month name plus year; returns null for a null date, which getStartAndEnd
     * treats as "no end".
     */
    public String getDate(Date date) {

        if (date == null) {
            return null;
        }
        DateTime dateTime = new DateTime(date);
        // Joda months run from 1 to 12 with January as 1, unlike java.util.Calendar, so
        // getMonthName receives that range.
        int dateMonth = dateTime.getMonthOfYear();

        // Phrase rejects a template whose keys differ from the ones put, so the string resource
        // must name exactly month and year.
        return Phrase.from(context.getString(R.string.cv_month_year))
                .put("month", monthFormatter.getMonthName(dateMonth))
                .put("year", dateTime.getYear())
                .format()
                .toString();

    }

    public String getStartAndEnd(String start, String end) {
        // A null end means an ongoing period, so the start-only template is used.
        if (end == null) {
            return Phrase.from(context.getString(R.string.cv_dates_start_without_end))
                    .put("start", start)
                    .format()
                    .toString();
        } else {
            return Phrase.from(context.getString(R.string.cv_dates_start_and_end))
                    .put("start", start)
                    .put("end", end)
                    .format()
                    .toString();
        }
    }

    /**
     * Past days show the stored date as dd/MM/yyyy; today or a future date shows the update
     * template with today's date instead.
     */
    public String getCvUpdatedDate(Date date) {

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Joda reads a null date as the current instant, giving 0 days and the today branch.
        LocalDate localLastCvDate = new LocalDate(date);
        LocalDate now = new LocalDate(new Date());

        // Counted in whole local calendar days, so a CV updated late yesterday gives 1, not 0.
        int days = Days.daysBetween(localLastCvDate, now).getDays();

        // A future date gives a negative count and also falls to the today text. For example, an
        // update three days ago gives 3 and shows the stored date.
        if (days > 0) {
            return formatter.format(date);
        } else {
            return Phrase.from(context, R.string.cv_update_date)
                    .put("date", formatter.format(new Date()))
                    .format().toString();
        }
    }

    /**
     * True only when the last update falls on an earlier calendar day, so the update button
     * appears at most once per day.
     */
    public boolean isDateAllowedToBeUpdated(Date date){
        LocalDate localLastCvDate = new LocalDate(date);
        LocalDate now = new LocalDate(new Date());

        int days = Days.daysBetween(localLastCvDate, now).getDays();
        // This uses the same day-based count, so today or a future date returns false.
        return days > 0;
    }
}
