/*
 * Converts between ISO-style date strings, Date objects and display text, and derives ages from
 * dates. Long ISO strings are parsed and produced in UTC with the patterns in Constants.DATE_ISO.
 * Display formatting and the current-year check use the device's default time zone and locale.
 * Parse failures never throw: they print the stack trace and return 0 or the epoch Date(0).
 */
package se.calvenex.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.getAgeFromDate() : Float {
    val now = System.currentTimeMillis()
    val diff = now - time

    // Integer division drops partial days, so 3652 whole days gives 3652 / 365.2 = 10.0 years; a
    // date in the future gives a negative age.
    val diffDays = diff / (1000 * 60 * 60 * 24)
    return diffDays / 365.2F
}

/**
 * Expects yyyy-MM-dd; if the first dash-separated part is not a number, the result is 0.
 */
fun String.getYear() : Int {
    try {
        val values = this.split("-")
        return values[0].toInt()
    } catch (exception: Exception) {
        exception.printStackTrace()
    }

    return 0
}

fun String.getMonth() : Int {
    try {
        val values = this.split("-")

        // Subtracts 1 to match Calendar's zero-based months, so a month part of 04 gives 3;
        // because a failure also returns 0, January and an unreadable string look the same.
        return values[1].toInt() - 1
    } catch (exception: Exception) {
        exception.printStackTrace()
    }

    return 0
}

fun String.getDay() : Int {
    try {
        val values = this.split("-")

        // The third part must contain only digits, so a long ISO string with a time after the day
        // fails here and gives 0.
        return values[2].toInt()
    } catch (exception: Exception) {
        exception.printStackTrace()
    }

    return 0
}

/**
 * Uses the first (millisecond) pattern in UTC, so the result parses back through
 * fromIsoLongToDate.
 */
fun getIsoLong() : String {
    val dateFormat = SimpleDateFormat(Constants.DATE_ISO.LONG.first(),
            Locale.getDefault()) //ISO date
    dateFormat.timeZone = TimeZone.getTimeZone(Constants.DATE_ISO.TIMEZONE)

    return dateFormat.format(Date())
}

val isoLong: String
    @JvmName("isoLong")
    get() = getIsoLong()

/**
 * Only the year fields are subtracted, so someone born in December counts a year older the
 * following January; an unparseable string falls back to the epoch year.
 */
fun String.getAge() : Int {
    val date = this.fromIsoLongToDate()
    val today = Calendar.getInstance()
    val todayYear = today[Calendar.YEAR]

    val calendar = Calendar.getInstance()
    calendar.setTime(date)

    return todayYear - calendar[Calendar.YEAR]
}

/**
 * Tries the millisecond pattern first, then the one without milliseconds; if neither parses,
 * returns Date(0).
 */
fun String.fromIsoLongToDate() : Date {
    val dateFormats = Constants.DATE_ISO.LONG //ISO date

    for (format in dateFormats) {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(Constants.DATE_ISO.TIMEZONE)

        try {
            return dateFormat.parse(this)!!
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    return Date(0)
}

/**
 * No time zone is set here, so the date is parsed as midnight in the device's zone, unlike the UTC
 * long form.
 */
fun String.fromIsoShortToDate() : Date {
    val dateFormat = SimpleDateFormat(Constants.DATE_ISO.SHORT,
            Locale.getDefault()) //ISO date

    try {
        return dateFormat.parse(this)!!
    } catch (exception: Exception) {
        exception.printStackTrace()
    }

    return Date(0)
}

fun Float.round() : Float {
    // Scales by 100 and rounds to the nearest whole number, so 2.346 becomes 2.35.
    return (Math.round(this * 100.0) / 100.0).toFloat()
}

fun String.getFormattedTimeAndYear() : String {
    val date = this.fromIsoLongToDate()
    val format: String

    // The year is shown only when the date is not in the current year, both years taken in the
    // device's time zone.
    format = if (date.isCurrentYear()) {
        Constants.DATE_ISO.HOUR_MINUTE_DAY_MONTH
    } else {
        Constants.DATE_ISO.HOUR_MINUTE_DAY_MONTH_YEAR
    }

    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(date)

}

fun Date.toPrettyShortString() : String {
    val format: String
    format = Constants.DATE_ISO.PRETTY_MONTH_DAY_YEAR

    val dateFormat = SimpleDateFormat(format, Locale.getDefault())

    return dateFormat.format(this)
}

fun Date.isCurrentYear() : Boolean {
    val current = Calendar.getInstance()
    val date = Calendar.getInstance()
    date.timeInMillis = this.time

    return current[Calendar.YEAR] - date[Calendar.YEAR] == 0
}
