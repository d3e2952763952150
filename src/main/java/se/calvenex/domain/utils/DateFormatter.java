/*
 * Converts between the domain's UTC ISO timestamp strings and Date values or display text, using
 * short-lived SimpleDateFormat instances built on each call. getDateFromISO is the shared parser
 * behind the formatting, age and field helpers, so each of them inherits its fallback to the
 * current time on unparseable input. The two getISO methods write the same pattern back out in
 * UTC.
 */
package se.calvenex.domain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    public static final String YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd_HH-mm";
    public static final String HOUR_MINUTE_DAY_MONTH_YEAR = "HH:mm, d MMMM, yyyy";
    public static final String HOUR_MINUTE_DAY_MONTH = "HH:mm, d MMMM";
    public static final String MONTH_DAY_YEAR = "MMMM d, yyyy";
    private static final String ISO_DATE_FROM_DOMAIN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static String formatTimestamp(String outputFormat, String forDate) {
        Date date = getDateFromISO(forDate);
        // Output is rendered in the default time zone, so the hour shown can differ from the hour
        // in the UTC string.
        return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
    }

    /*
     * Parses a UTC ISO timestamp; falls back to the current date if it can't be parsed.
     */
    public static Date getDateFromISO(String isoDate) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe, which
        // keeps concurrent callers independent.
        final SimpleDateFormat serverFormat = new SimpleDateFormat(ISO_DATE_FROM_DOMAIN, Locale.getDefault());
        // The trailing Z is matched as a literal and is not parsed as a zone. UTC must be set
        // here, or the string would be read as local time.
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return serverFormat.parse(isoDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static boolean isCurrentYear(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        // Compares calendar years in the default time zone only. Any date in the same year returns
        // true, whatever its month.
        return (now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)) == 0;
    }

    public static int getAgeFromIso(String isoDate) {
        Date date = getDateFromISO(isoDate);

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        Calendar c_now = Calendar.getInstance();
        // Subtracts years only and ignores month and day. Someone whose birthday falls later this
        // year is therefore counted one year older than their exact age.
        return c_now.get(Calendar.YEAR) - c.get(Calendar.YEAR);
    }

    public static double getAgeDecimalFromIso(String isoDate) {
        Date date = getDateFromISO(isoDate);

        long diff = System.currentTimeMillis() - date.getTime();
        // Integer division first truncates to whole days, and dividing by 365.2 then gives a
        // fractional year. For example, 3652 days gives 10.0.
        long days = diff / (24 * 60 * 60 * 1000);
        return days / 365.2;

    }

    /**
     * field is a Calendar constant such as Calendar.MONTH. The value is read in the default time
     * zone.
     */
    public static int getOccuranceFromISO(String isoDate, int field) {
        Date date = getDateFromISO(isoDate);

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        return c.get(field);
    }

    public static long getDateFromYears(int numberOfYears) {
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // A negative count moves into the past: -18 gives the epoch milliseconds of this moment 18
        // years ago.
        cal.add(Calendar.YEAR, numberOfYears);
        Date date = cal.getTime();
        return date.getTime();
    }

    /**
     * month is zero-based, as in GregorianCalendar. Midnight is built in the default time zone and
     * formatted in UTC, like getISO().
     */
    public static String getISO(int year, int month, int day) {
        // Builds local midnight, so the UTC string can land on the previous day. At UTC+2,
        // midnight is written as 22:00 of the day before.
        GregorianCalendar date = new GregorianCalendar(year, month, day);
        long timeOfDate = date.getTime().getTime();
        SimpleDateFormat df = new SimpleDateFormat(ISO_DATE_FROM_DOMAIN, Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date(timeOfDate));

    }

    public static String getISO() {
        SimpleDateFormat df = new SimpleDateFormat(ISO_DATE_FROM_DOMAIN, Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date());
    }
}
