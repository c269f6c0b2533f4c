package ixmelia.com.iconnect.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Converts between millis and the "d/M/yyyy" text that CalendarEventHandler writes, in local time.
 * Locale.US keeps the digits ASCII, as CalendarEventHandler writes them.
 */
public class TimeStampUtil {

    private static final String DATE_FORMAT = "d/M/yyyy";

    /**
     * @param month 0-based, as the date picker gives it
     * @return midnight local time of that day
     */
    public static long getTimeInMillis(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * @return midnight local time of the given "d/M/yyyy" date, or 0 ("not set") if it cannot be
     * parsed
     */
    public static long getMilliFromDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getNormalDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(millis);
    }

    public static String getTimeStamp(long millis) {
        return new SimpleDateFormat(DATE_FORMAT + " HH:mm:ss", Locale.US).format(millis);
    }
}
