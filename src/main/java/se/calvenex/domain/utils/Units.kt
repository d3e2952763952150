package se.calvenex.domain.utils

// Inches left over after whole feet
fun Int.metricToInch(): Int {
    return try {
        // 180 cm is 70.87 in, rounded to 71; % 12 leaves 11.
        Math.round(this * 0.3937008).toInt() % 12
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
    // Whole feet of the rounded inches: 180 cm (71 in) gives 5, 152 cm (60 in) gives 5.
    return Math.round(this * 0.3937008).toInt() / 12
}
