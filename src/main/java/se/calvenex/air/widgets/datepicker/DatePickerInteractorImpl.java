/*
 * Holds a date as year, month and day fields, each -1 while unset, and converts between them and
 * two text forms: the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and a long form such as "March 5, 1990"
 * without the year digits fixed. Both update overloads end in the int version, which stores the
 * fields, sets isSetup only when none of them is -1, and notifies the listener. Months follow
 * Calendar's zero-based numbering, because values come from Calendar.get and go into the
 * GregorianCalendar constructor, so March is 2.
 */
package se.calvenex.air.widgets.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

public class DatePickerInteractorImpl implements DatePickerInteractor {

    private boolean isSetup;

    private int year;
    private int month;
    private int day;

    @Inject
    public DatePickerInteractorImpl() {

        // -1 marks each field as unset, and isSetup starts false, so both formatters return ""
        // until a full date is stored.
        this.year = -1;
        this.month = -1;
        this.day = -1;

    }

    @Override
    public void getDatePickerModelAndShowDialog(final OnDatePickerInteractorListener onDatePickerInteractorListener) {

        if (null != onDatePickerInteractorListener) {
            // Only hands this object to the listener and changes no state, and a null listener is
            // ignored.
            onDatePickerInteractorListener.datePickerModelUpdated(this);
        }
    }

    @Override
    public void update(String isoDate, OnDatePickerInteractorListener onDatePickerInteractorListener) {

        // 'Z' is quoted, so it is matched as a literal letter and the text is read in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date stringDate;

        try {
            stringDate = sdf.parse(isoDate);
        } catch (ParseException px) {
            px.printStackTrace();
            // On a parse failure the date is cleared to -1, isSetup becomes false, and the
            // listener is still notified.
            update(-1, -1, -1, onDatePickerInteractorListener);
            return;
        }

        Calendar cal = new GregorianCalendar();
        cal.setTime(stringDate);

        update(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), onDatePickerInteractorListener);
    }

    @Override
    public void update(int year, int month, int day, OnDatePickerInteractorListener onDatePickerInteractorListener) {

        // Any -1 makes isSetup false, but all three values are still stored as given.
        if ((-1 != year) && (-1 != month) && (-1 != day)) {

            this.isSetup = true;

        } else {
            this.isSetup = false;
        }


        this.year = year;
        this.month = month;
        this.day = day;

        if (null != onDatePickerInteractorListener) {
            onDatePickerInteractorListener.onDatePickerModelUpdated(this);
        }
    }

    @Override
    public boolean isSetup() {
        return this.isSetup;
    }

    @Override
    public String getGetFormattedDate() {

        // Month names here always use Locale.ENGLISH, while getFormattedDateFromISO follows the
        // device locale.
        if ((-1 != getYear()) && (-1 != getMonth()) && (-1 != getDay())) {
            // The calendar is built at local midnight of that day.
            GregorianCalendar gc = new GregorianCalendar(getYear(), getMonth(), getDay());
            long dobMillis = gc.getTime().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
            return sdf.format(new Date(dobMillis));
        } else {
            return "";
        }
    }

    @Override
    public String getGetISODate() {
        return getGetISODate(getYear(), getMonth(), getDay());
    }

    @Override
    public String getGetISODate(int year, int month, int day) {

        if ((-1 != year) && (-1 != month) && (-1 != day)) {
            GregorianCalendar gc = new GregorianCalendar(year, month, day);
            long dobMillis = gc.getTime().getTime();
            // Formatting local midnight with the same literal-Z pattern used by update(String)
            // lets that string parse back to the same year, month and day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            return sdf.format(new Date(dobMillis));
        } else {
            return "";
        }
    }

    @Override
    public String getFormattedDateFromISO(String isoDate) {

        // A string that does not match the pattern returns "" instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date stringDate;

        try {
            stringDate = sdf.parse(isoDate);
        } catch (ParseException px) {
            px.printStackTrace();
            return "";
        }

        SimpleDateFormat dobSdf = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        return dobSdf.format(new Date(stringDate.getTime()));
    }

    @Override
    public int getYear() {
        return this.year;
    }

    @Override
    public int getMonth() {
        return this.month;
    }

    @Override
    public int getDay() {
        return this.day;
    }

}
