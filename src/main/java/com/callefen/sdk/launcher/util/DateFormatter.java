package com.callefen.sdk.launcher.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the launcher's dates, written as yyyy-MM-dd (e.g. 1980-04-23).
 */
public final class DateFormatter {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;
    private static final float DAYS_PER_YEAR = 365.2f;

    private DateFormatter() {
    }

    /**
     * @throws IllegalArgumentException when the date is not in yyyy-MM-dd form
     */
    public static Date getDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date " + date + ", expected " + DATE_FORMAT, e);
        }
    }

    /**
     * Whole days since the date, divided by a 365.2-day year, as CalleFenProfile counts them.
     */
    public static float getAge(Date dateOfBirth) {
        long days = (System.currentTimeMillis() - dateOfBirth.getTime()) / MILLIS_PER_DAY;
        return days / DAYS_PER_YEAR;
    }
}
