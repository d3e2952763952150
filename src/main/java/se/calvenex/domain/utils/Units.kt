package se.calvenex.domain.utils

// Inches left over after whole feet
fun Int.metricToInch(): Int {
    return try {
        // 180 cm is 70.87 in; % 12 leaves 10.87, rounded to 11.
        Math.round(this * 0.3937008 % 12 * 1).toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun Int.inchToMetric(): Int {
    return try {
        Math.round(this * 2.54 * 10).toInt() / 10
    } catch (e: NumberFormatException) {
        0
    }
}

fun Int.poundsToKg(): Int {
    return try {
        Math.round(this / 2.2).toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun Int.kgToPunds(): Int {
    return try {
        Math.round(this * 2.2).toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun Int.feetToInch() : Int {
    return this * 12
}

fun Int.metricToFeet(): Int {
    // Truncates to whole feet: 180 cm gives 5.
    return (this * 0.3937008 / 12).toInt()
}
